/*
 * Checks two drawing helpers through the shared Tools draw list: GameEffect's queue advances and
 * drops its effects tick by tick, and GameNumber places one strip cut per digit. Each test reads
 * Tools' arrays right after drawing.
 */
package com.belreno;

import static org.junit.Assert.assertEquals;

import com.belreno.Paoshou.GameEffect;
import com.belreno.kbz.GameNumber;
import com.belreno.kbz.Tools;
import com.belreno.pak.PAK_IMAGES;

import org.junit.Before;
import org.junit.Test;

/** The rules of the effect list and of numbers drawn from digit strips. */
public class EffectTest {
	@Before
	public void emptyQueue() {
		// Sets up the 800x480 layout before each test, so the y asserted below counts up from a
		// height of 480.
		Tools.initTools(800, 480, 2000, PAK_IMAGES.FILESNAME);
		Tools.setOffX = 0;
	}

	@Test
	public void anEffectShowsItsFramesForItsTimeThenGoes() {
		GameEffect effect = new GameEffect();
		effect.addEffect(300, 200, (byte) 1, 0, 80, 0); // shot impact: 6 frames of 2 ticks
		effect.addEffect(400, 240, (byte) 22, 0, 500, 0); // "bought": 40 ticks
		for (int tick = 0; tick < 12; tick++) {
			// Resets the list counters each tick, so slots 0 and 1 hold only this tick's two
			// draws.
			Tools.curIndex = Tools.max_obj = 0;
			effect.drawEffect();
			assertEquals(PAK_IMAGES.IMG_DALIBAO, Tools.imgIndex[0]);
			assertEquals(500, Tools.drawLevel[0]);
			// The impact image moves on every two ticks: tick 5 shows the third image,
			// IMG_SHOT1EFF1 + 2.
			assertEquals(PAK_IMAGES.IMG_SHOT1EFF1 + tick / 2, Tools.imgIndex[1]);
			assertEquals(80, Tools.drawLevel[1]);
		}
		assertEquals(1, effect.EffectV.size());
		// With the 12 ticks already run, this reaches tick 40, where the second effect ends.
		for (int tick = 12; tick < 40; tick++) effect.drawEffect();
		assertEquals(0, effect.EffectV.size());
	}

	@Test
	public void aNumberIsDrawnDigitByDigitFromItsStrip() {
		// Each digit of 305 gets its own draw entry, spaced 10 pixels apart. Digit 5 is clipped at
		// (int) (5 * 13 * 0.6f) = 39.
		GameNumber.drawNumber(PAK_IMAGES.IMG_XUETIAOSHANG, 305, 70, 32, 13, -3, 0, 100, 16);
		assertEquals(3, Tools.max_obj);
		int[] digits = { 3, 0, 5 };
		for (int i = 0; i < 3; i++) {
			assertEquals(70 + i * 10, Tools.x[i]);
			assertEquals((int) (digits[i] * 13 * 0.6f), Tools.clipX[i]);
			assertEquals(480 - (32 + 16), Tools.y[i]);
		}
	}
}
