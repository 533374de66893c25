/*
 * Checks cpublic's stored values and board queries under Robolectric against a freshly started
 * app. Before each test, App.start resets module state, creates the starter service and opens the
 * menu. The tests then call cpublic's static subs with main's process BA.
 */
package com.weldelia.snakesandladders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric lets Android storage, SQL and the main looper run on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class CpublicTest {
	BA ba;

	@Before
	public void start() throws Exception {
		// Restarting for each test clears the static module fields that App resets before each
		// case.
		App.start();
		ba = main.processBA;
	}

	@Test
	public void coinsAreAddedAndUsedButNotBeyondTheBalance() throws Exception {
		// Adding 10 and using 4 leaves 6; spending 7 out of 6 fails and leaves the balance as it
		// was.
		assertTrue(cpublic._addcoin(ba, 10));
		assertTrue(cpublic._usecoin(ba, 4));
		assertEquals(6, cpublic._readcoin(ba));
		assertFalse(cpublic._usecoin(ba, 7));
		assertEquals(6, cpublic._readcoin(ba));
	}

	@Test
	public void scoreAddsUpStopsAtZeroAndResets() throws Exception {
		// Adding 3 and then 2 reads back as the text 5; adding -9 would give -4, but the score
		// stops at 0.
		assertTrue(cpublic._savescore(ba, 3));
		assertTrue(cpublic._savescore(ba, 2));
		assertEquals("5", cpublic._readscore(ba));
		cpublic._savescore(ba, -9);
		assertEquals("0", cpublic._readscore(ba));
		cpublic._savescore(ba, 4);
		cpublic._resetscore(ba);
		assertEquals("0", cpublic._readscore(ba));
	}

	@Test
	public void onlyRegisteredProductsAreRegistered() throws Exception {
		assertFalse(cpublic._isregistered(ba, main._skeyremoveads));
		// _doregister keeps the product's id in the Base64 form that main's keys have
		cpublic._doregister(ba, cpublic._frombase64(ba, main._skeyremoveads));
		assertTrue(cpublic._isregistered(ba, main._skeyremoveads));
		// Another product's key stays unregistered.
		assertFalse(cpublic._isregistered(ba, main._skeycoin[0]));
	}

	@Test
	public void encryptedTextComesBackOnlyWithItsPass() throws Exception {
		// A key derived from the same pass decrypts the text; a key from another pass does not
		// give it back.
		String secret = cpublic._en(ba, "coins=120", cpublic._getkey(ba, "pass"));
		assertNotEquals("", secret);
		assertNotEquals("coins=120", secret);
		assertEquals("coins=120", cpublic._de(ba, secret, cpublic._getkey(ba, "pass")));
		assertNotEquals("coins=120", cpublic._de(ba, secret, cpublic._getkey(ba, "other")));
	}

	@Test
	public void nameAndCountryAreKeptButAnEmptyNameIsNot() throws Exception {
		// restorecountry gives -1 before any save, and the empty name does not overwrite the
		// trimmed one.
		assertEquals(-1, cpublic._restorecountry(ba));
		cpublic._savename(ba, " Ann ");
		cpublic._savename(ba, "");
		cpublic._savecountry(ba, 12);
		assertEquals("Ann", cpublic._restorename(ba));
		assertEquals(12, cpublic._restorecountry(ba));
	}

	@Test
	public void accessoriesAreReadAndUpdated() throws Exception {
		// Hammer starts at 3, and updateaccessory returns an empty string.
		assertEquals(3, cpublic._availableaccessory(ba, "Hammer"));
		assertEquals("", cpublic._updateaccessory(ba, "Hammer", 1));
		assertEquals(1, cpublic._availableaccessory(ba, "Hammer"));
		// The row from getaccessory2 shows the new Hammer count while KillCompetitor keeps 3.
		cpublic._accessories row = (cpublic._accessories) cpublic._getaccessory2(ba).Get(1);
		assertEquals(1, row.Hammer);
		assertEquals(3, row.KillCompetitor);
	}

	@Test
	public void snakesAndLaddersComeFromTheBoardOfTheLevelAndPattern() throws Exception {
		// Level 2, pattern 3: the snakes are checked row by row against tblSnakes, keyed by column
		// 0, with start and end in columns 3 and 4.
		Map snakes = cpublic._getsnake(ba, 2, 3);
		Map ladders = cpublic._getledder(ba, 2, 3);
		android.database.Cursor c = main._sql1.ExecQuery("Select * From tblSnakes where Level = 2 and Image = 3");
		assertEquals(c.getCount(), snakes.getSize());
		assertTrue(snakes.getSize() > 0);
		while (c.moveToNext()) {
			cpublic._snake s = (cpublic._snake) snakes.Get(c.getInt(0));
			assertEquals(c.getInt(3), s.Start);
			assertEquals(c.getInt(4), s.EndPoint);
			// A snake leads down and a ladder leads up.
			assertTrue(s.Start > s.EndPoint);
		}
		for (int i = 0; i < ladders.getSize(); i++) {
			cpublic._ledder l = (cpublic._ledder) ladders.GetValueAt(i);
			assertEquals(2, l.Level);
			assertTrue(l.EndPoint > l.Start);
		}
	}

	@Test
	public void soundStateIsUpdated() throws Exception {
		cpublic._updatesound(ba, 0);
		assertEquals(0, cpublic._getsoundstate(ba));
	}

	@Test
	public void pushTokenIsKeptWhereGetFcmTokenReadsIt() throws Exception {
		// Running the looper lets the token be stored; it is 36 characters long and stays the same
		// after a new start.
		App.run(200);
		String token = cpublic._getfcmtoken(ba);
		assertEquals(36, token.length());
		App.start();
		App.run(200);
		assertEquals(token, cpublic._getfcmtoken(ba));
	}
}
