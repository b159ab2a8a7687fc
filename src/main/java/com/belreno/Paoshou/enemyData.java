package com.belreno.Paoshou;

/** SKELETON (to be filled): the waves of enemy types of the current rank. */
public class enemyData {
	public int[][] enemyData = { { 0 } };

	public void initData() {
	}
}
