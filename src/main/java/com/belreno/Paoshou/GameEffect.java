package com.belreno.Paoshou;

import java.util.Vector;

import com.belreno.kbz.GameDraw;
import com.belreno.kbz.GameNumber;
import com.belreno.kbz.Tools;
import com.belreno.pak.PAK_IMAGES;

/**
 * The running effects: hit sparks, floating numbers, flying pickups and the shop's messages. Each
 * is {x, y, type, a, b, c, age}; b is the draw level, except for the numbers (28-30), where it is
 * the number shown. drawEffect draws each one for its time, then removes it.
 */
public class GameEffect {
	public Vector<int[]> EffectV = new Vector<int[]>();

	public void addEffect(int x, int y, byte type, int a, int b, int c) {
		EffectV.addElement(new int[] { x, y, type, a, b, c, 0 });
	}

	/**
	 * {first image, frame count, ticks per frame}: the frames follow each other in PAK_IMAGES. An
	 * effect lasts frame count x ticks per frame.
	 */
	static int[] getLook(int type) {
		switch (type) {
		case 1:
			return new int[] { PAK_IMAGES.IMG_SHOT1EFF1, 6, 2 };
		case 2:
			return new int[] { PAK_IMAGES.IMG_SHOT2EFF1, 5, 2 };
		case 3:
			return new int[] { PAK_IMAGES.IMG_SHOT3EFF1, 6, 2 };
		case 4:
		case 6:
			return new int[] { PAK_IMAGES.IMG_SHOT6EFF1, 6, 2 };
		case 5:
			return new int[] { PAK_IMAGES.IMG_SHOT7EFF1, 7, 2 };
		case 7:
			return new int[] { PAK_IMAGES.IMG_DAO1EFF1, 3, 2 };
		case 8:
			return new int[] { PAK_IMAGES.IMG_DAO2EFF1, 6, 2 };
		case 9:
			return new int[] { PAK_IMAGES.IMG_DAO3EFF1, 5, 2 };
		case 10:
			return new int[] { PAK_IMAGES.IMG_BAOJI, 1, 10 };
		case 12:
			return new int[] { PAK_IMAGES.IMG_BAOJI1, 5, 3 };
		case 21:
			return new int[] { PAK_IMAGES.IMG_BEIDA, 1, 10 };
		case 22:
			return new int[] { PAK_IMAGES.IMG_DALIBAO, 1, 40 };
		case 23:
			return new int[] { PAK_IMAGES.IMG_RENWU01, 1, 40 };
		case 24:
			return new int[] { PAK_IMAGES.IMG_PUTONGATT, 1, 40 };
		case 25:
			return new int[] { PAK_IMAGES.IMG_SHIBAI, 1, 40 };
		case 26:
			return new int[] { PAK_IMAGES.IMG_XX, 1, 20 };
		case 27:
			return new int[] { PAK_IMAGES.IMG_GUAIWUDANI, 1, 40 };
		case 28:
			return new int[] { PAK_IMAGES.IMG_PIAOSHUZI, 1, 20 };
		case 29:
		case 30:
			return new int[] { PAK_IMAGES.IMG_SHUZI4, 1, 20 };
		case 31:
			return new int[] { PAK_IMAGES.IMG_LEVELMAX, 1, 40 };
		case 32:
			return new int[] { PAK_IMAGES.IMG_UI02, 1, 20 };
		case 33:
			return new int[] { PAK_IMAGES.IMG_LENGQUEZIDAN, 1, 20 };
		case 34:
			return new int[] { PAK_IMAGES.IMG_XUETIAO1, 1, 40 };
		default:
			return new int[] { PAK_IMAGES.IMG_SHENGJICHENGGONG, 1, 40 };
		}
	}

	/** Draws each effect at its age, one tick older each call, and removes those whose time is over. */
	public void drawEffect() {
		for (int i = EffectV.size() - 1; i >= 0; i--) {
			int[] e = EffectV.elementAt(i);
			int[] look = getLook(e[2]);
			int age = e[6];
			switch (e[2]) {
			case 10:// the crit flash grows
				GameDraw.add_ImageScale(look[0], e[0], e[1], 0, 0, 100, 90, 2, 0, e[4], 0.5f + age / 20f, 0.5f + age / 20f);
				break;
			case 28:
			case 29:
			case 30:// the number rises
				GameNumber.drawNumber(look[0], e[4], e[0] - 20, e[1] - 2 * age, 20, -2, 0, 100, 27);
				break;
			case 32:// the coin flies from where it was picked up to (a, c) on the screen
				GameDraw.add_Image(look[0], e[0] + (Tools.setOffX + e[3] - e[0]) * age / look[2], e[1] + (e[5] - e[1]) * age / look[2], 177, 130, 33, 35, 2, 0, e[4]);
				break;
			case 33:
				GameDraw.add_Image(look[0], e[0] + (Tools.setOffX + e[3] - e[0]) * age / look[2], e[1] + (e[5] - e[1]) * age / look[2], 0, 0, 115, 63, 2, 0, e[4]);
				break;
			case 22:
			case 23:
			case 24:
			case 25:
			case 27:
			case 31:
			case 34:
			case 35:// messages rise slowly
				GameDraw.add_Image(look[0], e[0], e[1] - age, 0, 0, 100, 90, 2, 0, e[4]);
				break;
			default:
				GameDraw.add_Image(look[0] + age / look[2], e[0], e[1], 0, 0, 100, 90, 2, 0, e[4]);
				break;
			}
			if (++e[6] >= look[1] * look[2]) {
				EffectV.removeElementAt(i);
			}
		}
	}
}
