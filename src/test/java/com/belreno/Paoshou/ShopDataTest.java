package com.belreno.Paoshou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The shop's table against what the shop screens and the game read from it. */
public class ShopDataTest {
	@Test
	public void everyWeaponLevelHasAPriceAndValuesAndIsDrawn() {
		shopData sd = new shopData();
		int[] drawnLevels = { 3, 4, 4, 3, 3, 2, 2, 3, 3 };
		for (int w = 0; w < 9; w++) {
			assertTrue(sd.iShopQiang[w].length <= drawnLevels[w]);
			assertEquals(sd.iShopQiang[w].length, sd.iShopAttack[w].length);
			assertEquals(sd.iShopQiang[w].length, sd.iShopBaoji[w].length);
		}
		// Cooling upgrades add 1 to iShotColdLevel each; at 6 shotCold divides by zero.
		assertTrue(sd.iShopQiang[19].length - 1 < 6);
	}

	@Test
	public void startingGoldBuysSomethingButNotEverything() {
		shopData sd = new shopData();
		int cheapest = Integer.MAX_VALUE, total = 0;
		for (int i : new int[] { 1, 2, 4, 5, 6, 7, 9, 10, 11, 13, 14, 15, 17, 18, 19 }) {
			cheapest = Math.min(cheapest, sd.iShopQiang[i][0]);
			total += sd.iShopQiang[i][0];
		}
		assertTrue(cheapest <= 7000);
		assertTrue(total > 7000);
	}
}
