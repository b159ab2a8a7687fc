/*
 * Turns up to two touch pointers into joystick steering and weapon firing each frame. ctrl()
 * scales raw touches, sends a touch on one of three round buttons to getFinger and any other touch
 * to getShoubing. bControl remembers whether pointer 0 holds the stick, so pointer 1 takes the
 * other role. The knob's position lives in the SmallRockerCircle fields that drawGameRocker reads.
 * initGameRocker must run first: until then RockerCircleR is 0 and every touch counts as outside
 * the stick.
 */
package com.belreno.kbz;

import com.badlogic.gdx.Gdx;
import com.belreno.Paoshou.GameEngine;
import com.belreno.Paoshou.GameState;
import com.belreno.Paoshou.MyGameCanvas;
import com.belreno.mygdxgame.MyGdxGame;
import com.belreno.mygdxgame.MyInput;
import com.belreno.pak.PAK_IMAGES;

public class GameRocker {
	static int RockerCircleY;
	static int RockerCircleR;
	public static boolean bAttackChose;
	static final int startX = 170;
	static final int startY = 390;
	static MyInput myInput;
	static int RockerCircleX;
	/**
	 * Shared buffer returned by getSpeed; each call overwrites it.
	 */
	public static int[] speedXY = new int[2];
	static final int speedMax = 8;
	public static final int DAO = 0;
	public static final int DUANQIANG = 1;
	public static final int CHANGQIANG = 2;

	static int posX;
	static int posY;
	static int posX1;
	static int posY1;
	/**
	 * True while pointer 0 steers; it decides pointer 1's role and what is reset when a finger
	 * lifts.
	 */
	static boolean bControl;

	public GameRocker() {
		  myInput = new MyInput();
	}

	public static boolean IsInRect(int thePosX, int thePosY, int rectX, int rectY,
			int rectW, int rectH) {
		if (thePosX > rectX && thePosX < rectX + rectW
				&& thePosY > rectY && thePosY < rectY + rectH) {
			return true;
		} else {
			return false;
		}

	}

	static boolean bInCircle(int theX, int theY, int cirX, int cirY, int cirR) {
		// Compares squared distances, so no square root is needed; points on the rim count as
		// inside.
		if ((theX - cirX) * (theX - cirX) + (theY - cirY) * (theY - cirY) <= cirR
				* cirR) {
			return true;
		}
		return false;
	}

	public static void ctrl() {
		// No input is read in these role states or after a win or loss; bAttackChose keeps its
		// last value.
		if (GameEngine.me.role.curStatus == 8
				|| GameEngine.me.role.curStatus == 19
				|| MyGameCanvas.gameStatus == GameState.ST_WIN
				|| MyGameCanvas.gameStatus == GameState.ST_LOSE) {
			return;
		}
		posX = 0;
		posY = 0;
		posX1 = 0;
		posY1 = 0;
		if (Gdx.input.isTouched(0)) {
			// Dividing by the zoom factors maps screen pixels into the layout space where the
			// button circles are placed.
			posX = (int) (Gdx.input.getX(0) / MyGdxGame.zoomX);
			posY = (int) (Gdx.input.getY(0) / MyGdxGame.zoomY);
			if (bInCircle(posX, posY, 672, 352, 40)) {
				// Each button needs a minimum wapZhun level (1, 4, 7); below it ctrl returns at
				// once and skips pointer 1 and the bAttackChose update this frame.
				if (GameEngine.me.wapZhun[DAO] < 1) {
					return;
				}
				getFinger(posX, posY, DAO);
				bControl = false;
			} else if (bInCircle(posX, posY, 670 - 52, 480 - 57, 40)) {
				if (GameEngine.me.wapZhun[DUANQIANG] < 4) {
					return;
				}
				getFinger(posX, posY, DUANQIANG);
				bControl = false;
			} else if (bInCircle(posX, posY, 670 + 59, 480 - 57, 40)) {
				if (GameEngine.me.wapZhun[CHANGQIANG] < 7) {
					return;
				}
				getFinger(posX, posY, CHANGQIANG);
				bControl = false;
			} else {
				bControl = true;
				getShoubing(posX, posY);
			}
		} else {
			if (bControl) {
				// Lifting the steering finger snaps the knob home and sets role status 9.
				SmallRockerCircleX = startX;
				SmallRockerCircleY = startY;
				if (GameEngine.me.role.curStatus != 9) {
					GameEngine.me.role.setStatus(9);
				}
				bControl = false;
			}
		}
		
		if (Gdx.input.isTouched(1)) {
			posX1 = (int) (Gdx.input.getX(1) / MyGdxGame.zoomX);
			posY1 = (int) (Gdx.input.getY(1) / MyGdxGame.zoomY);
			// With pointer 0 on the stick, a second finger can only press buttons; otherwise it
			// steers.
			if (bControl) {
				if (bInCircle(posX1, posY1, 672, 352, 40)) {
					if (GameEngine.me.wapZhun[DAO] < 1) {
						return;
					}
					getFinger(posX1, posY1, DAO);
				} else if (bInCircle(posX1, posY1, 670 - 52, 480 - 57, 40)) {
					if (GameEngine.me.wapZhun[DUANQIANG] < 4) {
						return;
					}
					getFinger(posX1, posY1, DUANQIANG);
				} else if (bInCircle(posX1, posY1, 670 + 59, 480 - 57, 40)) {
					if (GameEngine.me.wapZhun[CHANGQIANG] < 7) {
						return;
					}
					getFinger(posX1, posY1, CHANGQIANG);
				}
			} else {
				getShoubing(posX1, posY1);
			}
		} else {
			if (!bControl) {
				// With no second finger and pointer 0 not steering, the knob returns home and
				// status 21 falls back to 9.
				SmallRockerCircleX = startX;
				SmallRockerCircleY = startY;
				if (GameEngine.me.role.curStatus == 21) {
					GameEngine.me.role.setStatus(9);
				}
			}
		}
		// bAttackChose is true only for role statuses 68 through 73.
		if (GameEngine.me.role.curStatus == 68
				|| GameEngine.me.role.curStatus == 69
				|| GameEngine.me.role.curStatus == 70
				|| GameEngine.me.role.curStatus == 71
				|| GameEngine.me.role.curStatus == 72
				|| GameEngine.me.role.curStatus == 73) {
			bAttackChose = true;
		} else {
			bAttackChose = false;
		}
	}

	public static void drawGameRocker() {
		GameDraw.add_Image(PAK_IMAGES.IMG_SHOUBING1, Tools.setOffX + startX + 1, startY, 0, 0, 174,
				174, 2, 0, 220);
		GameDraw.add_Image(PAK_IMAGES.IMG_SHOUBING2, Tools.setOffX + (int) SmallRockerCircleX,
				(int) SmallRockerCircleY, 0, 0, 61, 61, 2, 0, 220);
	}

	static float SmallRockerCircleY;
	static float SmallRockerCircleX;
	static float SmallRockerCircleR;

	static void getWhiAction(int theX, int theY) {
		if (IsInRect(theX, theY, 670 - 90, 480 - 155, 100, 100)) {
			getFinger(theX, theY);
		} else {
			getShoubing(theX, theY);
		}
	}

	public static void getShoubing(float theX, float theY, int type) {
		if (Math.sqrt(Math.pow(RockerCircleX - theX, 2)
				+ Math.pow(RockerCircleY - theY, 2)) >= RockerCircleR) {
			SmallRockerCircleX = startX;
			SmallRockerCircleY = startY;
			if (GameEngine.me.role.curStatus != 9) {
				GameEngine.me.role.setStatus(9);
			}
		} else {
			SmallRockerCircleX = theX;
			SmallRockerCircleY = theY;
			GameEngine.me.role.getWhiDir(SmallRockerCircleX, RockerCircleX);
			getRad(startX, startY, theX, theY);
		}
	}

	static void getShoubing(int theX, int theY) {
		// Outside the stick radius, a touch in the band (0,300)-(500,480) still calls everUp;
		// anywhere else the knob resets and status goes to 9.
		if (Math.sqrt(Math.pow(RockerCircleX - theX, 2)
				+ Math.pow(RockerCircleY - theY, 2)) >= RockerCircleR) {
			if (!IsInRect(theX, theY, 0, 300, 500, 180)) {
				SmallRockerCircleX = startX;
				SmallRockerCircleY = startY;
				if (GameEngine.me.role.curStatus != 9) {
					GameEngine.me.role.setStatus(9);
				}
			} else {
				GameEngine.me.role.everUp(theY);
			}
		} else {
			// Inside the radius the knob follows the finger, and the role's direction comes from
			// the knob's x against the stick centre.
			SmallRockerCircleX = theX;
			SmallRockerCircleY = theY;
			GameEngine.me.role.getWhiDir(SmallRockerCircleX, RockerCircleX);
			getRad(startX, startY, theX, theY);
			GameEngine.me.role.everUp(theY);
		}
	}

	// 发射对应武器的子弹（武器须已装备）
	public static void getFinger(float theX, float theY, int weapon) {
		// A bullet is added only when the shop equip entry at wapZhun[weapon] - 1 equals 1; ctrl's
		// thresholds keep that index at zero or above.
		if ((GameEngine.me.wapZhun[CHANGQIANG] >= 7 || weapon != CHANGQIANG)
				&& MyGameCanvas.menu.sd.iShopEquip[GameEngine.me.wapZhun[weapon] - 1] == 1) {
			GameEngine.me.addBullet(weapon);
		}
	}

	static void getFinger(int theX, int theY) {
	}

	public static void initGameRocker() {

		// The stick centre is the home position, so getShoubing measures from (170, 390) with
		// radius 100.
		RockerCircleX = startX;
		RockerCircleY = startY;
		RockerCircleR = 100;
		myInput = new MyInput();
		SmallRockerCircleX = startX;
		SmallRockerCircleY = startY;
		SmallRockerCircleR = 32;
	}

	/**
	 * 根据圆心坐标，半径和角度获取圆周上一点的坐标
	 * 
	 * @param centerX
	 *            圆心x
	 * @param centerY
	 *            圆心y
	 * @param r
	 *            半径
	 * @param angle
	 *            角度
	 */
	public static void getXY(float centerX, float centerY, float r, double angle) {
		SmallRockerCircleX = (float) (r * Math.cos(angle)) + centerX;
		SmallRockerCircleY = (float) (r * Math.sin(angle)) + centerY;
	}

	/**
	 * 获得摇杆在圆周上的角度
	 * 
	 * @param point1X
	 *            圆心x
	 * @param point1Y
	 *            圆心y
	 * @param point2X
	 *            圆周上一点x
	 * @param point2Y
	 *            圆周上一点y
	 * @return 弧度
	 */
	public static double getRad(float point1X, float point1Y, float point2X,
			float point2Y) {
		// y is flipped so the angle is measured with y pointing up. acos gives 0..π, and the sign
		// is negative when the point lies above the centre: straight above returns -π/2, straight
		// right 0. Coinciding points divide zero by zero and give NaN.
		float abs_y = point1Y - point2Y;
		float abs_x = point2X - point1X;

		float acos = (float) Math.acos(abs_x/(float)Math.sqrt(Math.pow(abs_x, 2) + Math.pow(abs_y, 2)));
		if (point2Y < point1Y) {
			return -acos;
		} else {
			return acos;
		}
	}

	public static int[] getSpeed(double rad) {
		// Turns the angle into a step of at most 8 per axis, truncated toward zero: rad 0 gives
		// (8, 0) and π/4 gives (5, 5).
		speedXY[1] = (int) (Math.sin(rad) * speedMax);
		speedXY[0] = (int) (Math.cos(rad) * speedMax);
		return speedXY;
	}
}
