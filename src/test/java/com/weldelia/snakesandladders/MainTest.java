/*
 * Checks what App.start sets up on a fresh start and on a later one: the database file in internal
 * storage, the open database, the sound flag in main._sound and bgsound.dat, the background music
 * and the menu's five buttons.
 */
package com.weldelia.snakesandladders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import anywheresoftware.b4a.keywords.Common;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * The name is resolved inside the app's files folder; internal("") gives the folder itself,
	 * which Common.File takes as its directory.
	 */
	static File internal(String name) {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
	}

	@Test
	public void startCopiesTheDatabaseBuildsTheMenuAndStartsTheMusic() throws Exception {
		main menu = App.start();
		assertNotNull(starter.processBA);
		assertTrue(internal("db.jpg").exists());
		assertTrue(main._sql1.IsInitialized());
		assertEquals(1, main._sound);
		assertEquals("1", Common.File.ReadString(internal("").toString(), "bgsound.dat"));
		assertTrue(main._mediabg.IsPlaying());
		// Each view string from describe is matched on its start against Button's simple name, so
		// this counts the menu's Button views.
		int buttons = 0;
		for (String view : App.describe(menu.getWindow().getDecorView()))
			if (view.startsWith(Button.class.getSimpleName()))
				buttons++;
		assertEquals(5, buttons);
	}

	@Test
	public void aSecondStartKeepsTheDatabaseAndTheMusicSetting() throws Exception {
		App.start();
		// The tblSound row and bgsound.dat are both set to 0, so on the second start both stores
		// say sound is off.
		main._sql1.ExecNonQuery("Update tblSound Set Sound = 0");
		Common.File.WriteString(internal("").toString(), "bgsound.dat", "0");
		App.start();
		assertEquals(0, main._sound);
		assertFalse(main._mediabg.IsPlaying());
	}
}
