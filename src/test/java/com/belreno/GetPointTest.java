package com.belreno;

import static org.junit.Assert.assertEquals;

import com.belreno.kbz.GameFunction;
import com.belreno.mygdxgame.MyGdxGame;

import org.junit.Test;

/** The hit test of every menu: rectangles of the 800x480 layout against a touch in screen pixels. */
public class GetPointTest {
	private static final int[][] RECTS = { { 0, 0, 100, 100 }, { 50, 50, 100, 100 } };

	@Test
	public void firstRectangleThatHoldsThePointElseMinusOne() {
		assertEquals(0, GameFunction.getPoint(RECTS, 60, 60));
		assertEquals(1, GameFunction.getPoint(RECTS, 120, 120));
		assertEquals(-1, GameFunction.getPoint(RECTS, 120, 10));
	}

	@Test
	public void screenPixelsAreScaledToTheLayout() {
		MyGdxGame.zoomX = 1.6f; // a 1280x720 screen
		MyGdxGame.zoomY = 1.5f;
		try {
			assertEquals(1, GameFunction.getPoint(RECTS, 192, 180));
			assertEquals(0, GameFunction.getPoint(RECTS, 140, 140));
		} finally {
			MyGdxGame.zoomX = MyGdxGame.zoomY = 1;
		}
	}
}
