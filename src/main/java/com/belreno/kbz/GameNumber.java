package com.belreno.kbz;

/** SKELETON (to be filled): numbers drawn from digit strips. */
public class GameNumber {
	public static void drawNumber(int imgIndex, int number, int x, int y, int digitW, int gap, int anchor,
			int drawLevel, int digitH) {
	}
}
