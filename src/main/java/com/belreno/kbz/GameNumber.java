package com.belreno.kbz;

/** Numbers drawn from digit strips: glyph i of a strip is at (i*digitW, 0, digitW, digitH). */
public class GameNumber {
	/**
	 * Queues the decimal digits of number left to right from x, one glyph every digitW+gap, each
	 * at the anchor and draw level given (layout units, as GameDraw.add_Image).
	 */
	public static void drawNumber(int imgIndex, int number, int x, int y, int digitW, int gap, int anchor,
			int drawLevel, int digitH) {
		String digits = String.valueOf(number);
		for (int i = 0; i < digits.length(); i++) {
			GameDraw.add_Image(imgIndex, x + i * (digitW + gap), y, (digits.charAt(i) - '0') * digitW, 0, digitW,
					digitH, anchor, 0, drawLevel);
		}
	}
}
