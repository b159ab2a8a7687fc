/*
 * Starts the game without the gameTime shortcut and checks that it passes from state 0 through
 * loading (34) to the main menu (2), where the shadowed MediaPlayer plays R.raw.menu on loop.
 */
package com.belreno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belreno.Paoshou.MyGameCanvas;
import com.belreno.kengdie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void logoThenLoadingThenMainMenuWithMenuMusic() {
		Driver game = new Driver();
		assertEquals(0, Driver.state());
		// The logo runs its full time here, so up to 5000 ms is allowed to reach loading.
		assertTrue(game.runToState(34, 5000));
		assertTrue(game.runToState(2, 3000));
		ShadowMediaPlayer music = shadowOf(MyGameCanvas.me.waf.mp);
		assertEquals(R.raw.menu, music.getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, music.getState());
		assertTrue(MyGameCanvas.me.waf.mp.isLooping());
	}
}
