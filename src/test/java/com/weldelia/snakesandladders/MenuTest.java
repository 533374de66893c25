/*
 * Works the main menu through the children of its _pnltotal panel. The tests cover the sound and
 * music settings across a restart, the rating dialog on back, and the consent and purchase path
 * that registers the ad-free key. Static flags on ConsentManager and BillingManager3 choose the
 * consent and billing answers, and the @After method puts them back. played counts the sounds a
 * SoundPool has played by reading Robolectric's shadow.
 */
package com.weldelia.snakesandladders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

import anywheresoftware.b4a.admobwrapper.ConsentManager;
import anywheresoftware.b4a.inappbilling3.BillingManager3;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import de.donmanfred.SweetAlertDialogWrapper;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * These are child indexes in main's _pnltotal; OnlineTest uses 1 to 3 for the entries between
	 * them.
	 */
	static final int START = 0, SETTINGS = 4;

	@After
	public void standInsAnswerAsBefore() {
		// The flags are static and outlive a test, so without this reset a test that sets them
		// would change the next test's consent and purchase answers.
		ConsentManager.reportedInEea = false;
		BillingManager3.answerPaid = false;
	}

	static void tapMenu(int button) throws Exception {
		App.tap(((ViewGroup) main.mostCurrent._pnltotal.getObject()).getChildAt(button));
	}

	static int played(SoundPoolWrapper sp) throws Exception {
		// playedSounds is a private list in ShadowSoundPool, reached by reflection; its size is
		// the number of plays recorded for that pool.
		return ((List<?>) App.field(ShadowSoundPool.class, "playedSounds").get(shadowOf(sp.getObject()))).size();
	}

	@Test
	public void settingsTurnSoundAndMusicOffAndOnAndHoldAcrossARestart() throws Exception {
		main menu = App.start();
		tapMenu(START);
		// Opening START plays one sound. Once sound is off, the second START tap leaves the count
		// at 1.
		assertEquals(1, played(menu._sp));
		App.back();
		tapMenu(SETTINGS);
		App.tap(setting.mostCurrent._chksound.getObject());
		App.tap(setting.mostCurrent._chkmusic.getObject());
		App.back();
		assertFalse(main._mediabg.IsPlaying());
		tapMenu(START);
		assertEquals(1, played(menu._sp));
		// The restart reads the saved settings, so sound stays 0 and music stays off until its box
		// is ticked again.
		App.start();
		assertEquals(0, main._sound);
		assertFalse(main._mediabg.IsPlaying());
		tapMenu(SETTINGS);
		assertFalse(setting.mostCurrent._chksound.getChecked());
		App.tap(setting.mostCurrent._chkmusic.getObject());
		App.back();
		assertTrue(main._mediabg.IsPlaying());
	}

	@Test
	public void backAsksForARatingUntilAdsAreRemoved() throws Exception {
		main menu = App.start();
		App.back();
		// Back on the menu shows a rating dialog instead of closing; the dialog is taken from
		// SweetAlertDialogWrapper.latest.
		AlertDialog rate = SweetAlertDialogWrapper.latest;
		assertTrue(rate.isShowing());
		assertFalse(menu.isFinishing());
		rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		App.run(300);
		// Rating opens the store page for the package, found as the first entry of App.external,
		// and then the menu closes.
		assertEquals("market://details?id=com.weldelia.snakesandladders", App.external.get(0).getDataString());
		assertTrue(menu.isFinishing());
		menu = App.start();
		App.back();
		SweetAlertDialogWrapper.latest.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		App.run(300);
		assertTrue(menu.isFinishing());
		cpublic._doregister(main.processBA, cpublic._frombase64(main.processBA, main._skeyremoveads));
		menu = App.start();
		// latest is cleared first, so a null after back shows that no rating dialog was made once
		// the _skeyremoveads key was registered above.
		SweetAlertDialogWrapper.latest = null;
		App.back();
		assertNull(SweetAlertDialogWrapper.latest);
		assertTrue(menu.isFinishing());
	}

	static void consentPrefersAdFree() throws Exception {
		ConsentManager.reportedInEea = true;
		App.start();
		// The third item of the consent dialog's list leads to the purchase screen.
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
		App.run(300);
		assertNotNull(purchase.mostCurrent);
	}

	@Test
	public void anUnpaidPurchaseRegistersNothing() throws Exception {
		consentPrefersAdFree();
		App.tap(purchase.mostCurrent._btbuy.getObject());
		// Without answerPaid, the buy tap ends in this toast and the key stays unregistered.
		assertEquals("The purchase was not completed.", ShadowToast.getTextOfLatestToast());
		assertFalse(cpublic._isregistered(main.processBA, main._skeyremoveads));
	}

	@Test
	public void aPaidPurchaseRemovesTheBannerFromTheGames() throws Exception {
		consentPrefersAdFree();
		BillingManager3.answerPaid = true;
		App.tap(purchase.mostCurrent._btbuy.getObject());
		assertTrue(cpublic._isregistered(main.processBA, main._skeyremoveads));
		assertNotNull(main.mostCurrent);
		GameTest.againstTheComputer(0, 0);
		// Once the key is registered, no view in the game's tree may mention "Ad".
		for (String view : App.describe(playvscom.mostCurrent.getWindow().getDecorView()))
			assertFalse(view.contains("\"Ad\""));
	}
}
