package com.belreno.kbz;

import com.belreno.mygdxgame.MyGdxGame;

public class GameFunction {
	/**
	 * The index of the first rectangle {x, y, w, h} (800x480 layout) that holds the touch, or -1.
	 * The touch is in screen pixels and is scaled to the layout first.
	 */
	public static int getPoint(int[][] rects, int x, int y) {
		float lx = x / MyGdxGame.zoomX, ly = y / MyGdxGame.zoomY;
		for (int i = 0; i < rects.length; i++) {
			int[] r = rects[i];
			if (lx >= r[0] && lx < r[0] + r[2] && ly >= r[1] && ly < r[1] + r[3]) return i;
		}
		return -1;
	}

	/** Fills the screen with the colour (0xRRGGBB) under everything drawn this frame. */
	public static void drawCleanScreen(int color) {
		GameDraw.add_Rect(Tools.setOffX, 0, Tools.SCREEN_WIDTH, Tools.SCREEN_HEIGHT, true, 0, color, 0);
	}
}
