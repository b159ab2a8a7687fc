package com.belreno.Paoshou;

import com.badlogic.gdx.Gdx;
import com.belreno.pak.PAK_BIN;

/**
 * The sprite tables (data_*) and status tables (motion_*).
 * <p>
 * A sprite table is read from assets/bin/NAME.txt, NAME being its PAK_BIN name, one row of shorts
 * a line, separated by spaces. Row 0 holds the modules, {srcX, srcY, w, h} each, in 800x480 layout
 * units of the sheet; row 1 is not read; row k+2 is frame k, parts of {module, transform 0-7, dx,
 * dy} relative to the object's position. An empty line is a frame that draws nothing.
 * <p>
 * A status table holds a row {status, nextStatus, frame, frame, ...} for each status: one frame a
 * tick; a row whose nextStatus is its status loops, any other hands over to nextStatus after its
 * last frame.
 */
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

	// Rows shared by the enemies. Every enemy sheet has the same frames: 0 and 1 walk, 2 attack,
	// 3 hurt, 4 down, 5 underground, 6 rising.
	static final short[] ENEMY_WALK = { 21, 21, 0, 0, 0, 0, 1, 1, 1, 1 };
	static final short[] ENEMY_STAND = { 9, 9, 0 };
	static final short[] ENEMY_ATTACK = { 10, 9, 2, 2, 2, 2, 2, 2, 2, 2 };
	static final short[] ENEMY_HURT = { 11, 21, 3, 3, 3, 3, 3, 3 };
	static final short[] ENEMY_DIE = { 8, 19, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4 };
	static final short[] ENEMY_UNDERGROUND = { 91, 91, 5 };
	static final short[] ENEMY_RISE = { 92, 9, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6 };

	// The hero (sheet wanjia: 0 stand, 1 step, 2 shoot, 3 strike, 4 down) and the mechs (sheet
	// jiqiren: 0 stand, 1 step, 2 fire, 3 wrecked). A mech keeps the status the hero had when he
	// boarded, so the mech tables hold the hero's shooting rows too.
	public static short[][] motion_role = { { 9, 9, 0 }, { 21, 21, 1, 1, 1, 0, 0, 0 },
			{ 8, 19, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4 }, { 19, 19, 4 },
			{ 62, 9, 2, 2, 2, 2, 2, 2 }, { 63, 9, 2, 2, 2, 2, 2, 2 }, { 64, 9, 2, 2, 2, 2, 2, 2 },
			{ 65, 9, 2, 2, 2, 2, 2, 2 }, { 66, 9, 2, 2, 2, 2, 2, 2 }, { 67, 9, 2, 2, 2, 2, 2, 2 },
			{ 68, 21, 2, 2, 2, 2, 2, 2 }, { 69, 21, 2, 2, 2, 2, 2, 2 }, { 70, 21, 2, 2, 2, 2, 2, 2 },
			{ 71, 21, 2, 2, 2, 2, 2, 2 }, { 72, 21, 2, 2, 2, 2, 2, 2 }, { 73, 21, 2, 2, 2, 2, 2, 2 },
			{ 87, 9, 3, 3, 3, 3, 3, 3 }, { 88, 9, 3, 3, 3, 3, 3, 3 }, { 89, 9, 3, 3, 3, 3, 3, 3 } };
	public static short[][] motion_jiqiren1 = { { 9, 9, 0 }, { 21, 21, 1, 1, 1, 0, 0, 0 },
			{ 10, 9, 2, 2, 2, 2, 2, 2 }, { 94, 21, 2, 2, 2, 2, 2, 2 },
			{ 8, 19, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3 }, { 19, 19, 3 },
			{ 62, 9, 2 }, { 63, 9, 2 }, { 64, 9, 2 }, { 65, 9, 2 }, { 66, 9, 2 }, { 67, 9, 2 }, { 87, 9, 2 },
			{ 88, 9, 2 }, { 89, 9, 2 }, { 68, 21, 2 }, { 69, 21, 2 }, { 70, 21, 2 }, { 71, 21, 2 },
			{ 72, 21, 2 }, { 73, 21, 2 } };
	public static short[][] motion_jiqiren2 = motion_jiqiren1;
	public static short[][] motion_jiqiren3 = motion_jiqiren1;
	public static short[][] motion_jiqiren4 = motion_jiqiren1;

	// Enemy types 0-8 (motion_jiangshi1-9): types 1 and 6 start underground (91) and rise (92)
	// near the hero.
	public static short[][] motion_jiangshi1 = { ENEMY_WALK, ENEMY_STAND, ENEMY_ATTACK, ENEMY_HURT, ENEMY_DIE };
	public static short[][] motion_jiangshi2 = { ENEMY_UNDERGROUND, ENEMY_RISE, ENEMY_WALK, ENEMY_STAND,
			ENEMY_ATTACK, ENEMY_HURT, ENEMY_DIE };
	public static short[][] motion_jiangshi3 = motion_jiangshi1;
	public static short[][] motion_jiangshi4 = motion_jiangshi1;
	public static short[][] motion_jiangshi5 = motion_jiangshi1;
	public static short[][] motion_jiangshi6 = motion_jiangshi1;
	public static short[][] motion_jiangshi7 = motion_jiangshi2;
	public static short[][] motion_jiangshi8 = motion_jiangshi1;
	public static short[][] motion_jiangshi9 = motion_jiangshi1;

	// Bosses, types 9-12 (boss1-4); while dying (8) they use the boss*si tables on sheet boss15si.
	// Boss 4 sinks (93) to fire, then rises (22).
	public static short[][] motion_boss1 = motion_jiangshi2;
	public static short[][] motion_boss2 = { ENEMY_WALK, ENEMY_STAND, ENEMY_ATTACK, ENEMY_HURT };
	public static short[][] motion_boss3 = motion_boss2;
	public static short[][] motion_boss4 = { ENEMY_WALK, ENEMY_STAND, { 93, 93, 0 },
			{ 10, 22, 2, 2, 2, 2, 2, 2, 2, 2 }, { 22, 22, 1 }, ENEMY_HURT };
	public static short[][] motion_boss1si = { { 8, 19, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 } };
	public static short[][] motion_boss2si = motion_boss1si;
	public static short[][] motion_boss3si = motion_boss1si;
	public static short[][] motion_boss4si = motion_boss1si;

	// The rolling ball (type 14) and the barriers (types 15-18, sheet pohuaiwu: 0 standing, 1 hit,
	// 2 wrecked).
	public static short[][] motion_qiu = { { 21, 21, 0, 0, 0, 1, 1, 1 }, { 8, 19, 2, 2, 2, 2, 2, 2, 2, 2 } };
	public static short[][] motion_redtank = { { 9, 9, 0 }, { 11, 9, 1, 1, 1, 1, 1, 1 },
			{ 8, 19, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2 } };
	public static short[][] motion_greentank = motion_redtank;
	public static short[][] motion_airplane = motion_redtank;
	public static short[][] motion_bone = motion_redtank;
	public static short[][] motion_xiaoguaisi = { { 21, 21, 0 } };

	// Pets walk (21) and cast (10). Sheet pet34: poult 0-2, rabbit 3-5 (stand, step, cast).
	public static short[][] motion_poult = { { 21, 21, 0, 0, 0, 0, 1, 1, 1, 1 }, { 10, 21, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2 } };
	public static short[][] motion_rabbit = { { 21, 21, 3, 3, 3, 3, 4, 4, 4, 4 }, { 10, 21, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5 } };
	public static short[][] motion_parrot = motion_poult;
	public static short[][] motion_ufo = motion_poult;

	public static void initData() {
		data_wanjia = load(PAK_BIN.BIN_WANJIA);
		data_jiqiren = load(PAK_BIN.BIN_JIQIREN);
		data_jiangshi1 = load(PAK_BIN.BIN_JIANGSHI1);
		data_jiangshi2 = load(PAK_BIN.BIN_JIANGSHI2);
		data_jiangshi3 = load(PAK_BIN.BIN_JIANGSHI3);
		data_jiangshi4 = load(PAK_BIN.BIN_JIANGSHI4);
		data_jiangshi5 = load(PAK_BIN.BIN_JIANGSHI5);
		data_jiangshi6 = load(PAK_BIN.BIN_JIANGSHI6);
		data_jiangshi7 = load(PAK_BIN.BIN_JIANGSHI7);
		data_jiangshi8 = load(PAK_BIN.BIN_JIANGSHI8);
		data_jiangshi9 = load(PAK_BIN.BIN_JIANGSHI9);
		data_boss14 = load(PAK_BIN.BIN_BOSS14);
		data_boss3 = load(PAK_BIN.BIN_BOSS3);
		data_boss5 = load(PAK_BIN.BIN_BOSS5);
		data_boss15si = load(PAK_BIN.BIN_BOSS15SI);
		data_qiugun = load(PAK_BIN.BIN_QIUGUN);
		data_pohuaiwu = load(PAK_BIN.BIN_POHUAIWU);
		data_xiaoguaisi = load(PAK_BIN.BIN_XIAOGUAISI);
		data_poult = data_rabbit = load(PAK_BIN.BIN_PET34);
		data_parrot = load(PAK_BIN.BIN_PET2);
		data_ufo = load(PAK_BIN.BIN_PET1);
		data_zidan = load(PAK_BIN.BIN_ZIDAN);
		data_hongzhadan = load(PAK_BIN.BIN_CHAOJIHJ2);
		data_hongzha = load(PAK_BIN.BIN_CHAOJIHJ);
		data_duwu = load(PAK_BIN.BIN_DUWU);
		data_huojian2hao = load(PAK_BIN.BIN_HUOJIAN2HAO);
		data_guangyushandian = load(PAK_BIN.BIN_GUANG);
		data_dian = load(PAK_BIN.BIN_DIAN);
		data_huoqiang = load(PAK_BIN.BIN_HUOQIANG);
		data_dutou = load(PAK_BIN.BIN_DUTOU);
		data_gold = load(PAK_BIN.BIN_JINBI);
		data_renwuche = load(PAK_BIN.BIN_RENWUCHE);
		data_shop = load(PAK_BIN.BIN_SD);
	}

	/** The sprite table of PAK_BIN file bin. */
	static short[][] load(int bin) {
		String[] lines = new String(Gdx.files.internal("bin/" + PAK_BIN.FILESNAME[bin] + ".txt").readBytes())
				.split("\r?\n");
		short[][] table = new short[lines.length][];
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			String[] values = line.isEmpty() ? new String[0] : line.split("\\s+");
			table[i] = new short[values.length];
			for (int j = 0; j < values.length; j++) {
				table[i][j] = Short.parseShort(values[j]);
			}
		}
		return table;
	}
}
