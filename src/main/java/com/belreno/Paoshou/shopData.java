package com.belreno.Paoshou;

/** SKELETON (to be filled): the shop's items, levels and prices. */
public class shopData {
	public int[] iShopEquip = new int[26];
	public int[] iShopEverBuy = new int[26];
	public int[] iShopLevel = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
	public int[] iShopChose = new int[26];
	public int[][] iShopQiang = new int[26][];
	public int[][] iShopAttack = new int[9][];
	public int[][] iShopBaoji = new int[9][];

	public shopData() {
		iShopEquip[0] = iShopEquip[3] = iShopEverBuy[0] = iShopEverBuy[3] = 1;
	}
}
