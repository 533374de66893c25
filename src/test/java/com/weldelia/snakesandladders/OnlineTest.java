/*
 * Runs the top scores, submit score and message board screens against a WebServiceStandIn on
 * loopback. Its scores and messages lists are filled before a request and read after it. The
 * service is made before App.start, and its url is put into main._swebservice afterwards, so any
 * value start sets is replaced before a menu entry is tapped. stop ends the service after each
 * test.
 */
package com.weldelia.snakesandladders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import webservice.WebServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class OnlineTest {
	/**
	 * Child indexes of the menu panel, tapped through MenuTest.tapMenu.
	 */
	static final int SCORES = 1, SUBMIT = 2, MESSAGES = 3;
	WebServiceStandIn service;

	@Before
	public void start() throws Exception {
		service = new WebServiceStandIn();
		App.start();
		main._swebservice = service.url();
	}

	@After
	public void stop() {
		service.stop();
	}

	@Test
	public void aSubmittedScoreTakesItsPlaceInTheTopScores() throws Exception {
		service.scores.add("{\"Name\":\"Bob\",\"City\":\"Chile\",\"Score\":5}");
		service.scores.add("{\"Name\":\"Cy\",\"City\":\"Peru\",\"Score\":1}");
		// The saved score of 3 is what submitscore sends for Ann; it is appended after the two
		// entries already there, at index 2.
		cpublic._savescore(main.processBA, 3);
		MenuTest.tapMenu(SUBMIT);
		submitscore.mostCurrent._txtname.setText("Ann");
		App.tap(submitscore.mostCurrent._btsend.getObject());
		App.await(() -> submitscore.mostCurrent._lblscore.getText().equals("Your score was sent."));
		assertTrue(service.scores.get(2).contains("\"Score\":3"));
		App.back();
		MenuTest.tapMenu(SCORES);
		// Scores are listed highest first as rank, name, city in brackets, and score on a second
		// line, so 5, 3 and 1 become ranks 1 to 3. Ann's city is not checked.
		App.await(() -> topscores.mostCurrent._lvscores.getSize() == 3);
		assertEquals("1. Bob (Chile)\n5", topscores.mostCurrent._lvscores.GetItem(0));
		assertTrue(topscores.mostCurrent._lvscores.GetItem(1).startsWith("2. Ann ("));
		assertEquals("3. Cy (Peru)\n1", topscores.mostCurrent._lvscores.GetItem(2));
	}

	@Test
	public void theMessageBoardShowsTheNewestMessageFirst() throws Exception {
		service.messages.add("{\"From\":\"Studio\",\"Body\":\"Welcome\"}");
		service.messages.add("{\"From\":\"Studio\",\"Body\":\"New boards\"}");
		MenuTest.tapMenu(MESSAGES);
		App.await(() -> msgboard.mostCurrent._lvmessages.getSize() == 2);
		// The message added last is shown as item 0.
		assertEquals("Studio\nNew boards", msgboard.mostCurrent._lvmessages.GetItem(0));
	}

	@Test
	public void anUnreachableServiceIsShownAsAnErrorOnEachScreen() throws Exception {
		// The service is stopped before any tap, so every screen's request fails and each shows
		// text starting with "Error: ".
		service.stop();
		MenuTest.tapMenu(SCORES);
		App.await(() -> topscores.mostCurrent._lbltitle.getText().startsWith("Error: "));
		assertEquals(0, topscores.mostCurrent._lvscores.getSize());
		App.back();
		MenuTest.tapMenu(MESSAGES);
		App.await(() -> msgboard.mostCurrent._lbltitle.getText().startsWith("Error: "));
		App.back();
		MenuTest.tapMenu(SUBMIT);
		submitscore.mostCurrent._txtname.setText("Ann");
		App.tap(submitscore.mostCurrent._btsend.getObject());
		App.await(() -> submitscore.mostCurrent._lblscore.getText().startsWith("Error: "));
	}

	@Test
	public void aScoreWithoutANameIsNotSent() throws Exception {
		MenuTest.tapMenu(SUBMIT);
		submitscore.mostCurrent._txtname.setText(" ");
		App.tap(submitscore.mostCurrent._btsend.getObject());
		// The 1000 ms run gives any request time to reach the service, whose scores must still be
		// empty.
		App.run(1000);
		assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
		assertTrue(service.scores.isEmpty());
	}
}
