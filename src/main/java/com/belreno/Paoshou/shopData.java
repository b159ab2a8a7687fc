package com.belreno.Paoshou;

/**
 * The shop's items, levels and prices. Items 0-8 are the weapons (item w is weapon id w + 1), 9-12
 * the pets, 13-16 the mechs, 17-19 the attributes (hp, speed, cooling) and 20-25 the specials.
 */
public class shopData {
	/** 1 where the item is equipped. Weapons 0 and 3 match the starting wapZhun {1, 4, 0}. */
	public int[] iShopEquip = new int[26];
	/** 1 where the item is owned. */
	public int[] iShopEverBuy = new int[26];
	/** Levels from 1: weapons 0-8, pets 9-12, attributes 13-15 (items 17-19). */
	public int[] iShopLevel = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
	/** 1 where the item is selected in its tab. */
	public int[] iShopChose = new int[26];
	/**
	 * Gold prices. Buying costs the first price; an owned weapon or attribute at level n pays
	 * price n - 1 to reach n + 1, up to the level that equals the row's length. Items 12, 16, 20 and
	 * 21 are sold through pay dialogs. The cooling row (19) stays shorter than 7, so that
	 * iShotColdLevel / 3 never reaches 2 (GameEngine.shotCold).
	 */
	public int[][] iShopQiang = { { 800, 1500, 2500 }, { 2500, 3000, 4500, 6000 },
			{ 4000, 4000, 6000, 8000 }, { 800, 1500, 2500 }, { 3000, 3500, 5000 },
			{ 4500, 6000 }, { 6000, 8000 }, { 8000, 9000, 12000 }, { 5000, 8000, 12000 },
			{ 3000 }, { 4500 }, { 6000 }, {},
			{ 5000 }, { 8000 }, { 12000 }, {},
			{ 1000, 1500, 2000, 3000, 4000 }, { 1000, 1500, 2000, 3000, 4000 },
			{ 1500, 2000, 3000, 4000, 5000 },
			{}, {}, { 300 }, { 500 }, { 500 }, { 400 } };
	/** Damage of a normal hit per weapon and level. */
	public int[][] iShopAttack = { { 20, 26, 33 }, { 35, 42, 50, 60 }, { 45, 54, 64, 75 },
			{ 12, 16, 20 }, { 45, 57, 72 }, { 60, 75 }, { 40, 50 }, { 60, 70, 85 },
			{ 80, 95, 110 } };
	/** Crit chance in percent per weapon and level (for the shotgun, item 5, the freeze chance). */
	public int[][] iShopBaoji = { { 10, 13, 16 }, { 12, 15, 18, 22 }, { 12, 15, 18, 22 },
			{ 10, 13, 16 }, { 10, 13, 16 }, { 15, 20 }, { 20, 25 }, { 15, 18, 22 },
			{ 15, 18, 22 } };

	public shopData() {
		iShopEquip[0] = iShopEquip[3] = iShopEverBuy[0] = iShopEverBuy[3] = 1;
	}
}
