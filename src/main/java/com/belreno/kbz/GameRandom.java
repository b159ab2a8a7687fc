/*
 * Random helpers for the game, all drawing from one shared java.util.Random. Each draw shifts
 * nextInt() right by one so that the modulo works on a non-negative value.
 */
package com.belreno.kbz;

import java.util.Random;

public class GameRandom {
	static Random rnd = new Random();

	public static final boolean isSuccess(int percent) {
		// The chance is clamped to 1..99, so percent 0 still succeeds about 1% of the time and 150
		// about 99%. A draw of 0..99 below the chance counts as success.
		int chance = percent > 99 ? 99 : percent;
		if (chance < 1) {
			chance = 1;
		}
		chance = ((rnd.nextInt() >>> 1) % 100 >= chance ? 0 : 1);
		return chance == 1;
	}

	public static final int[] restlt_2(int count, int[] values) {
		int[] picked = new int[count];
		for (int i = 0; i < count; i++) {
			// j falls in [i, values.length), which makes this a partial Fisher-Yates shuffle of
			// the caller's array in place; a count above the length throws.
			int j = result(i, values.length);

			picked[i] = values[i];
			values[i] = values[j];
			values[j] = picked[i];
			picked[i] = values[i];
		}

		return picked;
	}

	public static final int restlt_3(byte[] values) {
		int i = (rnd.nextInt() >>> 1) % values.length;
		return values[i];
	}

	public static final int restlt_3(int[] values) {
		int i = (rnd.nextInt() >>> 1) % values.length;
		return values[i];
	}

	public static final int restlt_3(short[] values) {
		int i = (rnd.nextInt() >>> 1) % values.length;
		return values[i];
	}

	public static final int result(int bound) {
		return (rnd.nextInt() >>> 1) % bound;
	}

	/**
	 * Returns a value in the half-open range whichever end is larger, so result(7, 3) gives 3..6;
	 * equal ends return that end.
	 */
	public static final int result(int from, int to) {
		int i = from;
		if (from != to) {
			if (from > to) {
				from = to;
				to = i;
			} else {
				from = i;
			}
			i = from + (rnd.nextInt() >>> 1) % (to - from);
		}
		return i;
	}
}
