/*
 * Records draw commands (circles, lines, rectangles, strings, whole or clipped images, and
 * multi-part animation frames) into parallel arrays held on Tools. Each command fills the slot at
 * Tools.curIndex, then setIndex logs that slot in Tools.drawObj and advances. Nothing is rendered
 * here. The many add_Image* overloads only repackage a clip rectangle and default values before
 * reaching add_ImageTotal or add_ImageTotal2. Those two cull through Tools.isDraw, scale the clip
 * by zoomX/zoomY, shift the position by anchor and flip y. The renderAnimPic* methods expand one
 * animation frame into one image command per part.
 */
package com.belreno.kbz;

import com.belreno.Paoshou.GameEngine;
import com.belreno.mygdxgame.MyGdxGame;

/*
 * 此类为游戏中的 图像,矩形,线段等绘制引擎
 */
public class GameDraw {
	/**
	 * Scale factors applied to clip rectangles in add_ImageTotal/add_ImageTotal2 and to string
	 * positions in add_String. They are public and mutable, so a change affects every later
	 * command: with zoomX 0.6 a clipX of 100 is stored as 60.
	 */
	public static float zoomX = 0.6f, zoomY = 0.6666667f;
	static int startPos = 0;

	/**
	 * Queues a circle under type code 2, with w as its only size value. No Tools.isDraw check
	 * runs, so every call takes a slot.
	 */
	public static void add_Circle(int x, int y, int w, boolean isFill, int color, int drawLevel) {
		Tools.type[Tools.curIndex] = 2;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.w[Tools.curIndex] = w;
		Tools.color[Tools.curIndex] = color;
		Tools.isFill[Tools.curIndex] = isFill;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		setIndex();
	}

	/**
	 * 把ClipImage增加到数组
	 * 
	 * @param imgIndex
	 *            图片索引
	 * @param x
	 *            绘制到屏幕的坐标X
	 * @param y
	 *            绘制到屏幕的坐标Y
	 * @param w
	 *            剪切宽
	 * @param h
	 *            剪切高
	 * @param rw
	 *            矩形宽
	 * @param rh
	 *            矩形高
	 * @param clipX
	 *            裁切的坐标X
	 * @param clipY
	 *            裁切的坐标Y
	 * @param clipW
	 *            裁切的宽
	 * @param clipH
	 *            裁切的高
	 * @param anchor
	 * @param trans
	 * @param drawLevel
	 */
	public static void add_ClipImage(int imgIndex, int x, int y, int w, int h, int rw, int rh, int clipX, int clipY,
			int clipW, int clipH, int anchor, byte trans, int drawLevel) {
		// Culling passes the whole image's width and height, not the clip size, to Tools.isDraw.
		// When the check fails nothing is written and curIndex does not move.
		if (Tools.isDraw(x, y, Tools.getImage(imgIndex).getWidth(), Tools.getImage(imgIndex).getHeight(), anchor)) {
			// Type code 8 keeps all clip and rectangle values as given; unlike add_ImageTotal
			// there is no zoom, anchor shift or y flip here.
			Tools.type[Tools.curIndex] = 8;
			Tools.imgIndex[Tools.curIndex] = imgIndex;
			Tools.x[Tools.curIndex] = x;
			Tools.y[Tools.curIndex] = y;
			Tools.w[Tools.curIndex] = w;
			Tools.h[Tools.curIndex] = h;
			Tools.rw[Tools.curIndex] = rw;
			Tools.rh[Tools.curIndex] = rh;
			Tools.clipX[Tools.curIndex] = clipX;
			Tools.clipY[Tools.curIndex] = clipY;
			Tools.clipW[Tools.curIndex] = clipW;
			Tools.clipH[Tools.curIndex] = clipH;
			Tools.anchor[Tools.curIndex] = anchor;
			Tools.trans[Tools.curIndex] = trans;
			Tools.drawLevel[Tools.curIndex] = (short) drawLevel;
			setIndex();
		}
	}

	/**
	 * Queues a string (type 4) together with a clip rectangle, storing the position as given with
	 * no zoom scaling, unlike add_String.
	 */
	public static void add_ClipString(String str, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor,
			int color, int drawLevel, int rw) {
		Tools.str[Tools.curIndex] = str;
		Tools.type[Tools.curIndex] = 4;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.color[Tools.curIndex] = color;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		Tools.clipX[Tools.curIndex] = clipX;
		Tools.clipY[Tools.curIndex] = clipY;
		Tools.clipW[Tools.curIndex] = clipW;
		Tools.clipH[Tools.curIndex] = clipH;
		Tools.rw[Tools.curIndex] = rw;
		setIndex();
	}

	/**
	 * Same as add_ClipString except that the type code comes from the caller and rw is fixed at
	 * 25.
	 */
	public static void add_ClipString2(byte type, String str, int x, int y, int clipX, int clipY, int clipW, int clipH,
			int anchor, int color, int drawLevel) {
		Tools.str[Tools.curIndex] = str;
		Tools.type[Tools.curIndex] = type;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.color[Tools.curIndex] = color;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		Tools.clipX[Tools.curIndex] = clipX;
		Tools.clipY[Tools.curIndex] = clipY;
		Tools.clipW[Tools.curIndex] = clipW;
		Tools.clipH[Tools.curIndex] = clipH;
		Tools.rw[Tools.curIndex] = 25;
		setIndex();
	}

	/**
	 * 把Image图片增加到数组
	 * 
	 * @param imgIndex
	 * @param x
	 * @param y
	 * @param anchor
	 * @param trans
	 * @param drawLevel
	 */
	public static void add_Image(int imgIndex, int x, int y, int anchor, int trans, int drawLevel) {
		// Whole-image form: the clip covers the full texture from 0,0, and the position is scaled
		// by MyGdxGame's zoom factors rather than this class's zoomX/zoomY. No anchor shift or y
		// flip is applied.
		if (Tools.isDraw(x, y, Tools.getImage(imgIndex).getWidth(), Tools.getImage(imgIndex).getHeight(), anchor)) {
			Tools.imgIndex[Tools.curIndex] = (short) imgIndex;
			Tools.x[Tools.curIndex] = (int) (x * MyGdxGame.zoomX);
			Tools.y[Tools.curIndex] = (int) (y * MyGdxGame.zoomY);
			Tools.clipX[Tools.curIndex] = 0;
			Tools.clipY[Tools.curIndex] = 0;
			Tools.clipW[Tools.curIndex] = Tools.getImage(imgIndex).getWidth();
			Tools.clipH[Tools.curIndex] = Tools.getImage(imgIndex).getHeight();
			Tools.anchor[Tools.curIndex] = anchor;
			Tools.trans[Tools.curIndex] = trans;
			Tools.drawLevel[Tools.curIndex] = (short) drawLevel;
			Tools.type[Tools.curIndex] = 5;
			setIndex();
		}
	}

	/**
	 * Forwards with rotation 0, scale 1 on both axes and color -1.
	 */
	public static void add_Image(int imgIndex, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor,
			int trans, int drawLevel) {
		// 剪切宽小于等于0时按0处理
		add_ImageTotal(imgIndex, x, y, clipX, clipY, clipW <= 0 ? 0 : clipW, clipH, anchor, trans, drawLevel, 0f, 1f, 1f,
				-1);
	}

	/**
	 * The array overloads read clip[0..3] as clipX, clipY, clipW, clipH; an array shorter than
	 * four throws ArrayIndexOutOfBoundsException before anything is queued. Byte values are
	 * sign-extended, so a stored 200 arrives as -56.
	 */
	public static void add_Image(int imgIndex, int x, int y, byte[] clip, int anchor, int trans, int drawLevel) {
		add_ImageTotal(imgIndex, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, drawLevel, 0f, 1f, 1f, -1);
	}

	public static void add_Image(int imgIndex, int x, int y, int[] clip, int anchor, int trans, int drawLevel) {
		add_ImageTotal(imgIndex, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, drawLevel, 0f, 1f, 1f, -1);
	}

	public static void add_Image(int imgIndex, int x, int y, short[] clip, int anchor, int trans, int drawLevel) {
		add_ImageTotal(imgIndex, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, drawLevel, 0f, 1f, 1f, -1);
	}

	/**
	 * Only family that sets alpha from the caller; it goes through add_ImageTotal2, while the
	 * other overloads end in add_ImageTotal, which fixes alpha at 0xFF.
	 */
	public static void add_ImageAlpha(int imgIndex, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor,
			int trans, int drawLevel, float scaleX, float scaleY, int alpha) {
		add_ImageTotal2(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel, 0f, scaleX, scaleY, -1,
				alpha);
	}

	public static void add_ImageAlpha(int imgIndex, int x, int y, byte[] clip, int anchor, int trans, int drawLevel,
			int alpha) {
		add_ImageTotal2(imgIndex, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, drawLevel, 0f, 1f, 1f, -1,
				alpha);
	}

	public static void add_ImageAlpha(int imgIndex, int x, int y, int[] clip, int anchor, int trans, int drawLevel,
			int alpha) {
		add_ImageTotal2(imgIndex, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, drawLevel, 0f, 1f, 1f, -1,
				alpha);
	}

	public static void add_ImageAlpha(int imgIndex, int x, int y, short[] clip, int anchor, int trans, int drawLevel,
			int alpha) {
		add_ImageTotal2(imgIndex, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, drawLevel, 0f, 1f, 1f, -1,
				alpha);
	}

	/**
	 * Passes the caller's color in place of the -1 used by the other overloads; rotation stays 0
	 * and scale 1.
	 */
	public static void add_ImageColor(int imgIndex, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor,
			int trans, int drawLevel, int color) {
		add_ImageTotal(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel, 0f, 1f, 1f, color);
	}

	public static void add_ImageColor(int imgIndex, int x, int y, byte[] clip, int anchor, int trans, int drawLevel,
			int color) {
		add_ImageTotal(imgIndex, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, drawLevel, 0f, 1f, 1f, color);
	}

	public static void add_ImageColor(int imgIndex, int x, int y, int[] clip, int anchor, int trans, int drawLevel,
			int color) {
		add_ImageTotal(imgIndex, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, drawLevel, 0f, 1f, 1f, color);
	}

	public static void add_ImageColor(int imgIndex, int x, int y, short[] clip, int anchor, int trans, int drawLevel,
			int color) {
		add_ImageTotal(imgIndex, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, drawLevel, 0f, 1f, 1f, color);
	}

	/**
	 * Rotation-only variant: scale fixed at 1 and color -1.
	 */
	public static void add_ImageRota(int imgIndex, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor,
			int trans, int drawLevel, float rota) {
		add_ImageTotal(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel, rota, 1f, 1f, -1);
	}

	public static void add_ImageRota(int imgIndex, int x, int y, byte[] clip, int anchor, int trans, int drawLevel,
			float rota) {
		add_ImageTotal(imgIndex, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, drawLevel, rota, 1f, 1f, -1);
	}

	public static void add_ImageRota(int imgIndex, int x, int y, int[] clip, int anchor, int trans, int drawLevel,
			float rota) {
		add_ImageTotal(imgIndex, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, drawLevel, rota, 1f, 1f, -1);
	}

	public static void add_ImageRota(int imgIndex, int x, int y, short[] clip, int anchor, int trans, int drawLevel,
			float rota) {
		add_ImageTotal(imgIndex, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, drawLevel, rota, 1f, 1f, -1);
	}

	/**
	 * Rotation plus per-axis scale, color -1.
	 */
	public static void add_ImageRotaScale(int imgIndex, int x, int y, int clipX, int clipY, int clipW, int clipH,
			int anchor, int trans, int drawLevel, float rota, float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel, rota, scaleX, scaleY, -1);
	}

	public static void add_ImageRotaScale(int imgIndex, int x, int y, byte[] clip, int anchor, int trans, int drawLevel,
			float rota, float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, drawLevel, rota, scaleX,
				scaleY, -1);
	}

	public static void add_ImageRotaScale(int imgIndex, int x, int y, int[] clip, int anchor, int trans, int drawLevel,
			float rota, float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, drawLevel, rota, scaleX,
				scaleY, -1);
	}

	public static void add_ImageRotaScale(int imgIndex, int x, int y, short[] clip, int anchor, int trans, int drawLevel,
			float rota, float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, drawLevel, rota, scaleX,
				scaleY, -1);
	}

	/**
	 * Scale-only variant, rotation 0 and color -1.
	 */
	public static void add_ImageScale(int imgIndex, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor,
			int trans, int drawLevel, float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel, 0f, scaleX, scaleY, -1);
	}

	public static void add_ImageScale(int imgIndex, int x, int y, byte[] clip, int anchor, int trans, int drawLevel,
			float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, drawLevel, 0f, scaleX, scaleY,
				-1);
	}

	public static void add_ImageScale(int imgIndex, int x, int y, int[] clip, int anchor, int trans, int drawLevel,
			float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, drawLevel, 0f, scaleX, scaleY,
				-1);
	}

	public static void add_ImageScale(int imgIndex, int x, int y, short[] clip, int anchor, int trans, int drawLevel,
			float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, drawLevel, 0f, scaleX, scaleY,
				-1);
	}

	/**
	 * Core image enqueue. Culling uses the unscaled clip size. The clip rectangle is stored
	 * multiplied by zoomX/zoomY and truncated, while x and y stay unscaled and the anchor offsets
	 * below use the unscaled clipW/clipH.
	 */
	public static void add_ImageTotal(int imgIndex, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor,
			int trans, int drawLevel, float rota, float scaleX, float scaleY, int color) {
		if (Tools.isDraw(x, y, clipW, clipH, anchor)) {
			Tools.imgIndex[Tools.curIndex] = imgIndex;
			Tools.x[Tools.curIndex] = x;
			Tools.y[Tools.curIndex] = y;
			Tools.clipX[Tools.curIndex] = (int) (clipX * zoomX);
			Tools.clipY[Tools.curIndex] = (int) (clipY * zoomY);
			Tools.clipW[Tools.curIndex] = (int) (clipW * zoomX);
			Tools.clipH[Tools.curIndex] = (int) (clipH * zoomY);
			Tools.anchor[Tools.curIndex] = anchor;
			Tools.trans[Tools.curIndex] = trans;
			Tools.drawLevel[Tools.curIndex] = drawLevel;
			Tools.type[Tools.curIndex] = 5;
			Tools.rota[Tools.curIndex] = rota;
			Tools.scaleX[Tools.curIndex] = scaleX;
			Tools.scaleY[Tools.curIndex] = scaleY;
			Tools.color[Tools.curIndex] = color;
			// 全部采用默认不透明
			Tools.alpha[Tools.curIndex] = 0xFF;
			// Anchor values shift the stored point by whole or half clip sizes. For example,
			// anchor 2 with x=100, y=100, clipW=40, clipH=20 gives x=80, y=90; anchor 0 and any
			// unlisted value leave the point unchanged.
			switch (anchor) {
			case 1:// TOP
				Tools.y[Tools.curIndex] -= clipH;
				break;
			case 2:// 几何中心
				Tools.x[Tools.curIndex] -= clipW / 2;
				Tools.y[Tools.curIndex] -= clipH / 2;
				break;
			case 3:// 顶向中
				Tools.x[Tools.curIndex] -= clipW / 2;
				Tools.y[Tools.curIndex] -= clipH;
				break;
			case 4:
				Tools.x[Tools.curIndex] -= clipW / 2;
				break;
			case 5:
				Tools.x[Tools.curIndex] -= clipW;
				break;
			case 6:
				Tools.x[Tools.curIndex] -= clipW;
				Tools.y[Tools.curIndex] -= clipH;
				break;
			case 7:// 左 向 中
				Tools.y[Tools.curIndex] -= clipH / 2;
				break;
			case 8:// 右 向 中
				Tools.x[Tools.curIndex] -= clipW;
				Tools.y[Tools.curIndex] -= clipH / 2;
				break;
			default:
				break;
			}
			// 这里镜像翻转
			Tools.y[Tools.curIndex] = Tools.SCREEN_HEIGHT - (Tools.y[Tools.curIndex] + clipH);
			// Called only after the flip above has converted y to a distance measured from the
			// bottom of the screen. Continuing the example with a screen height of 480, y becomes
			// 480 - (90 + 20) = 370.
			setIndex();
		}
	}

	/**
	 * Identical to add_ImageTotal except that alpha is taken from the caller instead of being
	 * fixed at 0xFF. Any change to the anchor table or the flip must be made in both methods.
	 */
	public static void add_ImageTotal2(int imgIndex, int x, int y, int clipX, int clipY, int clipW, int clipH,
			int anchor, int trans, int drawLevel, float rota, float scaleX, float scaleY, int color, int alpha) {
		if (Tools.isDraw(x, y, clipW, clipH, anchor)) {
			Tools.imgIndex[Tools.curIndex] = imgIndex;
			Tools.x[Tools.curIndex] = x;
			Tools.y[Tools.curIndex] = y;
			Tools.clipX[Tools.curIndex] = (int) (clipX * zoomX);
			Tools.clipY[Tools.curIndex] = (int) (clipY * zoomY);
			Tools.clipW[Tools.curIndex] = (int) (clipW * zoomX);
			Tools.clipH[Tools.curIndex] = (int) (clipH * zoomY);
			Tools.anchor[Tools.curIndex] = anchor;
			Tools.trans[Tools.curIndex] = trans;
			Tools.drawLevel[Tools.curIndex] = drawLevel;
			Tools.type[Tools.curIndex] = 5;
			Tools.rota[Tools.curIndex] = rota;
			Tools.scaleX[Tools.curIndex] = scaleX;
			Tools.scaleY[Tools.curIndex] = scaleY;
			Tools.color[Tools.curIndex] = color;
			Tools.alpha[Tools.curIndex] = alpha;

			switch (anchor) {
			case 1:// TOP
				Tools.y[Tools.curIndex] -= clipH;
				break;
			case 2:// 几何中心
				Tools.x[Tools.curIndex] -= clipW / 2;
				Tools.y[Tools.curIndex] -= clipH / 2;
				break;
			case 3:// 顶向中
				Tools.x[Tools.curIndex] -= clipW / 2;
				Tools.y[Tools.curIndex] -= clipH;
				break;
			case 4:// 底向中
				Tools.x[Tools.curIndex] -= clipW / 2;
				break;
			case 5:// 右向底
				Tools.x[Tools.curIndex] -= clipW;
				break;
			case 6:// 右向顶
				Tools.x[Tools.curIndex] -= clipW;
				Tools.y[Tools.curIndex] -= clipH;
				break;
			case 7:// 左 向 中
				Tools.y[Tools.curIndex] -= clipH / 2;
				break;
			case 8:// 右 向 中
				Tools.x[Tools.curIndex] -= clipW;
				Tools.y[Tools.curIndex] -= clipH / 2;
				break;
			default:
				break;
			}
			// 这里镜像翻转
			Tools.y[Tools.curIndex] = Tools.SCREEN_HEIGHT - (Tools.y[Tools.curIndex] + clipH);
			setIndex();
		}
	}

	/**
	 * Queues a line (type 3) with w and h stored as given: no anchor, zoom or culling.
	 */
	public static void add_Line(int x, int y, int w, int h, int color, int drawLevel) {
		Tools.type[Tools.curIndex] = 3;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.w[Tools.curIndex] = w;
		Tools.h[Tools.curIndex] = h;
		Tools.color[Tools.curIndex] = color;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		setIndex();
	}

	/**
	 * Rectangle (type 1) stores its anchor raw, rather than turning it into a position offset as
	 * the image path does.
	 */
	public static void add_Rect(int x, int y, int w, int h, boolean isFill, int anchor, int color, int drawLevel) {
		Tools.type[Tools.curIndex] = 1;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.w[Tools.curIndex] = w;
		Tools.h[Tools.curIndex] = h;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.color[Tools.curIndex] = color;
		Tools.isFill[Tools.curIndex] = isFill;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		setIndex();
	}

	/**
	 * 把字符串增加到数组
	 * 
	 * @param str
	 * @param x
	 * @param y
	 * @param anchor
	 * @param color
	 * @param drawLevel
	 * @param rw
	 */
	public static void add_String(String str, int x, int y, int anchor, int color, int drawLevel, int rw) {
		// Position is scaled by zoomX/zoomY and truncated: x=500, y=300 becomes 300, 200. rw is
		// narrowed to short, so values above 32767 wrap.
		Tools.str[Tools.curIndex] = str;
		Tools.type[Tools.curIndex] = 4;
		Tools.x[Tools.curIndex] = (int) (x * zoomX);
		Tools.y[Tools.curIndex] = (int) (y * zoomY);
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.color[Tools.curIndex] = color;
		Tools.drawLevel[Tools.curIndex] = (short) drawLevel;
		Tools.rw[Tools.curIndex] = (short) rw;
		setIndex();
	}

	/**
	 * Unscaled counterpart of add_String, with rw fixed at 25.
	 */
	public static void add_String2(String str, int x, int y, int anchor, int color, int drawLevel) {
		Tools.str[Tools.curIndex] = str;
		Tools.type[Tools.curIndex] = 4;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.color[Tools.curIndex] = color;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		Tools.rw[Tools.curIndex] = 25;
		setIndex();
	}

	/**
	 * Reads a signed byte as unsigned 0..255: -1 gives 255, -128 gives 128, and non-negative
	 * values pass through unchanged.
	 */
	public static int bToi(byte b) {
		if (b < 0) {
			return b + 256;
		} else {
			return b;
		}
	}

	/**
	 * Tiles a background in 800-wide steps across the map, scrolled by cameraX.
	 */
	public static final void drawFullScreenBG(int imgIndex, int x, int y, int clipX, int clipY, int clipW, int clipH,
			int cameraX, int drawLevel) {
		x -= cameraX;

		// A single 800 shift pulls the first tile back toward the left edge: x 0 with cameraX 1000
		// gives -1000, then -200. The shift is applied at most once, so larger offsets stay below
		// -800.
		if (x <= -800) {
			x += 800;
		}

		// The tile count is mapWidth / 800 rounded half up: a 2000-wide map gives 2.5 + 0.5 = 3
		// tiles, at x, x+800 and x+1600. The bound reads GameEngine.me on every iteration, so that
		// instance must be set.
		for (int i = 0; i < (int) (GameEngine.me.mapWidth / 800.0f + 0.5f); i++) {
			// Goes through the clipped add_Image, so each tile is culled, zoomed and flipped on
			// its own, with anchor 0.
			add_Image(imgIndex, x + i * 800, y, clipX, clipY, clipW, clipH, 0, 0, drawLevel);
		}
	}

	/**
	 * Same scroll and single wrap as drawFullScreenBG, but always exactly two tiles, with the clip
	 * starting at 0,0.
	 */
	public static final void drawFullScreenBG3(int imgIndex, int x, int y, int clipW, int clipH, int cameraX,
			int drawLevel) {
		x -= cameraX;

		if (x <= -800) {
			x += 800;
		}
		for (int i = 0; i < 2; i++) {
			add_Image(imgIndex, x + i * 800, y, 0, 0, clipW, clipH, 0, 0, drawLevel);
		}
	}

	public static void drawShadow(int x, int y, int w, int h, int clipU) {
	}

	/**
	 * Reads one 8-short entry of moList: elements 0..3, or 4..7 when reverse is true, taken as x0,
	 * y0, x1, y1. It returns {offsetX, y1, |x0-x1|, |y0-y1|}. With FillpAlpha true offsetX is x0;
	 * otherwise it is -(x0 + width). For example, {10,5,30,25} gives {-30,25,20,20}, or
	 * {10,25,20,20} with the flag set.
	 */
	public static final int[] hitArea(short[] moList, int index, boolean reverse, boolean FillpAlpha) {
		int i = 0;
		if (reverse) {
			i = 4;
		}
		int[] a = new int[4];
		int j = moList[index * 8 + i];
		a[0] = (FillpAlpha ? 0 : Math.abs(moList[index * 8 + i + 0] - moList[index * 8 + i + 2])) + j;
		a[1] = moList[index * 8 + i + 3];
		a[2] = Math.abs(moList[index * 8 + i + 0] - moList[index * 8 + i + 2]);
		a[3] = Math.abs(moList[index * 8 + i + 1] - moList[index * 8 + i + 3]);
		if (!FillpAlpha) {
			a[0] = -a[0];
		}
		return a;
	}

	/**
	 * 使用默认锚点绘制,渲染动画,只对水平镜像有效
	 * 
	 * @param imgIndex
	 * @param curIndex
	 * @param x
	 * @param y
	 * @param animData
	 * @param reverse
	 * @param drawLevel
	 */
	public static final void renderAnimPic2(int imgIndex, int curIndex, int x, int y, short[][] animData,
			boolean reverse, int drawLevel) {
		// animData[0] holds module rectangles, four shorts each. animData[curIndex + 2] holds the
		// frame's parts, four shorts each: module number, transform code, x offset and y offset.
		// Any index error is caught and logged, so parts queued before the failure stay queued.
		try {
			int modId;
			int type;
			short[] mo = animData[curIndex + 2];
			for (int j = 0; j < mo.length; j += 4) {
				// Module number times four gives the start of its rectangle: module 3 reads
				// animData[0][12..15].
				modId = mo[j] << 2;
				type = mo[j + 1];
				// 裁切的坐标X ,Y, W, H
				short sx = animData[0][modId], sy = animData[0][modId + 1], sw = animData[0][modId + 2],
						sh = animData[0][modId + 3];
				// The first remap swaps 1 and 2 and permutes 4..7 into this renderer's codes; 0, 3
				// and unknown codes pass through unchanged.
				switch (type) {
				case 1:// 顺时针90
					type = 2;
					break;
				case 2:// 顺时针270
					type = 1;
					break;
				case 3:// 顺时针180
					type = 3;
					break;
				case 4:// 镜像顺时针90
					type = 6;
					break;
				case 5:// 镜像顺时针270
					type = 4;
					break;
				case 6:// 镜像
					type = 7;
					break;
				case 7:// 镜像顺时针180
					type = 5;
					break;
				}
				int drawX;
				int drawY;
				// Mirroring negates the x offset and toggles the 2 bit of the code: 0 and 2 swap,
				// 1 and 3 swap, 5 becomes 7 and 6 becomes 4.
				if (reverse) {
					drawX = x - mo[j + 2];
					drawY = y + mo[j + 3];
					type ^= 2;
				} else {
					drawX = x + mo[j + 2];
					drawY = y + mo[j + 3];
				}
				// The second remap gives the trans value stored in Tools plus a position
				// correction for the transformed bounds. For source code 1 not mirrored, the first
				// remap gives 2; here drawX -= sw and trans becomes 1. Mirrored, 2 ^ 2 = 0 falls
				// to default and the part is drawn untransformed.
				switch (type) {
				case 1:
					drawY -= sh;
					type = 2;
					break;
				case 2:
					drawX -= sw;
					type = 1;
					break;
				case 3:
					type = 3;
					break;
				case 4:
					type = 5;
					break;
				case 5:
					type = 7;
					// Integer division: with sw=10 and sh=30, (30-10)/2 = 10, so drawX grows by 10
					// and drawY drops by 10 + 10 = 20.
					drawX -= -(sh - sw) / 2;
					drawY -= (sw + (sh - sw) / 2);
					break;
				case 6:
					type = 4;
					break;
				case 7:
					type = 6;
					drawX -= sh + -(sh - sw) / 2;
					drawY -= ((sh - sw) / 2 + sw);
					break;
				default:
					break;
				}
				// Anchor 0 and rotation 0, so placement rests on the corrections above;
				// add_ImageTotal then culls the part, zooms its clip and flips y.
				add_ImageRota(imgIndex, drawX, drawY, sx, sy, sw, sh, 0, (byte) type, drawLevel, 0);
			}
		} catch (Exception e) {
			System.out.println("renderAnimPic2 curIndex:" + curIndex + "   imgIndex:" + imgIndex);
			e.printStackTrace();
		}
		return;
	}

	/**
	 * 使用默认锚点绘制,渲染动画,只对水平镜像有效
	 * 
	 * @param imgIndex
	 * @param curIndex
	 * @param x
	 * @param y
	 * @param animData
	 * @param reverse
	 * @param drawLevel
	 * @param rota
	 */
	public static final void renderAnimPic22(int imgIndex, int curIndex, int x, int y, short[][] animData,
			boolean reverse, int drawLevel, float rota) {
		// Same frame walk as renderAnimPic2, but the second remap applies different corrections
		// for codes 3, 5, 6 and 7, and each part is queued with anchor 2 and the given rotation.
		try {
			int modId;
			int type;
			short[] mo = animData[curIndex + 2];
			for (int j = 0; j < mo.length; j += 4) {
				modId = mo[j] << 2;
				type = mo[j + 1];
				// 裁切的坐标X ,Y, W, H
				short sx = animData[0][modId], sy = animData[0][modId + 1], sw = animData[0][modId + 2],
						sh = animData[0][modId + 3];
				switch (type) {
				case 1:// 顺时针90
					type = 2;
					break;
				case 2:// 顺时针270
					type = 1;
					break;
				case 3:// 顺时针180
					type = 3;
					break;
				case 4:// 镜像顺时针90
					type = 6;
					break;
				case 5:// 镜像顺时针270
					type = 4;
					break;
				case 6:// 镜像
					type = 7;
					break;
				case 7:// 镜像顺时针180
					type = 5;
					break;
				}
				int drawX;
				int drawY;
				if (reverse) {
					drawX = x - mo[j + 2];
					drawY = y + mo[j + 3];
					type ^= 2;
				} else {
					drawX = x + mo[j + 2];
					drawY = y + mo[j + 3];
				}
				switch (type) {
				case 1:
					drawY -= sh;
					type = 2;
					break;
				case 2:
					drawX -= sw;
					type = 1;
					break;
				case 3:
					drawX -= sw;
					drawY -= sh;
					type = 3;
					break;
				case 4:
					type = 5;
					break;
				case 5:
					type = 7;
					// Example: with sw=40 and sh=20, drawX drops by 10 and drawY by 40.
					drawX -= sw / 4;
					drawY -= sh * 2;
					break;
				case 6:
					type = 4;
					drawX -= sh;
					break;
				case 7:
					type = 6;
					drawX -= sh;
					drawY -= sw;
					break;
				}
				// Anchor 2 makes add_ImageTotal subtract half of sw and sh as well, on top of the
				// corrections above.
				add_ImageRota(imgIndex, drawX, drawY, sx, sy, sw, sh, 2, (byte) type, drawLevel, rota);
			}
		} catch (Exception e) {
			System.out.println("renderAnimPic2 curIndex:" + curIndex + "   imgIndex:" + imgIndex);
			e.printStackTrace();
		}
		return;
	}

	/**
	 * 使用默认锚点绘制,渲染动画,只对水平镜像有效
	 * 
	 * @param imgIndex
	 * @param curIndex
	 * @param x
	 * @param y
	 * @param animData
	 * @param reverse
	 * @param drawLevel
	 * @param scaleX
	 * @param scaleY
	 */
	public static final void renderAnimPic33(int imgIndex, int curIndex, int x, int y, short[][] animData,
			boolean reverse, int drawLevel, float scaleX, float scaleY) {
		// Uses the same corrections as renderAnimPic22 but queues each part through add_ImageScale
		// with anchor 0 and the given scale. The part offsets and size corrections are not
		// multiplied by that scale.
		try {
			int modId;
			int type;
			short[] mo = animData[curIndex + 2];
			for (int j = 0; j < mo.length; j += 4) {
				modId = mo[j] << 2;
				type = mo[j + 1];
				// 裁切的坐标X ,Y, W, H
				short sx = animData[0][modId], sy = animData[0][modId + 1], sw = animData[0][modId + 2],
						sh = animData[0][modId + 3];
				switch (type) {
				case 1:// 顺时针90
					type = 2;
					break;
				case 2:// 顺时针270
					type = 1;
					break;
				case 3:// 顺时针180
					type = 3;
					break;
				case 4:// 镜像顺时针90
					type = 6;
					break;
				case 5:// 镜像顺时针270
					type = 4;
					break;
				case 6:// 镜像
					type = 7;
					break;
				case 7:// 镜像顺时针180
					type = 5;
					break;
				}
				int drawX;
				int drawY;
				if (reverse) {
					drawX = x - mo[j + 2];
					drawY = y + mo[j + 3];
					type ^= 2;
				} else {
					drawX = x + mo[j + 2];
					drawY = y + mo[j + 3];
				}
				switch (type) {
				case 1:
					drawY -= sh;
					type = 2;
					break;
				case 2:
					drawX -= sw;
					type = 1;
					break;
				case 3:
					drawX -= sw;
					drawY -= sh;
					type = 3;
					break;
				case 4:
					type = 5;
					break;
				case 5:
					type = 7;
					drawX -= sw / 4;
					drawY -= sh * 2;
					break;
				case 6:
					type = 4;
					drawX -= sh;
					break;
				case 7:
					type = 6;
					drawX -= sh;
					drawY -= sw;
					break;
				}
				add_ImageScale(imgIndex, drawX, drawY, sx, sy, sw, sh, 0, (byte) type, drawLevel, scaleX, scaleY);
			}
		} catch (Exception e) {
			System.out.println("renderAnimPic2 curIndex:" + curIndex + "   imgIndex:" + imgIndex);
			e.printStackTrace();
		}
		return;
	}

	/**
	 * Logs the just-filled slot in drawObj and moves to the next. Once curIndex reaches MAX - 1,
	 * both counters reset to 0 and later commands overwrite earlier slots: with MAX 100, slots
	 * 0..98 are used before the wrap. Each add_* method calls this last, after all of its slot's
	 * fields are written.
	 */
	public static void setIndex() {
		Tools.drawObj[Tools.max_obj++] = Tools.curIndex;
		if (++Tools.curIndex >= Tools.MAX - 1) {
			Tools.curIndex = 0;
			Tools.max_obj = 0;
		}
	}
}
