/*
 * Drives the game screens through the menu and checks the game's state through the app's static
 * fields. Each test calls App.start and reaches a board, either through againstTheComputer or, for
 * two players, through its own chain of taps. roll reads _intmove right after the dice tap, so a
 * test can set a bead's Position to a target cell less that roll and see where the bead lands.
 * App.run is given milliseconds, as the timings below show. leaveAndReturn sends the screen
 * through pause and stop between steps, so timed moves are checked across a trip to the
 * background.
 */
package com.weldelia.snakesandladders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/** From the menu to the colour and name screen of a game against the computer. */
	static void toSelectColor(int level) throws Exception {
		App.start();
		MenuTest.tapMenu(MenuTest.START);
		App.tap(choosetype.mostCurrent._btcomputer.getObject());
		App.tap(difficulty.mostCurrent._btlevel[level].getObject());
	}

	/**
	 * Reaches a game against the computer at the given level index, with the name Ann and the bead
	 * at the given colour index. Callers read playvscom state only after the 3500 ms run at its
	 * end.
	 */
	static void againstTheComputer(int level, int color) throws Exception {
		toSelectColor(level);
		selectcolor1.mostCurrent._txtname.setText("Ann");
		App.tap(selectcolor1.mostCurrent._imgbead[color].getObject());
		App.tap(selectcolor1.mostCurrent._btplay.getObject());
		App.run(3500);
	}

	/** Taps the dice and returns the roll, before the bead moves. */
	static int roll() throws Exception {
		App.tap(playvscom.mostCurrent._btdice.getObject());
		// _intmove is static and is read right after the tap, so it gives the roll while the bead
		// still has that many cells to walk.
		return playvscom._intmove;
	}

	/** The game goes to the background for two seconds and comes back, as when the player switches apps. */
	static void leaveAndReturn() throws Exception {
		// The calls follow the activity lifecycle order, pause then stop and later restart then
		// resume, so the 2000 ms in between run while the game is stopped.
		App.current.pause().stop();
		App.run(2000);
		App.current.restart().resume();
	}

	/** The first start cell of the board's snakes (table tblSnakes) or ladders (tblLedders) that the bead can reach. */
	static int[] piece(String table) {
		// Start > 6 leaves room for a roll of up to six before the start cell, so Start less the
		// roll stays above zero. Level and pattern come from the running game, so a game must have
		// begun before this is called.
		android.database.Cursor c = main._sql1.ExecQuery("Select Start, End From " + table + " where Level = "
				+ playvscom._level + " and Image = " + playvscom._pattern + " and Start > 6");
		// If the current level and pattern have no such row, moveToFirst finds nothing and getInt
		// fails, which ends the test with an error.
		c.moveToFirst();
		return new int[] {c.getInt(0), c.getInt(1)};
	}

	@Test
	public void theMenuLeadsToAGameAgainstTheComputerWithTheChosenLevelBeadAndName() throws Exception {
		againstTheComputer(1, 2);
		assertNotNull(playvscom.mostCurrent);
		assertEquals(1, playvscom._level);
		assertEquals(2, playvscom.mostCurrent._gamebead[0].Color);
		assertEquals("Ann", playvscom.mostCurrent._lblturn[0].getText());
		assertEquals("Ann", cpublic._restorename(main.processBA));
		assertTrue(playvscom.mostCurrent._pnltotall.getObject().isShown());
		// The game screen's view tree must mention a quoted "Ad"; MenuTest checks that it is gone
		// once the ad-free key is registered.
		assertTrue(App.describe(playvscom.mostCurrent.getWindow().getDecorView()).toString().contains("\"Ad\""));
	}

	@Test
	public void aMissingNameIsAskedFor() throws Exception {
		toSelectColor(0);
		// A name of spaces alone is refused like an empty one: a toast appears and no game screen
		// opens.
		selectcolor1.mostCurrent._txtname.setText("  ");
		App.tap(selectcolor1.mostCurrent._btplay.getObject());
		assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
		assertNull(playvscom.mostCurrent);
	}

	@Test
	public void aRollMovesTheBeadThenTheComputerTakesItsTurn() throws Exception {
		againstTheComputer(0, 0);
		cpublic._bead player = playvscom.mostCurrent._gamebead[0];
		int move = roll();
		// a roll, a bead step under way, and the computer's wait below, go on after the game has been in the background
		leaveAndReturn();
		App.run(1150);
		leaveAndReturn();
		// the bead takes 300 ms a cell; the computer then waits two seconds and its dice turns for one
		App.run(1800 + 300 * move);
		// The bead starts on cell 0, so it reaches cell move; a cell marked 2 sends it to that
		// cell's end in _mpledderendpoint. For a roll of 4, the expected Position is that end if
		// cell 4 is marked 2, and 4 otherwise.
		int expected = playvscom._objectonboard[move] == 2 ? (Integer) playvscom.mostCurrent._mpledderendpoint.Get(move) : move;
		assertEquals(expected, player.Position);
		// After a six, the computer's turn is not checked. On any other roll the computer's bead
		// must still be on 0, then off it after five more seconds.
		if (move != 6) {
			assertEquals(0, playvscom.mostCurrent._gamebead[1].Position);
			leaveAndReturn();
			App.run(5000);
			assertTrue(playvscom.mostCurrent._gamebead[1].Position > 0);
		}
	}

	@Test
	public void aSnakeHeadTakesTheBeadDownAndALadderFootUp() throws Exception {
		againstTheComputer(2, 0);
		cpublic._bead player = playvscom.mostCurrent._gamebead[0];
		int[] snake = piece("tblSnakes");
		// Java reads snake[0], then taps the dice through roll, then assigns, so the bead is put
		// one roll short of the snake's start. With a start of 20 and a roll of 5, it is put on
		// 15, walks to 20 and ends on snake[1].
		player.Position = snake[0] - roll();
		App.run(3000);
		assertEquals(snake[1], player.Position);
		// Steps 500 ms at a time, with no upper bound, until the turn is back with the player and
		// _gamestate is 0, so the second roll is not taken during the computer's turn.
		while (playvscom._turn != 0 || playvscom._gamestate != 0)
			App.run(500);
		int[] ladder = piece("tblLedders");
		player.Position = ladder[0] - roll();
		App.run(3000);
		assertEquals(ladder[1], player.Position);
	}

	@Test
	public void anAccessoryIsUsedAndItsCountLowered() throws Exception {
		againstTheComputer(0, 0);
		// Tapping the first accessory, Hammer, leaves its stored count and its label at 2 and sets
		// _blaccessory[0].
		App.tap(playvscom.mostCurrent._btaccessories[0].getObject());
		assertEquals(2, cpublic._availableaccessory(main.processBA, "Hammer"));
		assertEquals("2", playvscom.mostCurrent._lblaccessories[0].getText());
		assertTrue(playvscom._blaccessory[0]);
	}

	@Test
	public void thePlayersWinShowsThePanelAndSavesTheScoreAndCoins() throws Exception {
		againstTheComputer(2, 0);
		// The bead is put one roll short of cell 99, so it walks onto 99 and the player wins.
		playvscom.mostCurrent._gamebead[0].Position = 99 - roll();
		App.run(3000);
		assertTrue(playvscom._blwin);
		ViewGroup screen = (ViewGroup) playvscom.mostCurrent._activity.getObject();
		// The win panel is found as the activity's last child view.
		assertTrue(screen.getChildAt(screen.getChildCount() - 1).isShown());
		// A win at level index 2 stores a score of "3" and 10 coins, both read back through
		// cpublic.
		assertEquals("3", cpublic._readscore(main.processBA));
		assertEquals(10, cpublic._readcoin(main.processBA));
	}

	@Test
	public void twoPlayersOnOneDeviceTakeTurnsUntilOneWins() throws Exception {
		App.start();
		MenuTest.tapMenu(MenuTest.START);
		App.tap(choosetype.mostCurrent._bttwoplayers.getObject());
		App.tap(twoplayerstype.mostCurrent._btonedevice.getObject());
		App.tap(difficulty.mostCurrent._btlevel[0].getObject());
		preonedevice.mostCurrent._txtname[0].setText("Ann");
		preonedevice.mostCurrent._txtname[1].setText("Bob");
		// Indexes from 6 of _imgbead choose the bead for _selectedbead[1], the second name; the
		// later tap on 6 + 4 gives it Color 4.
		App.tap(preonedevice.mostCurrent._imgbead[6].getObject());
		assertEquals(1, preonedevice._selectedbead[1].Color);
		App.tap(preonedevice.mostCurrent._imgbead[6 + 4].getObject());
		App.tap(preonedevice.mostCurrent._btplay.getObject());
		App.run(3500);
		assertNotNull(playonedevice.mostCurrent);
		assertEquals(4, preonedevice._selectedbead[1].Color);
		assertEquals("Bob", playonedevice.mostCurrent._lblturn[1].getText());
		// The turn is read before the tap, so the bead moved to 99 less the roll is the one that
		// rolled.
		int first = playonedevice._turn;
		App.tap(playonedevice.mostCurrent._btdice.getObject());
		playonedevice.mostCurrent._gamebead[first].Position = 99 - playonedevice._intmove;
		leaveAndReturn();
		App.run(1150);
		leaveAndReturn();
		App.run(3500);
		assertTrue(playonedevice._blwin);
		// The one-device win leaves the stored score at "0".
		assertEquals("0", cpublic._readscore(main.processBA));
	}
}
