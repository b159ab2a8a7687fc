package com.belreno.Paoshou;

import java.util.Vector;

/** SKELETON (to be filled): the list of running effects. */
public class GameEffect {
	public Vector<int[]> EffectV = new Vector<int[]>();

	public void addEffect(int x, int y, byte type, int a, int b, int c) {
	}

	public void drawEffect() {
	}
}
