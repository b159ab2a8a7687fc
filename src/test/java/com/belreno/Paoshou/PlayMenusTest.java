/*
 * Drives the game in Robolectric with taps and state checks to cover the level map, the task
 * screen, the first level's tutorial cards, the pause menu and the back key in play. Each test
 * builds a new Driver through toMenu and then reads the static MyGameCanvas and GameEngine
 * objects. Tests that set teachStep to 8 before entering play reach state 7 directly; the tutorial
 * test leaves it alone and meets card state 43 instead.
 */
package com.belreno.Paoshou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belreno.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choosing a level, its task screen, the first level's tutorial, and leaving play (J6, J7, J13, J14, J19). */
@RunWith(RobolectricTestRunner.class)
public class PlayMenusTest {
	/**
	 * Replaced on each toMenu call, so the helpers always act on the latest game.
	 */
	private Driver game;

	/** A fresh game at its main menu (the logo skipped). */
	private GameMainMenu toMenu() {
		game = new Driver();
		MyGameCanvas.gameTime = 140;
		// Fails the test unless the main menu, state 2, is reached within 3000 ms of run time.
		assertTrue(game.runToState(2, 3000));
		return MyGameCanvas.menu;
	}

	/** From the main menu through the map and the task screen into play of the first level. */
	private void play() {
		// The main menu button opens the map (78), (740, 425) opens the task screen of the current
		// level and (700, 440) starts it, which passes through 81 on the way to play (7).
		game.tap(400, 430);
		game.tap(740, 425);
		game.tap(700, 440);
		assertEquals(81, Driver.state());
		assertTrue(game.runToState(7, 6000));
	}

	@Test
	public void mapTabsAndLevelCellsOpenOnlyWhenUnlocked() {
		GameMainMenu menu = toMenu();
		game.tap(400, 430);
		assertEquals(78, Driver.state());
		// Both taps hit locked targets, so mapRank stays 0 and the map stays open.
		game.tap(305, 110); // map 2, locked
		game.tap(365, 317); // level 1-2, locked
		assertEquals(0, menu.mapRank);
		assertEquals(78, Driver.state());
		game.tap(60, 435);
		assertEquals(2, Driver.state());
		// With gameRankOpen at 9 the second map and its second cell open, and that cell sets
		// gameRank to 9.
		menu.gameRankOpen = 9;
		game.tap(400, 430);
		game.tap(305, 110);
		assertEquals(1, menu.mapRank);
		game.tap(365, 317); // level 2-2
		assertEquals(9, menu.gameRank);
		assertEquals(80, Driver.state());
	}

	@Test
	public void taskScreenGoesBackOrStartsTheLevel() {
		toMenu();
		GameEngine.me.teachStep = 8;
		game.tap(400, 430);
		game.tap(740, 425);
		assertEquals(80, Driver.state());
		game.tap(60, 420);
		assertEquals(78, Driver.state());
		game.tap(740, 425);
		game.tap(700, 440);
		assertEquals(81, Driver.state());
		// Starting the level passes through 83 before play, and the role then begins at x 357 or
		// further right.
		assertTrue(game.runToState(83, 3000));
		assertTrue(game.runToState(7, 4000));
		assertTrue(GameEngine.me.role.x >= 357);
	}

	@Test
	public void firstLevelShowsItsTutorialCards() {
		GameMainMenu menu = toMenu();
		game.tap(400, 430);
		game.tap(250, 317); // level 1-1
		game.tap(700, 440);
		assertTrue(game.runToState(43, 6000));
		GameEngine engine = GameEngine.me;
		assertEquals(1, engine.teachStep);
		game.tap(400, 240);
		game.tap(400, 240);
		assertEquals(7, Driver.state());
		// Holding the walk control moves the role until the pickup raises the next card; releasing
		// only after the card shows keeps the role from walking past.
		game.down(0, 250, 390); // walk right onto the first aid at x 700
		assertTrue(game.runToState(43, 3000));
		game.up(0);
		assertEquals(3, engine.teachStep);
		game.tap(400, 240);
		game.tap(400, 240);
		assertTrue(game.runToState(7, 1000));
		// The first aid picked up along the way is one charge in iSkillNum[0].
		assertEquals(1, menu.iSkillNum[0]);
		engine.iShot = 15; // fifteen kills
		assertTrue(game.runToState(43, 500));
		game.tap(400, 240);
		game.tap(400, 240);
		assertTrue(game.runToState(7, 1000));
		assertEquals(6, engine.teachStep);
		// The card after the kills leaves teachStep at 6 and one pet in play.
		assertEquals(1, engine.pets.size());
	}

	@Test
	public void pauseMenuResumesRestartsOpensOptionsAndLeaves() {
		toMenu();
		GameEngine.me.teachStep = 8;
		play();
		game.tap(765, 40);
		assertEquals(3, Driver.state());
		game.tap(390, 255); // resume
		assertEquals(7, Driver.state());
		game.tap(765, 40);
		game.tap(390, 315); // options
		assertEquals(84, Driver.state());
		game.tap(540, 125); // close
		assertEquals(3, Driver.state());
		game.tap(390, 205); // restart
		assertEquals(81, Driver.state());
		assertTrue(game.runToState(7, 6000));
		game.tap(765, 40);
		game.tap(390, 150); // back to the menu
		// Answering no to the leave dialog returns to the pause menu (3); yes returns to the main
		// menu (2).
		game.no();
		assertEquals(3, Driver.state());
		game.tap(390, 150);
		game.yes();
		assertEquals(2, Driver.state());
	}

	@Test
	public void backKeyInPlayAsksBeforeLeaving() {
		toMenu();
		GameEngine.me.teachStep = 8;
		play();
		// The back key in play opens state 90 with an AlertDialog rather than leaving at once.
		game.back();
		assertEquals(90, Driver.state());
		assertNotNull(Driver.dialog());
		game.no();
		assertEquals(7, Driver.state());
		game.back();
		game.yes();
		assertEquals(2, Driver.state());
	}
}
