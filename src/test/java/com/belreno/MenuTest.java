/*
 * Drives the main menu through a real MainActivity, using Driver taps at 800x480 layout points.
 * Each test checks the state the tap leads to, the MediaPlayer state, the sound log, a started
 * Intent, or the Exited thrown in place of System.exit. The last test ends the activity and starts
 * a new one to show what was saved.
 */
package com.belreno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belreno.Paoshou.GameEngine;
import com.belreno.Paoshou.MyGameCanvas;
import com.belreno.Paoshou.WavFast;
import com.belreno.kengdie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** The main menu's jobs, each driven through MainActivity as a player would. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/** Starts the game and runs it to the main menu, the logo cut short. */
	static Driver atMenu() {
		Driver game = new Driver();
		// A gameTime already at 140 makes the logo screen finish early, so state 2 comes within
		// 3000 ms of frames.
		MyGameCanvas.gameTime = 140;
		assertTrue(game.runToState(2, 3000));
		return game;
	}

	static WavFast wav() {
		return MyGameCanvas.me.waf;
	}

	static State music() {
		// Reads the Robolectric shadow state of the game's MediaPlayer. A null mp would make this
		// fail, so tests call it only while music is on.
		return shadowOf(wav().mp).getState();
	}

	@Test
	public void optionsTurnMusicAndSoundOffAndOnThenCloseToTheMenu() {
		Driver game = atMenu();
		game.tap(40, 220); // options
		assertEquals(84, Driver.state());
		game.tap(500, 210); // music off
		assertEquals(State.PAUSED, music());
		game.tap(400, 210); // music on
		assertEquals(State.STARTED, music());
		assertEquals(R.raw.menu, shadowOf(wav().mp).getSourceResId());
		game.tap(500, 260); // sound off
		assertFalse(wav().isSoundEnabled());
		// The count taken before the tap makes get(sounds) the first sound logged after sound is
		// turned back on.
		int sounds = Driver.sounds().size();
		game.tap(400, 260); // sound on
		assertEquals("StartWav(23, false)", Driver.sounds().get(sounds));
		game.tap(540, 125); // close
		assertEquals(2, Driver.state());
	}

	@Test
	public void helpAndBack() {
		Driver game = atMenu();
		game.tap(40, 320);
		assertEquals(5, Driver.state());
		game.tap(50, 420);
		assertEquals(2, Driver.state());
	}

	@Test
	public void aboutAndBack() {
		Driver game = atMenu();
		game.tap(40, 410);
		assertEquals(6, Driver.state());
		game.tap(50, 420);
		assertEquals(2, Driver.state());
	}

	@Test
	public void moreGamesOpensItsLink() {
		Driver game = atMenu();
		game.tap(740, 420);
		Intent link = game.startedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("http://wapgame.189.cn", link.getDataString());
	}

	@Test
	public void exitButtonEndsTheProcess() {
		Driver game = atMenu();
		// The exit button calls System.exit during tap, and Driver's security manager throws
		// Exited there.
		assertThrows(Driver.Exited.class, () -> game.tap(750, 50));
	}

	@Test
	public void backKeyOnTheMenuEndsTheProcess() {
		Driver game = atMenu();
		assertThrows(Driver.Exited.class, () -> game.back());
	}

	@Test
	public void pausingTheActivityPausesTheMusicAndResumingResumesIt() {
		Driver game = atMenu();
		game.controller.pause();
		assertEquals(State.PAUSED, music());
		game.controller.resume();
		assertEquals(State.STARTED, music());
		// Puts the game in play state 7 with the thread flag set. Pausing the activity must then
		// move the game to state 3 and clear the flag.
		MyGameCanvas.setST((byte) 7);
		GameEngine.me.th.flag = true;
		game.controller.pause();
		assertEquals(3, Driver.state());
		assertFalse(GameEngine.me.th.flag);
	}

	@Test
	public void progressIsSavedAndReadBackOnTheNextStart() {
		Driver game = atMenu();
		GameEngine.me.iGold = 1234;
		game.tap(40, 220); // options
		game.tap(500, 210); // music off
		game.tap(540, 125); // close
		game.tap(400, 430); // map
		assertEquals(78, Driver.state());
		// The test expects leaving the map to write the progress, including the gold set above and
		// music off.
		game.tap(50, 430); // back: saves
		assertEquals(2, Driver.state());
		// Ending the whole lifecycle lets the next atMenu start a fresh process-like game that
		// must read the saved values back.
		game.controller.pause().stop().destroy();

		game = atMenu();
		assertEquals(1234, GameEngine.me.iGold);
		assertFalse(wav().isMusicEnabled());
		// Because the saved setting has music off, the new game's player keeps mp null.
		assertNull(wav().mp);
	}
}
