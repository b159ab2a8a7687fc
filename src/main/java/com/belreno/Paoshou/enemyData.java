package com.belreno.Paoshou;

/** The waves of enemy types of the current rank (MyGameCanvas.menu.gameRank). */
public class enemyData {
	public int[][] enemyData;

	/**
	 * One row a rank 0-31: {waves, enemies a wave, a type that heads wave 0 and every n-th wave
	 * after it (-1 none), n (0: wave 0 only), then the types the waves take in turn}. The kill
	 * ranks hold more enemies than their goal; the stone (13) comes once in ranks 8, 19 and 31, the
	 * ball (14) in the runner ranks 1, 11 and 21, and the boss ranks 9, 23, 27 and 28 bring their
	 * boss (6, 11, 11, 12) three times.
	 */
	static final int[][] RANKS = { { 8, 5, -1, 0, 0 }, { 8, 4, 14, 2, 0, 2 }, { 8, 4, -1, 0, 0, 2 },
			{ 10, 5, -1, 0, 0, 2, 8 }, { 6, 4, -1, 0, 0, 2, 3 }, { 4, 1, -1, 0, 9 }, { 8, 4, -1, 0, 0, 2, 8, 3 },
			{ 7, 5, -1, 0, 0, 2, 3, 8 }, { 8, 4, 13, 0, 0, 1, 2, 3 }, { 9, 4, 6, 3, 0, 1, 2 },
			{ 12, 5, -1, 0, 0, 1, 2, 7 }, { 8, 4, 14, 2, 0, 1, 2 }, { 8, 5, -1, 0, 1, 2, 7 },
			{ 12, 5, -1, 0, 1, 2, 3, 7 }, { 8, 5, -1, 0, 0, 1, 2, 7 }, { 8, 1, -1, 0, 6 },
			{ 14, 5, -1, 0, 1, 4, 5, 7 }, { 10, 4, -1, 0, 1, 4, 5 }, { 4, 1, -1, 0, 10 },
			{ 10, 4, 13, 0, 1, 4, 5, 7 }, { 22, 5, -1, 0, 1, 2, 4, 5, 7 }, { 8, 4, 14, 2, 1, 4, 5 },
			{ 8, 5, -1, 0, 1, 4, 5, 7 }, { 10, 4, 11, 4, 1, 4, 5 }, { 10, 5, -1, 0, 3, 4, 5, 8 },
			{ 11, 1, -1, 0, 9, 10, 11 }, { 10, 4, -1, 0, 3, 4, 5 }, { 10, 4, 11, 4, 3, 5, 7 },
			{ 10, 4, 12, 4, 3, 4, 8 }, { 28, 5, -1, 0, 3, 4, 5, 7, 8 }, { 14, 5, -1, 0, 3, 4, 5, 7, 8, 1 },
			{ 12, 5, 13, 0, 3, 4, 5, 7, 8 } };

	public void initData() {
		int[] rank = RANKS[MyGameCanvas.menu.gameRank];
		enemyData = new int[rank[0]][];
		for (int wave = 0; wave < rank[0]; wave++) {
			boolean head = rank[2] >= 0 && (wave == 0 || rank[3] > 0 && wave % rank[3] == 0);
			enemyData[wave] = new int[rank[1] + (head ? 1 : 0)];
			if (head) {
				enemyData[wave][0] = rank[2];
			}
			for (int k = head ? 1 : 0; k < enemyData[wave].length; k++) {
				enemyData[wave][k] = rank[4 + (wave + k) % (rank.length - 4)];
			}
		}
	}
}
