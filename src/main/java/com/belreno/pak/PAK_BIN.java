/*
 * Pairs 35 byte constants, valued 0 through 34, with a string table whose entries sit at the same
 * positions, so each constant can serve directly as an index into that table to get its name. All
 * members are static, so no instance state or call order is involved.
 */
package com.belreno.pak;

public final class PAK_BIN {
	/**
	 * Values run consecutively from zero with no gaps; adding, removing or reordering a constant
	 * needs the matching change at the same position in FILESNAME, or lookups return the wrong
	 * name or go out of bounds.
	 */
	public final static byte BIN_FIRE1 = 0;
	public final static byte BIN_R0 = 1;
	public final static byte BIN_WANJIA = 2;
	public final static byte BIN_JIANGSHI1 = 3;
	public final static byte BIN_JIANGSHI2 = 4;
	public final static byte BIN_JIANGSHI3 = 5;
	public final static byte BIN_JIANGSHI4 = 6;
	public final static byte BIN_JIANGSHI5 = 7;
	public final static byte BIN_JIANGSHI6 = 8;
	public final static byte BIN_JIANGSHI7 = 9;
	public final static byte BIN_JIANGSHI8 = 10;
	public final static byte BIN_JIANGSHI9 = 11;
	public final static byte BIN_PET1 = 12;
	public final static byte BIN_PET2 = 13;
	public final static byte BIN_PET34 = 14;
	public final static byte BIN_BOSS3 = 15;
	public final static byte BIN_BOSS5 = 16;
	public final static byte BIN_BOSS14 = 17;
	public final static byte BIN_BOSS15SI = 18;
	public final static byte BIN_QIUGUN = 19;
	public final static byte BIN_RENWUCHE = 20;
	public final static byte BIN_POHUAIWU = 21;
	public final static byte BIN_JIQIREN = 22;
	public final static byte BIN_XIAOGUAISI = 23;
	public final static byte BIN_CHAOJIHJ = 24;
	public final static byte BIN_GUANG = 25;
	public final static byte BIN_DUTOU = 26;
	public final static byte BIN_DUWU = 27;
	public final static byte BIN_HUOQIANG = 28;
	public final static byte BIN_CHAOJIHJ2 = 29;
	public final static byte BIN_DIAN = 30;
	public final static byte BIN_HUOJIAN2HAO = 31;
	public final static byte BIN_JINBI = 32;
	public final static byte BIN_ZIDAN = 33;
	/**
	 * As the highest value, this fixes the table length at 35.
	 */
	public final static byte BIN_SD = 34;
	/**
	 * Entry i is the name for the constant with value i, for example BIN_JIANGSHI1 = 3 gives
	 * "jiangshi1" and BIN_SD = 34 gives the last entry, "sd".
	 */
	public final static String [] FILESNAME = new String[]{
		"fire1","r0","wanjia","jiangshi1","jiangshi2","jiangshi3","jiangshi4","jiangshi5",
		"jiangshi6","jiangshi7","jiangshi8","jiangshi9","pet1","pet2","pet34","boss3","boss5",
		"boss14","boss15si","qiugun","renwuche","pohuaiwu","jiqiren","xiaoguaisi", "chaojihj",
		 "guang", "dutou", "duwu", "huoqiang","chaojihj2", "dian", "huojian2hao", "jinbi","zidan","sd"};
}
