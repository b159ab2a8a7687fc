package com.belreno.Paoshou;

/** SKELETON (to be filled): the sprite tables (data_*) and status tables (motion_*). */
public class GameData {
	public static short[][] data_boss14;
	public static short[][] data_boss15si;
	public static short[][] data_boss3;
	public static short[][] data_boss5;
	public static short[][] data_dian;
	public static short[][] data_dutou;
	public static short[][] data_duwu;
	public static short[][] data_gold;
	public static short[][] data_guangyushandian;
	public static short[][] data_hongzha;
	public static short[][] data_hongzhadan;
	public static short[][] data_huojian2hao;
	public static short[][] data_huoqiang;
	public static short[][] data_jiangshi1;
	public static short[][] data_jiangshi2;
	public static short[][] data_jiangshi3;
	public static short[][] data_jiangshi4;
	public static short[][] data_jiangshi5;
	public static short[][] data_jiangshi6;
	public static short[][] data_jiangshi7;
	public static short[][] data_jiangshi8;
	public static short[][] data_jiangshi9;
	public static short[][] data_jiqiren;
	public static short[][] data_parrot;
	public static short[][] data_pohuaiwu;
	public static short[][] data_poult;
	public static short[][] data_qiugun;
	public static short[][] data_rabbit;
	public static short[][] data_renwuche;
	public static short[][] data_shop;
	public static short[][] data_ufo;
	public static short[][] data_wanjia;
	public static short[][] data_xiaoguaisi;
	public static short[][] data_zidan;
	public static short[][] motion_airplane;
	public static short[][] motion_bone;
	public static short[][] motion_boss1;
	public static short[][] motion_boss1si;
	public static short[][] motion_boss2;
	public static short[][] motion_boss2si;
	public static short[][] motion_boss3;
	public static short[][] motion_boss3si;
	public static short[][] motion_boss4;
	public static short[][] motion_boss4si;
	public static short[][] motion_greentank;
	public static short[][] motion_jiangshi1;
	public static short[][] motion_jiangshi2;
	public static short[][] motion_jiangshi3;
	public static short[][] motion_jiangshi4;
	public static short[][] motion_jiangshi5;
	public static short[][] motion_jiangshi6;
	public static short[][] motion_jiangshi7;
	public static short[][] motion_jiangshi8;
	public static short[][] motion_jiangshi9;
	public static short[][] motion_jiqiren1;
	public static short[][] motion_jiqiren2;
	public static short[][] motion_jiqiren3;
	public static short[][] motion_jiqiren4;
	public static short[][] motion_parrot;
	public static short[][] motion_poult;
	public static short[][] motion_qiu;
	public static short[][] motion_rabbit;
	public static short[][] motion_redtank;
	public static short[][] motion_role;
	public static short[][] motion_ufo;
	public static short[][] motion_xiaoguaisi;

	public static void initData() {
	}
}
