/*
 * Runs the game's menu screens, shop, level map, briefing, win and lose screens, and in-play
 * buttons. Each drawXxx method queues images through GameDraw and then calls a ctrl_xxx method,
 * which polls libGDX touch input on the same frame. Most handlers record the touched rectangle in
 * m_index on touch-down so the draw code can highlight it, then act on release, usually by calling
 * setST to change the game state. Shop state lives in sd and in iPetNum, iZhuangbei, iSkillNum and
 * iCoolTime: the shop writes these and GameEngine reads them when play resumes. Progress is kept
 * in gameRank, gameRankOpen and mapRank, with eight levels per map, and most changes end with
 * MyGameCanvas.me.saveGame().
 */
package com.belreno.Paoshou;

import android.os.Message;

import com.badlogic.gdx.Gdx;
import com.belreno.kbz.GameDraw;
import com.belreno.kbz.GameFunction;
import com.belreno.kbz.GameNumber;
import com.belreno.kbz.Tools;
import com.belreno.kengdie.MainActivity;
import com.belreno.pak.PAK_IMAGES;
import com.belreno.sdk.BillingResult;

/**
 * Inherits setST, getPoint, out, SCREEN_WIDTH, SCREEN_HEIGHT and the ST_ state constants, which it
 * uses unqualified; every POS table here is a list of {x, y, width, height} rows, as the
 * full-screen row in ctrl_teach shows.
 */
public class GameMainMenu extends GameMenuInterface {

	/**
	 * Index of the rectangle hit by the last press or release in whichever ctrl_ method ran last;
	 * draw methods compare it with their button numbers to swap in a highlighted image, and -1,
	 * also set by init, matches none of them.
	 */
	public int m_index = -1;
	/**
	 * Last constructed instance, assigned in the constructor.
	 */
	static GameMainMenu me;
	/**
	 * Level being played or shown, 0..31; drawTask indexes its 32-row TASK table with it, and
	 * ctrl_map sets it to mapRank * 8 plus the button's column and row.
	 */
	public int gameRank;
	/**
	 * Highest unlocked level: ctrl_map opens map tab k when gameRankOpen / 8 >= k, and a level
	 * button when gameRankOpen is at least that level's number, so a value of 0 still allows level
	 * 0.
	 */
	int gameRankOpen;
	/**
	 * Shop tab 0..4, chosen in ctrl_shop or preset by ctrl_lose; it picks the drawShop branch, the
	 * hit table used in ctrl_shopBuy and the purchase branch in buySelected.
	 */
	int iShopPiece;
	int iTemp;
	/**
	 * Number of upgrades bought for level slot 13 in buySelected; while it is above zero,
	 * returning from the shop to play shows effect 34 over the role.
	 */
	int levelHp;
	/**
	 * Calls into the current load; aniLoad switches to ST_SCRIPE when it reaches 60.
	 */
	int loadIndex;
	/**
	 * Animation counter for the loading dots drawn in drawTask, raised once per aniLoad call.
	 */
	int loadNum;
	public Pet pet;
	/**
	 * Press flag shared by the ctrl_ handlers: set on the touch-down frame and cleared on the
	 * release frame, so each press acts only once, on release.
	 */
	boolean isPress = false;
	// Pet slots: 0 = locked, 1 = empty, 2..5 = equipped pet
	public int[] iPetNum;
	// Pay dialog buttons: cancel, confirm
	int[][] PAY_POS;

	/**
	 * Starts with the first pet slot empty and the other two locked, and places the cancel and
	 * confirm buttons of the pay dialog.
	 */
	public GameMainMenu() {
		iPetNum = new int[] { 1, 0, 0 };
		PAY_POS = new int[][] { { 158, 305, 130, 71 }, { 528, 305, 130, 71 } };
		me = this;
		// sd must exist before any draw or ctrl method runs, because the shop code reads its
		// arrays on every frame.
		sd = new shopData();
	}

	public static void sendSms(int type) {
	}

	/**
	 * Routes the pay dialog's input to the handler for the offer in indexJiFeiDian. In every
	 * handler the Message.what sent on confirm equals indexJiFeiDian, 1 to 7, and cancel returns
	 * to ST_SHOP; other values read no input at all.
	 */
	public void ctrlJiFenDian() {
		switch (indexJiFeiDian) {
		case 1:
			ctrl_最强武器();
			break;
		case 2:
			ctrl_宠物装备栏();
			break;
		case 3:
			ctrl_最强机甲();
			break;
		case 4:
			ctrl_最强宠物();
			break;
		case 5:
			ctrl_30000金币();
			break;
		case 6:
			ctrl_50000金币();
			break;
		case 7:
			ctrl_死亡急救();
			break;
		}
	}

	/**
	 * Offer 6 handler: cancel goes back to the shop, and confirm posts what = 6 to
	 * MainActivity.instance.jifeidian. Its five siblings below differ only in the what value they
	 * post.
	 */
	private void ctrl_50000金币() {
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		if (Gdx.input.justTouched()) {
			GameFunction.getPoint(PAY_POS, x, y);
			isPress = true;
		}
		// After the finger lifts, Gdx.input.getX and getY still hold the last touch position, so
		// the release frame tests the spot where the finger left the screen.
		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			switch (GameFunction.getPoint(PAY_POS, x, y)) {
			case 0:
				setST(ST_SHOP);
				break;
			case 1:
				Message m = new Message();
				m.what = 6;
				MainActivity.instance.jifeidian.sendMessage(m);
				break;
			}
		}
	}

	/**
	 * Offer 5 handler; confirm posts what = 5 to the jifeidian handler.
	 */
	private void ctrl_30000金币() {
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		if (Gdx.input.justTouched()) {
			GameFunction.getPoint(PAY_POS, x, y);
			isPress = true;
		}
		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			switch (GameFunction.getPoint(PAY_POS, x, y)) {
			case 0:
				setST(ST_SHOP);
				break;
			case 1:
				Message m = new Message();
				m.what = 5;
				MainActivity.instance.jifeidian.sendMessage(m);
				break;
			}
		}
	}

	/**
	 * Offer 4 handler; confirm posts what = 4.
	 */
	private void ctrl_最强宠物() {
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		if (Gdx.input.justTouched()) {
			GameFunction.getPoint(PAY_POS, x, y);
			isPress = true;
		}
		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			switch (GameFunction.getPoint(PAY_POS, x, y)) {
			case 0:
				setST(ST_SHOP);
				break;
			case 1:
				Message m = new Message();
				m.what = 4;
				MainActivity.instance.jifeidian.sendMessage(m);
				break;
			}
		}
	}

	/**
	 * Offer 2 handler, opened from a locked pet slot in tab 1; confirm posts what = 2.
	 */
	private void ctrl_宠物装备栏() {
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		if (Gdx.input.justTouched()) {
			GameFunction.getPoint(PAY_POS, x, y);
			isPress = true;
		}
		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			switch (GameFunction.getPoint(PAY_POS, x, y)) {
			case 0:
				setST(ST_SHOP);
				break;
			case 1:
				Message m = new Message();
				m.what = 2;
				MainActivity.instance.jifeidian.sendMessage(m);
				break;
			}
		}
	}

	/**
	 * Offer 3 handler, opened by buying item 16; confirm posts what = 3.
	 */
	private void ctrl_最强机甲() {
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		if (Gdx.input.justTouched()) {
			GameFunction.getPoint(PAY_POS, x, y);
			isPress = true;
		}
		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			switch (GameFunction.getPoint(PAY_POS, x, y)) {
			case 0:
				setST(ST_SHOP);
				break;
			case 1:
				Message m = new Message();
				m.what = 3;
				MainActivity.instance.jifeidian.sendMessage(m);
				break;
			}
		}
	}

	/**
	 * Offer 1 handler, opened by buying item 8; confirm posts what = 1.
	 */
	private void ctrl_最强武器() {
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		if (Gdx.input.justTouched()) {
			GameFunction.getPoint(PAY_POS, x, y);
			isPress = true;
		}
		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			switch (GameFunction.getPoint(PAY_POS, x, y)) {
			case 0:
				setST(ST_SHOP);
				break;
			case 1:
				Message m = new Message();
				m.what = 1;
				MainActivity.instance.jifeidian.sendMessage(m);
				break;
			}
		}
	}

	/**
	 * Offer 7 handler. Confirm posts what = 7 only when BillingResult.sms_RMS[0] is 1 and calls
	 * MainActivity.openJiHuo otherwise, the same gate ctrl_lose and buySelected apply before they
	 * open this dialog.
	 */
	private void ctrl_死亡急救() {
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		if (Gdx.input.justTouched()) {
			GameFunction.getPoint(PAY_POS, x, y);
			isPress = true;
		}
		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			switch (GameFunction.getPoint(PAY_POS, x, y)) {
			case 0:
				setST(ST_SHOP);
				break;
			case 1:
				if (BillingResult.sms_RMS[0] == 1) {
					Message m = new Message();
					m.what = 7;
					MainActivity.instance.jifeidian.sendMessage(m);
				} else {
					MainActivity.openJiHuo();
				}

				break;
			}
		}
	}

	/**
	 * Draws the pause panel and its four text rows, overlays the brighter version of the row held
	 * in m_index, then reads the panel's input. The normal rows come from y 54 of IMG_UIWENZI and
	 * the highlighted ones from y 0, at matching x offsets.
	 */
	public void drawStop() {
		GameDraw.add_Image(PAK_IMAGES.IMG_BANGZI, Tools.setOffX + 400, 240, 0, 0, 389, 296, 2, 0, 300);

		GameDraw.add_Image(PAK_IMAGES.IMG_UIWENZI, Tools.setOffX + 395, 150, 0, 54, 196, 49, 2, 0, 300);
		GameDraw.add_Image(PAK_IMAGES.IMG_UIWENZI, Tools.setOffX + 395, 208, 196, 54, 166, 49, 2, 0, 300);
		GameDraw.add_Image(PAK_IMAGES.IMG_UIWENZI, Tools.setOffX + 395, 260, 362, 54, 163, 49, 2, 0, 300);
		GameDraw.add_Image(PAK_IMAGES.IMG_UIWENZI, Tools.setOffX + 395, 310, 525, 54, 85, 49, 2, 0, 300);
		switch (m_index) {
		case 0:
			GameDraw.add_Image(PAK_IMAGES.IMG_UIWENZI, Tools.setOffX + 395, 150, 0, 0, 196, 54, 2, 0, 300);
			break;
		case 1:
			GameDraw.add_Image(PAK_IMAGES.IMG_UIWENZI, Tools.setOffX + 395, 208, 196, 0, 166, 54, 2, 0, 300);
			break;
		case 2:
			GameDraw.add_Image(PAK_IMAGES.IMG_UIWENZI, Tools.setOffX + 395, 260, 362, 0, 163, 54, 2, 0, 300);
			break;
		case 3:
			GameDraw.add_Image(PAK_IMAGES.IMG_UIWENZI, Tools.setOffX + 395, 310, 525, 0, 85, 54, 2, 0, 300);
			break;
		}
		ctrl_stop();
	}

	/**
	 * Pause panel input. Row 0 posts what = 1 to MainActivity.instance.handler. Row 1 restarts the
	 * level through ST_LOADING with the engine thread flag cleared and the music stopped. Row 2
	 * resumes play, and row 3 opens the options screen.
	 */
	void ctrl_stop() {
		int[][] POS = { { 295, 125, 196, 55 }, { 295, 180, 196, 50 },
				{ 295, 232, 196, 50 }, { 295, 285, 196, 60 }, };
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		if (Gdx.input.justTouched()) {
			m_index = getPoint(POS, x, y);
			isPress = true;
			out(m_index);
		}
		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			m_index = getPoint(POS, x, y);
			switch (m_index) {
			case 0:
				MyGameCanvas.me.waf.StartWav(23, false);
				Message m = new Message();
				m.what = 1;
				MainActivity.instance.handler.sendMessage(m);
				break;
			case 1:
				MyGameCanvas.me.waf.StartWav(23, false);
				setST(ST_LOADING);
				MyGameCanvas.engine.th.flag = false;
				MyGameCanvas.me.waf.StopBackMusic();
				break;
			case 2:
				MyGameCanvas.me.waf.StartWav(23, false);
				setST(ST_PLAY);
				// Resuming needs both steps, the flag set to true and runThread called again;
				// ctrl_shop and ctrl_teach use the same pair.
				MyGameCanvas.engine.th.flag = true;
				MyGameCanvas.engine.th.runThread();
				break;
			case 3:
				MyGameCanvas.me.waf.StartWav(23, false);
				setST(ST_OPTION);
				break;
			}
		}
	}

	boolean bEverJijia;
	/**
	 * Set once the prompt in ctrl_jijia has been answered; after that, button 1 in ctrl_playing
	 * buys directly instead of showing ST_JIJIATISHI.
	 */
	boolean bFirstJijia;

	/**
	 * Answers the prompt shown the first time button 1 is used in play. Button 0 returns to play
	 * and, if at least 2000 gold is held, spends it to call up the equipped item among 13..16;
	 * button 1 only returns to play. Any release, hit or not, then marks the prompt as seen and
	 * saves the game.
	 */
	void ctrl_jijia() {
		int[][] POS = { { 190, 290, 125, 80 }, { 490, 290, 125, 80 } };
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		if (Gdx.input.justTouched()) {
			m_index = getPoint(POS, x, y);
			isPress = true;
			out(m_index);
		}
		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			m_index = getPoint(POS, x, y);
			switch (m_index) {
			case 0:
				setST(ST_PLAY);
				if (GameEngine.me.iGold >= 2000) {
					// iJijiaType becomes i - 3, so items 13..16 give 10..13. If several items were
					// equipped the highest would win, but the shop keeps only one of 13..16
					// equipped at a time.
					for (int i = 13; i < 17; i++) {
						if (MyGameCanvas.menu.sd.iShopEquip[i] == 1) {
							GameEngine.me.role.iJijiaType = i - 3;
						}
					}
					GameEngine.me.iGold -= 2000;
					// setRobotXY gets the role's x and y -100; setting bOnlyOne then makes
					// ctrl_playing return early on button 1.
					GameEngine.me.setRobotXY(GameEngine.me.role.x, -100);
					GameEngine.me.role.bZhaohuan = true;
					GameEngine.me.role.bJiqiren = false;
					GameEngine.me.role.bOnlyOne = true;
				}
				break;
			case 1:
				setST(ST_PLAY);
				break;
			}
			bFirstJijia = true;
			MyGameCanvas.me.saveGame();
		}
	}

	/**
	 * Help and about share one back button in the lower-left corner, which plays the click and
	 * returns to ST_MENU.
	 */
	void ctrl_help() {
		int[][] POS = { { 0, 370, 120, 110 }, };
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		if (Gdx.input.justTouched()) {
			m_index = getPoint(POS, x, y);
			isPress = true;
			out(m_index);
		}
		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			m_index = getPoint(POS, x, y);
			switch (m_index) {
			case 0:
				MyGameCanvas.me.waf.StartWav(23, false);
				setST(ST_MENU);
				break;
			}
		}
	}

	/**
	 * Same back button and behaviour as ctrl_help.
	 */
	void ctrl_about() {
		int[][] POS = { { 0, 370, 120, 110 }, };
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		if (Gdx.input.justTouched()) {
			m_index = getPoint(POS, x, y);
			isPress = true;
			out(m_index);
		}
		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			m_index = getPoint(POS, x, y);
			switch (m_index) {
			case 0:
				MyGameCanvas.me.waf.StartWav(23, false);
				setST(ST_MENU);
				break;
			}
		}
	}

	/**
	 * Input for the level briefing drawn by drawTask. The state check matters because drawTask
	 * also runs in ST_LOADING, when these buttons must not react. Button 0 returns to the map;
	 * button 1 releases loaded images, stops the music and starts loading the chosen level.
	 */
	void ctrl_introduce() {
		if (MyGameCanvas.gameStatus == ST_INTRODUCE) {
			int[][] POS = { { 0, 370, 120, 110 }, { 600, 400, 200, 80 } };
			int x = Gdx.input.getX();
			int y = Gdx.input.getY();
			if (Gdx.input.justTouched()) {
				m_index = getPoint(POS, x, y);
				isPress = true;
				out(m_index);
			}
			if (!Gdx.input.isTouched() && isPress) {
				isPress = false;
				m_index = getPoint(POS, x, y);
				switch (m_index) {
				case 0:
					MyGameCanvas.me.waf.StartWav(23, false);
					setST(ST_mapCHOSE);
					break;
				case 1:
					MyGameCanvas.me.waf.StartWav(23, false);
					Tools.removeAllImage();
					setST(ST_LOADING);
					MyGameCanvas.me.waf.StopBackMusic();
					break;
				}
			}
		}
	}

	/**
	 * Main menu input, called from paint on each frame. Rows 0..2 open options, help and about,
	 * row 3 starts, row 4 ends the process through System.exit(0), and row 5 opens a web page
	 * through MainActivity.openUrl.
	 */
	void ctrl_menu() {
		if (MyGameCanvas.gameStatus == ST_MENU) {
			int[][] POS = { { 0, 172, 95, 98 }, { 0, 270, 98, 98 },
					{ 0, 368, 98, 98 }, { 280, 375, 240, 112 },
					{ 700, 0, 100, 110 }, { 680, 370, 120, 110 },
					{ 690, 150, 110, 100 }, { 690, 260, 110, 100 } };
			int x = Gdx.input.getX();
			int y = Gdx.input.getY();
			if (Gdx.input.justTouched()) {
				m_index = getPoint(POS, x, y);
				isPress = true;
				out(m_index);
			}
			if (!Gdx.input.isTouched() && isPress) {
				isPress = false;
				m_index = getPoint(POS, x, y);
				switch (m_index) {
				case 0:
					setST(ST_OPTION);
					MyGameCanvas.me.waf.StartWav(23, false);
					break;
				case 1:
					setST(ST_HELP);
					MyGameCanvas.me.waf.StartWav(23, false);
					break;
				case 2:
					setST(ST_ABOUT);
					MyGameCanvas.me.waf.StartWav(23, false);
					break;
				case 3:
					// Start goes to the tutorial state, with teachX and teachY set to 250 and 150,
					// only while teachStep is 6 and gameRankOpen is exactly 1; in every other case
					// it goes to the map.
					if (GameEngine.me.teachStep == 6
							&& MyGameCanvas.menu.gameRankOpen == 1) {
						setST(ST_TEACH);
						GameEngine.me.teachX = 250;
						GameEngine.me.teachY = 150;
					} else {
						setST(ST_mapCHOSE);
					}
					MyGameCanvas.me.waf.StartWav(23, false);
					break;
				case 4:

					System.exit(0);
					break;
				case 5:
					MainActivity.openUrl(MainActivity.instance, "http://wapgame.189.cn");
					break;
				}
			}
		}
	}

	/**
	 * Options input: rows 0 and 1 turn music and sound on, rows 2 and 3 turn them off, and row 4
	 * returns to MyGameCanvas.lastStatus. The same screen therefore serves both the main menu and
	 * the pause panel.
	 */
	void ctrl_option() {
		int[][] POS = { { 360, 185, 85, 50 }, { 360, 235, 85, 50 },
				{ 460, 185, 85, 50 }, { 460, 235, 85, 50 }, { 500, 100, 85, 50 } };

		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		if (Gdx.input.justTouched()) {
			m_index = getPoint(POS, x, y);
			isPress = true;
			out(m_index);
		}
		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			m_index = getPoint(POS, x, y);
			switch (m_index) {
			case 0:
				MyGameCanvas.me.waf.enableMusic();
				if (MyGameCanvas.me.waf.bSoundEnabled) {
					MyGameCanvas.me.waf.StartWav(23, false);
				}
				// When the options were opened from the main menu, music restarts with track 6,
				// the same call ctrl_win and ctrl_lose make for the menu; any other origin calls
				// playMusic.
				switch (MyGameCanvas.lastStatus) {
				case ST_MENU:
					MyGameCanvas.me.waf.StartBackMusic(6, true);
					break;
				default:
					MyGameCanvas.me.playMusic();
					break;
				}
				break;
			case 1:
				MyGameCanvas.me.waf.enableSound();
				MyGameCanvas.me.waf.StartWav(23, false);
				break;
			case 2:
				MyGameCanvas.me.waf.disableMusic();
				break;
			case 3:
				MyGameCanvas.me.waf.disableSound();
				break;
			case 4:
				MyGameCanvas.me.waf.StartWav(23, false);
				setST(MyGameCanvas.lastStatus);
				break;
			}
		}
	}

	/**
	 * Input for the three-page screen drawn by drawJihuo. Button 0 advances iJihuoIndex until it
	 * reaches 2, the last page. Button 1 acts only on that page: it sets indexJiFeiDian to 0 and
	 * posts a Message whose what keeps its default 0 to MainActivity.instance.jifeidian.
	 */
	void ctrl_jihuo() {
		int[][] POS = { { 660, 400, 90, 90 }, { 294, 400, 214, 80 } };
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		if (Gdx.input.justTouched()) {
			m_index = getPoint(POS, x, y);
			isPress = true;
			out(m_index);
		}
		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			m_index = getPoint(POS, x, y);
			switch (m_index) {
			case 0:
				if (iJihuoIndex <= 1) {
					iJihuoIndex++;
				}
				break;
			case 1:
				if (iJihuoIndex == 2) {
					Message m = new Message();
					indexJiFeiDian = 0;
					MainActivity.instance.jifeidian.sendMessage(m);
				}
				break;
			}
		}
	}

	/**
	 * Map screen input. Rows 0..3 are the map tabs, 4..11 the eight level buttons in two rows of
	 * four, 12 back, 13 start and 14 the shop. Every release saves, except one on the shop row
	 * while no level is open, which returns before the save.
	 */
	void ctrl_map() {
		if (MyGameCanvas.gameStatus == ST_mapCHOSE) {
			int[][] POS = { { 20, 0, 180, 220 }, { 215, 0, 180, 220 },
					{ 410, 0, 180, 220 }, { 605, 0, 180, 220 },
					{ 208, 270, 105, 95 }, { 313, 270, 105, 95 },
					{ 418, 270, 105, 95 }, { 523, 270, 105, 95 },
					{ 208, 365, 105, 95 }, { 313, 365, 105, 95 },
					{ 418, 365, 105, 95 }, { 523, 365, 105, 95 },
					{ 0, 390, 120, 90 }, { 680, 370, 120, 110 },
					{ 15, 280, 100, 110 } };
			int x = Gdx.input.getX();
			int y = Gdx.input.getY();
			if (Gdx.input.justTouched()) {
				m_index = getPoint(POS, x, y);
				isPress = true;
				out(m_index);
			}
			if (!Gdx.input.isTouched() && isPress) {
				isPress = false;
				m_index = getPoint(POS, x, y);
				switch (m_index) {
				case 0:
				case 1:
				case 2:
				case 3:
					// Tab k opens when gameRankOpen / 8 >= k. With gameRankOpen 9 the quotient is
					// 1, so tabs 0 and 1 respond and tabs 2 and 3 do nothing.
					if (MyGameCanvas.menu.gameRankOpen / 8 >= m_index) {
						MyGameCanvas.menu.mapRank = m_index;
					}
					break;
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				case 9:
				case 10:
				case 11:
					// Button b on tab mapRank stands for level mapRank * 8 + b - 4. Example:
					// mapRank 1 and button 6 give level 10, which can be chosen only when
					// gameRankOpen >= 10 and then shows its briefing.
					if (MyGameCanvas.menu.gameRankOpen >= MyGameCanvas.menu.mapRank * 8
							+ m_index - 4) {
						MyGameCanvas.menu.gameRank = MyGameCanvas.menu.mapRank * 8 + m_index - 4;
						setST(ST_INTRODUCE);
					}
					break;
				case 12:
					MyGameCanvas.me.waf.StartWav(23, false);
					setST(ST_MENU);
					MyGameCanvas.me.waf.StartBackMusic(6, true);
					break;
				// Start uses the gameRank already chosen, which ctrl_win advances after each win.
				case 13:
					MyGameCanvas.me.waf.StartWav(23, false);
					setST(ST_INTRODUCE);
					break;
				case 14:
					// The shop opens only after the first level has been cleared. The first visit
					// goes through the ST_TEACHSHOP pages, which clear bFirstEnterShop.
					if (MyGameCanvas.menu.gameRankOpen > 0) {
						if (bFirstEnterShop) {
							setST(ST_TEACHSHOP);
						} else {
							setST(ST_SHOP);
						}
						MyGameCanvas.me.waf.StartBackMusic(5, true);
					}else{
						return;
					}
					break;
				}
				MyGameCanvas.me.saveGame();
			}
		}
	}

	/**
	 * In-play buttons: row 0 heals, row 1 calls up the item from 13..16, rows 2..4 use skill
	 * slots, row 5 opens the shop, row 6 pauses, and row 7 passes the touch x to changWap. Skill
	 * rows need both a cooldown at zero or below and a charge in iSkillNum; each use sets a
	 * 300-count cooldown that CoolTime runs down.
	 */
	public void ctrl_playing() {
		if (MyGameCanvas.gameStatus == ST_PLAY) {
			int[][] POS = { { 0, 120, 83, 83 }, { 0, 205, 83, 83 },
					{ 715, 95, 85, 83 }, { 715, 180, 85, 80 },
					{ 715, 260, 85, 85 }, { 485, 0, 70, 80 },
					{ 730, 0, 85, 85 }, { 367, 345, 100, 100 } };
			int x = Gdx.input.getX();
			int y = Gdx.input.getY();
			if (Gdx.input.justTouched()) {
				m_index = getPoint(POS, x, y);
				isPress = true;
				out(m_index);
			}
			if (!Gdx.input.isTouched() && isPress) {
				isPress = false;
				m_index = getPoint(POS, x, y);
				switch (m_index) {
				default:
					break;
				case 0:
					// Healing sets iTempHp back to iHp and spends slot 0. If the role is not
					// TYPE_ROLE or its iTempHp already equals iHp, the method returns and skips
					// the save at the end.
					if (GameEngine.me.role.type == GameRole.TYPE_ROLE
							&& GameEngine.me.role.iTempHp != GameEngine.me.role.iHp) {
						if (MyGameCanvas.menu.iCoolTime[0] <= 0 && MyGameCanvas.menu.iSkillNum[0] > 0) {
							MyGameCanvas.engine.role.iTempHp = MyGameCanvas.engine.role.iHp;
							setCoolTime(0, 300);
							MyGameCanvas.menu.iSkillNum[0]--;
						}
						break;
					} else {
						return;
					}
				case 1:
					// Once bOnlyOne is set this button returns early. Otherwise it needs bJiqiren,
					// which buying or selecting an owned item in 13..16 sets. Before the prompt
					// has been answered it shows ST_JIJIATISHI; afterwards it buys directly for
					// 2000 gold, or shows effect 25 when gold is short.
					if (!GameEngine.me.role.bOnlyOne) {
						if (GameEngine.me.role.bJiqiren) {
							MyGameCanvas.me.waf.StartWav(15, false);
							if (!bFirstJijia) {
								setST(ST_JIJIATISHI);
							} else {
								if (GameEngine.me.iGold >= 2000) {
									for (int i = 13; i < 17; i++) {
										if (MyGameCanvas.menu.sd.iShopEquip[i] == 1) {
											GameEngine.me.role.iJijiaType = i - 3;
										}
									}
									GameEngine.me.iGold -= 2000;
									GameEngine.me.setRobotXY(
											GameEngine.me.role.x, -100);
									GameEngine.me.role.bZhaohuan = true;
									GameEngine.me.role.bJiqiren = false;
									GameEngine.me.role.bOnlyOne = true;
								} else {
									GameEngine.me.effect.addEffect(
											Tools.setOffX + 400,
											240,
											(byte) 25,
											0,
											500, 0);
								}
							}
						}
						break;
					} else {
						return;
					}
				case 2:
					// Slots 2 and 3 differ only in iSkillTime, 160 against 110, and in iSkillType;
					// both copy the role's iNeg into iSkillNeg.
					if (MyGameCanvas.menu.iCoolTime[2] <= 0
							&& MyGameCanvas.menu.iSkillNum[2] > 0) {
						MyGameCanvas.me.waf.StartWav(17, false);
						GameEngine.me.iSkillTime = 160;
						GameEngine.me.iSkillType = GameRole.FIRE_SHOT7;
						GameEngine.me.iSkillNeg = GameEngine.me.role.iNeg;
						MyGameCanvas.menu.iSkillNum[2]--;
						setCoolTime(2,
								300);
					}
					break;
				case 3:
					if (MyGameCanvas.menu.iCoolTime[3] <= 0
							&& MyGameCanvas.menu.iSkillNum[3] > 0) {
						MyGameCanvas.me.waf.StartWav(17, false);
						GameEngine.me.iSkillTime = 110;
						GameEngine.me.iSkillType = GameRole.FIRE_SHOT8;
						GameEngine.me.iSkillNeg = GameEngine.me.role.iNeg;
						MyGameCanvas.menu.iSkillNum[3]--;
						setCoolTime(3,
								300);
					}
					break;
				case 4:
					if (MyGameCanvas.menu.iCoolTime[4] <= 0
							&& MyGameCanvas.menu.iSkillNum[4] > 0) {
						// Slot 4 sets iEnemyIceTime to 240 on each enemy whose iEnemyX lies within
						// setOffX..setOffX + SCREEN_WIDTH. The charge is spent even if no enemy
						// qualifies.
						for (int i = 0; i < GameEngine.me.enemys.size(); i++) {
							Enemy enemy = GameEngine.me.enemys.elementAt(i);
							if (enemy.iEnemyX >= Tools.setOffX
									&& enemy.iEnemyX <= Tools.setOffX + SCREEN_WIDTH) {
								// The ball and the barriers cannot be frozen
								if (enemy.iEnemyType == Enemy.BOSS_QIU
										|| enemy.iEnemyType == Enemy.Barrier_REDTANK
										|| enemy.iEnemyType == Enemy.Barrier_GREENTANK
										|| enemy.iEnemyType == Enemy.Barrier_AIRPLANE
										|| enemy.iEnemyType == Enemy.Barrier_BONE) {
									continue;
								}
								enemy.iEnemyIceTime = 240;
							}
						}
						MyGameCanvas.menu.iSkillNum[4]--;
						setCoolTime(4,
								300);
					}
					break;
				case 5:
					// As on the map, the shop stays shut while both gameRank and gameRankOpen are
					// 0. Opening it clears pending effects and the engine thread flag; ctrl_shop
					// resumes play later when lastStatus is ST_PLAY.
					if (MyGameCanvas.menu.gameRank == 0
							&& MyGameCanvas.menu.gameRankOpen == 0) {
						break;
					} else {
						GameEngine.me.effect.EffectV.removeAllElements();
						MyGameCanvas.me.waf.StartWav(23, false);
						setST(ST_SHOP);
						MyGameCanvas.engine.th.flag = false;
						MyGameCanvas.me.waf.StartBackMusic(5, true);
					}
					break;
				case 6:
					MyGameCanvas.me.waf.StartWav(23, false);
					setST(ST_MIDMENU);
					MyGameCanvas.engine.th.flag = false;
					break;
				case 7:
					GameEngine.me.changWap(x);
					break;
				}
				MyGameCanvas.me.saveGame();
			}
		}
	}

	/**
	 * Win screen: button 0 goes to the menu and button 1 continues. Both add one to gameRank and
	 * raise gameRankOpen only when the new level was not yet open, so replaying an old level
	 * unlocks nothing. Example: winning level 7 with gameRankOpen 7 gives gameRank 8 and
	 * gameRankOpen 8, which moves mapRank to 1.
	 */
	void ctrl_win() {
		int[][] POS = { { 175, 360, 165, 90 }, { 468, 360, 165, 90 } };
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		if (Gdx.input.justTouched()) {
			m_index = getPoint(POS, x, y);
			isPress = true;
			out(m_index);
		}
		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			m_index = getPoint(POS, x, y);
			switch (m_index) {
			case 0:
				MyGameCanvas.menu.gameRank = MyGameCanvas.menu.gameRank + 1;
				if (MyGameCanvas.menu.gameRankOpen < MyGameCanvas.menu.gameRank) {
					MyGameCanvas.menu.gameRankOpen = MyGameCanvas.menu.gameRankOpen + 1;
				}
				// Each map holds eight levels, so reaching 8, 16 or 24 moves the view to the map of
				// the next level. At 32 the game wraps to level 0 and keeps 31 as the top, since
				// levels run 0..31 and TASK has 32 entries.
				if (MyGameCanvas.menu.gameRankOpen == 8
						|| MyGameCanvas.menu.gameRankOpen == 16
						|| MyGameCanvas.menu.gameRankOpen == 24) {
					MyGameCanvas.menu.mapRank = MyGameCanvas.menu.gameRank / 8;
				} else if (MyGameCanvas.menu.gameRankOpen >= 32) {
					MyGameCanvas.menu.gameRank = 0;
					MyGameCanvas.menu.gameRankOpen = 31;
				}
				setST(ST_MENU);
				MyGameCanvas.me.waf.StartBackMusic(6, true);
				break;
			case 1:
				MyGameCanvas.menu.gameRank = MyGameCanvas.menu.gameRank + 1;
				if (MyGameCanvas.menu.gameRankOpen < MyGameCanvas.menu.gameRank) {
					MyGameCanvas.menu.gameRankOpen = MyGameCanvas.menu.gameRankOpen + 1;
				}
				if (MyGameCanvas.menu.gameRankOpen == 8
						|| MyGameCanvas.menu.gameRankOpen == 16
						|| MyGameCanvas.menu.gameRankOpen == 24) {
					MyGameCanvas.menu.mapRank = MyGameCanvas.menu.gameRank / 8;
				} else if (MyGameCanvas.menu.gameRankOpen >= 32) {
					MyGameCanvas.menu.gameRank = 0;
					MyGameCanvas.menu.gameRankOpen = 31;
					setST(ST_MENU);
					MyGameCanvas.me.waf.StartBackMusic(6, true);
				}
				// Continuing to the next level goes through the tutorial state 43 while teachStep
				// is 6, and otherwise to the map. After the last level the main menu set above stays.
				if (MyGameCanvas.menu.gameRank > 0) {
					if (GameEngine.me.teachStep == 6) {
						GameEngine.me.teachX = 250;
						GameEngine.me.teachY = 150;
						setST(ST_TEACH);
					} else {
						setST(ST_mapCHOSE);
					}
					MyGameCanvas.me.waf.StartBackMusic(6, true);
				}
				break;
			}
			// Saves after any release, even one outside both buttons.
			MyGameCanvas.me.saveGame();
		}
	}

	/**
	 * Lose screen: 0 goes to the menu and 1 retries through ST_LOADING. Rows 2, 5 and 8 open
	 * offers 5, 6 and 7 when sms_RMS[0] is 1, or call MainActivity.openJiHuo otherwise. Rows 3, 4,
	 * 6 and 7 open the shop at tabs 0, 2, 3 and 1, and ctrl_shop returns to ST_LOSE afterwards.
	 */
	void ctrl_lose() {
		int[][] POS = { { 195, 407, 125, 73 }, { 482, 407, 125, 73 },
				{ 310, 240, 90, 60 }, { 310, 300, 90, 50 }, { 310, 350, 90, 60 },
				{ 540, 240, 90, 60 }, { 540, 300, 90, 50 }, { 540, 350, 90, 60 },
				{ 338, 407, 125, 73 } };
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		if (Gdx.input.justTouched()) {
			m_index = getPoint(POS, x, y);
			isPress = true;
			out(m_index);
		}
		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			m_index = getPoint(POS, x, y);
			switch (m_index) {
			case 0:
				setST(ST_MENU);
				MyGameCanvas.me.waf.StartBackMusic(6, true);
				break;
			case 1:

				setST(ST_LOADING);
				MyGameCanvas.me.waf.StopBackMusic();
				break;
			case 2:
				indexJiFeiDian = 5;
				if (BillingResult.sms_RMS[0] == 1) {
					setST(ST_JIFEIDIAN);
				} else {
					MainActivity.openJiHuo();
				}
				break;
			case 3:
				iShopPiece = 0;
				setST(ST_SHOP);
				break;
			case 4:
				iShopPiece = 2;
				setST(ST_SHOP);
				break;
			case 5:
				indexJiFeiDian = 6;
				if (BillingResult.sms_RMS[0] == 1) {
					setST(ST_JIFEIDIAN);
				} else {
					MainActivity.openJiHuo();
				}
				break;
			case 6:
				iShopPiece = 3;
				setST(ST_SHOP);
				break;
			case 7:
				iShopPiece = 1;
				setST(ST_SHOP);
				break;
			case 8:
				indexJiFeiDian = 7;
				if (BillingResult.sms_RMS[0] == 1) {
					setST(ST_JIFEIDIAN);
				} else {
					MainActivity.openJiHuo();
				}
				break;
			}
			// Pending effects are cleared on every release, whether or not it hit a button.
			GameEngine.me.effect.EffectV.removeAllElements();
		}
	}

	/**
	 * Shown by buySelected when gold is short. Rows 0 and 2 open offers 5 and 6, or call
	 * MainActivity.openJiHuo when sms_RMS[0] is not 1; row 1 returns to the shop.
	 */
	void ctrl_shifoumai() {
		int[][] POS = { { 160, 275, 140, 80 }, { 330, 275, 140, 80 },
				{ 500, 275, 140, 80 } };
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		if (Gdx.input.justTouched()) {
			m_index = getPoint(POS, x, y);
			isPress = true;
			out(m_index);
		}
		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			m_index = getPoint(POS, x, y);
			switch (m_index) {
			case 0:
				indexJiFeiDian = 5;
				if (BillingResult.sms_RMS[0] == 1) {
					setST(ST_JIFEIDIAN);
				} else {
					MainActivity.openJiHuo();
				}
				break;
			case 1:
				setST(ST_SHOP);
				break;
			case 2:
				indexJiFeiDian = 6;
				if (BillingResult.sms_RMS[0] == 1) {
					setST(ST_JIFEIDIAN);
				} else {
					MainActivity.openJiHuo();
				}
				break;
			}
		}
	}

	/**
	 * Item-area input for the current tab. It keeps its own flag, bPress, because drawShop calls
	 * it just before ctrl_shop on the same frame: with a shared isPress this method would clear
	 * the flag before ctrl_shop saw the release. The tab's getPoint_shop table decides between
	 * selecting a cell, buying and equipping.
	 */
	void ctrl_shopBuy() {
		if (MyGameCanvas.gameStatus == ST_SHOP) {
			int x = Gdx.input.getX();
			int y = Gdx.input.getY();
			if (Gdx.input.justTouched()) {
				bPress = true;
			}
			if (!Gdx.input.isTouched() && bPress) {
				bPress = false;

				// Tab 0: cells 0..8 select items 0..8, 9 buys or upgrades, and 10 equips or
				// unequips. Row 11 is matched but treated like a miss.
				switch (iShopPiece) {
				case 0:
					switch (getPoint_shopFire(x, y)) {
					case -1:
					case 11:
						break;
					case 9:
						buySelected(0, 9, x, y);
						break;
					case 10:
						equipSelected(0, 9, 0);
						MyGameCanvas.me.waf.StartWav(23, false);
						break;
					default:
						setWhChose(getPoint_shopFire(x, y), 0, 0);
						break;
					}
					break;
				case 1:
					// Tab 1: cells 0..3 select items 9..12, 4..6 are the three pet slots, 7 buys,
					// and 8 equips into the first empty slot.
					switch (getPoint_shopFriend(x, y)) {
					case -1:
					case 9:
						break;
					case 4:
					case 5:
					case 6:
						// A code of 1 or more means the slot is open: a code above 1 is emptied
						// through unequipPet, and an empty slot does nothing. A locked slot opens
						// offer 2 unless sms_RMS[2] is already 1.
						if (iPetNum[getPoint_shopFriend(x, y) - 4] >= 1) {
							if (iPetNum[getPoint_shopFriend(x, y) - 4] > 1) {
								unequipPet(getPoint_shopFriend(x, y) - 4);
							}
						} else {
							indexJiFeiDian = 2;
							if (BillingResult.sms_RMS[0] == 1) {
								if (BillingResult.sms_RMS[2] != 1) {
									setST(ST_JIFEIDIAN);
								}
							} else {
								MainActivity.openJiHuo();
							}
						}
						break;
					case 7:
						buySelected(9, 13, x, y);
						break;
					case 8:
						equipSelected(9, 13, 1);
						MyGameCanvas.me.waf.StartWav(23, false);
						break;
					default:
						setWhChose(getPoint_shopFriend(x, y) + 9, 9, 4);
						break;
					}
					break;
				case 2:
					// Tab 2 has no equip button: setWhChose equips an owned item as soon as it is
					// selected.
					switch (getPoint_shopMac(x, y)) {
					case -1:
					case 5:
						break;
					case 4:
						buySelected(13, 17, x, y);
						break;
					default:
						setWhChose(getPoint_shopMac(x, y) + 13, 13, 8);
						break;
					}
					break;
				case 3:
					// Tab 3: cells 0..2 select items 17..19, and cell 3 buys or upgrades.
					switch (getPoint_shopShuxing(x, y)) {
					case -1:
						break;
					case 3:
						buySelected(17, 20, x, y);
						break;
					default:
						setWhChose(getPoint_shopShuxing(x, y) + 17, 17, 11);
						break;
					}
					break;
				case 4:
					// Tab 4: cells 0..5 select items 20..25, 6 buys, and 7 opens offer 7 directly.
					switch (getPoint_shopTeshu(x, y)) {
					case -1:
						break;
					case 6:
						buySelected(20, 26, x, y);
						break;
					case 7:
						indexJiFeiDian = 7;
						if (BillingResult.sms_RMS[0] == 1) {
							setST(ST_JIFEIDIAN);
						} else {
							MainActivity.openJiHuo();
						}
						break;
					default:
						// Same single-selection rule as setWhChose, done inline: the touched item
						// gets 1 and every other item in 20..25 gets 0.
						sd.iShopChose[getPoint_shopTeshu(x, y) + 20] = 1;
						for (int i = 20; i < getPoint_shopTeshu(x, y) + 20; i++) {
							sd.iShopChose[i] = 0;
						}
						for (int i = getPoint_shopTeshu(x, y) + 21; i < 26; i++) {
							sd.iShopChose[i] = 0;
						}
						break;
					}
					break;
				}
			}
		}
	}

	/**
	 * Tab 4 hit table: six cells in a 3 by 2 grid, then the buy button, then the offer-7 button;
	 * the row order sets the cell numbers ctrl_shopBuy switches on.
	 */
	int getPoint_shopTeshu(int x, int y) {
		int[][] POS = { { 70, 125, 106, 114 }, { 230, 125, 106, 114 },
				{ 390, 125, 106, 114 }, { 70, 257, 106, 114 },
				{ 230, 257, 106, 114 }, { 390, 257, 106, 114 },
				{ 610, 310, 132, 72 }, { 510, 290, 70, 100 } };
		return getPoint(POS, x, y);
	}

	/**
	 * Tab 3 hit table: three cells and the buy button.
	 */
	int getPoint_shopShuxing(int x, int y) {
		int[][] POS = { { 83, 180, 140, 152 }, { 231, 180, 140, 152 },
				{ 383, 180, 160, 152 }, { 610, 310, 130, 60 } };
		return getPoint(POS, x, y);
	}

	/**
	 * Tab 2 hit table: four cells, the buy button and a sixth row that ctrl_shopBuy treats as no
	 * hit.
	 */
	int getPoint_shopMac(int x, int y) {
		int[][] POS = { { 35, 150, 124, 152 }, { 163, 150, 124, 152 },
				{ 291, 150, 124, 152 }, { 419, 150, 124, 152 },
				{ 610, 310, 130, 72 }, { 350, 340, 190, 130 } };
		return getPoint(POS, x, y);
	}

	/**
	 * Tab 1 hit table: four cells, the three pet slots 80 px apart, buy, equip and a tenth row
	 * that ctrl_shopBuy treats as no hit.
	 */
	int getPoint_shopFriend(int x, int y) {
		int[][] POS = { { 75, 155, 110, 128 }, { 185, 155, 110, 128 },
				{ 295, 155, 110, 128 }, { 405, 155, 110, 128 },
				{ 244, 321, 78, 70 }, { 324, 321, 78, 70 },
				{ 404, 321, 78, 70 },
				{ 610, 280, 130, 52 }, { 610, 333, 130, 52 },
				{ 370, 395, 190, 85 } };
		return getPoint(POS, x, y);
	}

	/**
	 * Tab 0 hit table: a 3 by 3 grid of cells 117 px apart in x and 108 px in y, then buy, equip
	 * and a twelfth row that ctrl_shopBuy ignores.
	 */
	int getPoint_shopFire(int x, int y) {
		int[][] POS = { { 190, 80, 100, 100 }, { 307, 80, 100, 100 },
				{ 424, 80, 100, 100 }, { 190, 188, 100, 100 },
				{ 307, 188, 100, 100 }, { 424, 188, 100, 100 },
				{ 190, 296, 100, 90 }, { 307, 296, 100, 90 },
				{ 424, 296, 100, 90 },
				{ 610, 280, 130, 52 }, { 610, 333, 130, 52 },
				{ 250, 390, 190, 90 } };
		return getPoint(POS, x, y);
	}

	/**
	 * Tab bar and exit button. On exit the equipped list is rebuilt from sd: both iWapHave
	 * counters are zeroed first, because resetWap and setWapNum only add to them, and
	 * iZhuangbeiIndex is set back to 0 for the next rebuild. The destination depends on
	 * lastStatus: play resumes, the map or the shop tutorial leads to the map, and the lose screen
	 * leads back to it.
	 */
	void ctrl_shop() {
		if (MyGameCanvas.gameStatus == ST_SHOP) {
			int[][] POS = { { 10, 0, 166, 80 }, { 176, 0, 156, 80 },
					{ 332, 0, 156, 80 }, { 488, 0, 156, 80 },
					{ 645, 0, 156, 80 }, { 585, 400, 232, 80 } };
			int x = Gdx.input.getX();
			int y = Gdx.input.getY();
			if (Gdx.input.justTouched()) {
				m_index = getPoint(POS, x, y);
				isPress = true;
				out(m_index);
			}
			if (!Gdx.input.isTouched() && isPress) {
				isPress = false;
				m_index = getPoint(POS, x, y);
				switch (m_index) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
					iShopPiece = m_index;
					MyGameCanvas.me.waf.StartWav(23, false);
					break;
				case 5:

					switch (MyGameCanvas.lastStatus) {
					case ST_PLAY:
						MyGameCanvas.me.waf.StartWav(23, false);
						iWapHave = 0;
						GameEngine.me.iWapHave = 0;
						resetWap();
						setWapNum(iZhuangbei, iWapHave);
						iZhuangbeiIndex = 0;
						GameEngine.me.pets.removeAllElements();
						GameEngine.me.addPet(GameEngine.me.role.x);
						setST(ST_PLAY);
						MyGameCanvas.engine.th.flag = true;
						MyGameCanvas.engine.th.runThread();
						MyGameCanvas.me.playMusic();
						// levelHp only grows, in buySelected, so once any upgrade of level slot 13
						// has been bought, effect 34 appears 10 px left of and 50 px above the
						// role each time play resumes from the shop.
						if (levelHp > 0) {
							GameEngine.me.effect.addEffect(
									GameEngine.me.role.x - 10,
									GameEngine.me.role.y - 50, (byte) 34, 0,
									100, 0);
						}
						break;
					case ST_mapCHOSE:
					case ST_TEACHSHOP:
						iWapHave = 0;
						GameEngine.me.iWapHave = 0;
						resetWap();
						setWapNum(iZhuangbei, iWapHave);
						iZhuangbeiIndex = 0;
						setST(ST_mapCHOSE);
						MyGameCanvas.me.waf.StartBackMusic(6, false);
						break;
					case ST_LOSE:
						iWapHave = 0;
						GameEngine.me.iWapHave = 0;
						resetWap();
						setWapNum(iZhuangbei, iWapHave);
						iZhuangbeiIndex = 0;
						setST(ST_LOSE);
						break;
					}
					Tools.removeAllImage();
					break;
				}
			}
		}
	}

	/**
	 * Tutorial input over the whole screen. At teachStep 1 the second tap moves on to step 2 and
	 * restarts play; at steps 3, 5 and 6 each tap only raises touchIndex. Every release saves.
	 */
	void ctrl_teach() {
		int[][] POS = { { 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT } };
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		if (Gdx.input.justTouched()) {
			m_index = getPoint(POS, x, y);
			isPress = true;
			out(m_index);
		}
		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			m_index = getPoint(POS, x, y);
			switch (m_index) {
			case 0:
				switch (GameEngine.me.teachStep) {
				case 1:
					GameEngine.me.touchIndex++;
					// touchIndex counts the taps within a step and goes back to 0 when the step
					// changes.
					if (GameEngine.me.touchIndex >= 2) {
						GameEngine.me.teachStep = 2;
						GameEngine.me.touchIndex = 0;
						GameEngine.me.th.flag = true;
						GameEngine.me.th.runThread();
						setST(ST_PLAY);
					}
					break;
				case 3:
					GameEngine.me.touchIndex++;
					break;
				case 5:
					GameEngine.me.touchIndex++;
					break;
				case 6:
					GameEngine.me.touchIndex++;
					break;
				}
				break;
			}
			MyGameCanvas.me.saveGame();
		}
	}

	/**
	 * Two-page shop tutorial timed by iShopDelay, which drawShopTea raises on each call. A tap
	 * after 40 calls shows the second page, and a tap after 70 ends the tutorial for good.
	 * Example: a tap at 50 moves to page 1; a later tap at 75 passes both tests, sets step 2 and
	 * opens the shop.
	 */
	void ctrl_teachshop() {
		int[][] POS = { { 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT } };
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		if (Gdx.input.justTouched()) {
			m_index = getPoint(POS, x, y);
			isPress = true;
			out(m_index);
		}
		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			m_index = getPoint(POS, x, y);
			switch (m_index) {
			case 0:
				if (iShopDelay >= 40) {
					iShopStep = 1;
				}
				if (iShopDelay >= 70) {
					iShopStep = 2;
					bFirstEnterShop = false;
					iShopDelay = 0;
					setST(ST_SHOP);
					MyGameCanvas.me.saveGame();
				}
				break;
			}
		}
	}

	boolean bEverFire;
	boolean bEverPet;
	/**
	 * Press flag used only by ctrl_shopBuy.
	 */
	boolean bPress;
	/**
	 * 1-based numbers (1..9) of the equipped items among 0..8, in the order resetWap finds them;
	 * drawTask subtracts 1 from the copies in GameEngine.me.wapZhun to index its icon table.
	 */
	public int[] iZhuangbei = new int[3];
	/**
	 * Write cursor for resetWap; ctrl_shop sets it back to 0 after each rebuild.
	 */
	public int iZhuangbeiIndex;
	/**
	 * Count of entries resetWap filled in iZhuangbei.
	 */
	public int iWapHave;
	public shopData sd;
	/**
	 * Shop tutorial page: 0, then 1, then 2 once finished.
	 */
	int iShopStep;
	/**
	 * Calls of drawShopTea since the shop tutorial began; reset to 0 when it ends.
	 */
	int iShopDelay = 0;
	/**
	 * Map tab 0..3 shown on the map screen; its level buttons stand for levels mapRank * 8 through
	 * mapRank * 8 + 7.
	 */
	public int mapRank;

	/**
	 * Background and back button, with the pressed image while m_index is 0, followed by the input
	 * handling.
	 */
	void drawAbout() {
		GameDraw.add_Image(PAK_IMAGES.IMG_BG2, Tools.setOffX, 0, 0, 0, 800, 480, 0, 0, 2);
		GameDraw.add_Image(PAK_IMAGES.IMG_BACK2, Tools.setOffX + 5, 390, 0, 0, 103, 97, 0, 0, 2);
		switch (m_index) {
		case 0:
			GameDraw.add_Image(PAK_IMAGES.IMG_BACK1, Tools.setOffX + 5, 390, 0, 0, 103, 97, 0, 0, 2);
			break;
		}
		ctrl_about();
	}

	/**
	 * Same layout as drawAbout, with the help page over the background.
	 */
	void drawHelp() {
		GameDraw.add_Image(PAK_IMAGES.IMG_BG2, Tools.setOffX, 0, 0, 0, 800, 480, 0, 0, 2);
		GameDraw.add_Image(PAK_IMAGES.IMG_HELP, Tools.setOffX, 0, 0, 0, 800, 480, 0, 0, 2);
		GameDraw.add_Image(PAK_IMAGES.IMG_BACK2, Tools.setOffX + 5, 390, 0, 0, 103, 97, 0, 0, 2);
		switch (m_index) {
		case 0:
			GameDraw.add_Image(PAK_IMAGES.IMG_BACK1, Tools.setOffX + 5, 390, 0, 0, 103, 97, 0, 0, 2);
			break;
		}
		ctrl_help();
	}

	/**
	 * Draws the shop as a backdrop, then the pay dialog for indexJiFeiDian, then hands input to
	 * ctrlJiFenDian. drawShop reads its own input only in ST_SHOP, so in any other state the shop
	 * underneath does not react.
	 */
	public void drawJiFenDian() {
		drawShop();
		GameDraw.add_Image(PAK_IMAGES.IMG_CHOUJIANGRENWU, Tools.setOffX + 0, 0, 0, 0, 800, 480, 0, 0, 105);
		GameDraw.add_Image(PAK_IMAGES.IMG_JIFEIDIAN, Tools.setOffX + 400, 240, 6, 6, 563, 265, 2, 0, 110);
		// Each offer draws a heading and a second line from IMG_JIFEIDIAN. Offer 6 uses a taller
		// heading and a different second line, placed lower at y 250.
		switch (indexJiFeiDian) {
		case 1:
			GameDraw.add_Image(PAK_IMAGES.IMG_JIFEIDIAN, Tools.setOffX + 400, 180, 15, 298, 486, 40, 2, 0, 110);
			GameDraw.add_Image(PAK_IMAGES.IMG_JIFEIDIAN, Tools.setOffX + 400, 240, 587, 12, 457, 61, 2, 0, 110);
			break;
		case 2:
			GameDraw.add_Image(PAK_IMAGES.IMG_JIFEIDIAN, Tools.setOffX + 400, 180, 587, 83, 253, 40, 2, 0, 110);
			GameDraw.add_Image(PAK_IMAGES.IMG_JIFEIDIAN, Tools.setOffX + 400, 240, 587, 12, 438, 62, 2, 0, 110);
			break;
		case 3:
			GameDraw.add_Image(PAK_IMAGES.IMG_JIFEIDIAN, Tools.setOffX + 400, 180, 587, 235, 397, 40, 2, 0, 110);
			GameDraw.add_Image(PAK_IMAGES.IMG_JIFEIDIAN, Tools.setOffX + 400, 240, 587, 12, 438, 62, 2, 0, 110);
			break;
		case 4:
			GameDraw.add_Image(PAK_IMAGES.IMG_JIFEIDIAN, Tools.setOffX + 400, 180, 587, 125, 341, 40, 2, 0, 110);
			GameDraw.add_Image(PAK_IMAGES.IMG_JIFEIDIAN, Tools.setOffX + 400, 240, 587, 12, 438, 62, 2, 0, 110);
			break;
		case 5:
			GameDraw.add_Image(PAK_IMAGES.IMG_JIFEIDIAN, Tools.setOffX + 400 + 5, 180, 15, 387, 554, 40, 2, 0, 110);
			GameDraw.add_Image(PAK_IMAGES.IMG_JIFEIDIAN, Tools.setOffX + 400, 240, 587, 12, 438, 62, 2, 0, 110);
			break;
		case 6:
			GameDraw.add_Image(PAK_IMAGES.IMG_JIFEIDIAN, Tools.setOffX + 400 + 5, 175, 15, 430, 554, 75, 2, 0, 110);
			GameDraw.add_Image(PAK_IMAGES.IMG_JIFEIDIAN, Tools.setOffX + 400, 250, 587, 170, 438, 62, 2, 0, 110);
			break;
		case 7:
			GameDraw.add_Image(PAK_IMAGES.IMG_JIFEIDIAN, Tools.setOffX + 400, 180, 15, 343, 482, 40, 2, 0, 110);
			GameDraw.add_Image(PAK_IMAGES.IMG_JIFEIDIAN, Tools.setOffX + 400, 240, 587, 12, 438, 62, 2, 0, 110);
			break;
		}
		ctrlJiFenDian();
	}

	/**
	 * PAGE holds one source rectangle for each page 0..2, picked by iJihuoIndex, and every page
	 * after the first is drawn 15 px higher. The lower-right arrow shows on pages 0 and 1 and the
	 * centered button on page 2, matching what ctrl_jihuo accepts.
	 */
	void drawJihuo() {
		int[][] PAGE = { { 6, 7, 487, 323 }, { 20, 360, 528, 317 },
				{ 11, 708, 554, 304 } };
		GameDraw.add_Image(PAK_IMAGES.IMG_JIFEI1, Tools.setOffX + 400, 235, 0, 0, 622, 470, 2, 0, 300);
		GameDraw.add_Image(PAK_IMAGES.IMG_JIFEI2, Tools.setOffX + 400, 275 - (iJihuoIndex > 0 ? 15 : 0),
				PAGE[iJihuoIndex], 2, 0, 300);
		// Page indicator dots
		for (int i = 0; i < 3; i++) {
			// The dots are 55 px apart starting at x 330; the dot for the current page uses the
			// other source rectangle.
			if (i == iJihuoIndex) {
				GameDraw.add_Image(PAK_IMAGES.IMG_JIFEI1, Tools.setOffX + 330 + i * 55, 440, 695, 304, 43, 41, 0, 0, 300);
			} else {
				GameDraw.add_Image(PAK_IMAGES.IMG_JIFEI1, Tools.setOffX + 330 + i * 55, 440, 755, 304, 43, 41, 0, 0, 300);
			}
		}
		if (iJihuoIndex <= 1) {
			GameDraw.add_Image(PAK_IMAGES.IMG_JIFEI1, Tools.setOffX + 655, 395, 805, 195, 90, 90, 0, 0, 300);
		} else {
			GameDraw.add_Image(PAK_IMAGES.IMG_JIFEI1, Tools.setOffX + 400, 450, 675, 17, 213, 77, 2, 0, 300);
		}
		ctrl_jihuo();
	}

	void drawJijiaTishi() {
		GameDraw.add_Image(PAK_IMAGES.IMG_JIJIATISHI, Tools.setOffX + 400, 240, 0, 0, 457, 266, 2, 0, 300);
		ctrl_jijia();
	}

	/**
	 * Clears the engine thread flag on each frame the lose screen is shown, draws the menu, retry
	 * and center buttons, highlights the one in m_index, then reads input.
	 */
	void drawLose() {
		MyGameCanvas.engine.th.flag = false;
		GameDraw.add_Image(PAK_IMAGES.IMG_LOSE, Tools.setOffX + 0, 0, 0, 0, 800, 480, 0, 0, 300);
		GameDraw.add_Image(PAK_IMAGES.IMG_CAIDAN1, Tools.setOffX + 195, 407, 0, 0, 128, 64, 0, 0, 300);
		GameDraw.add_Image(PAK_IMAGES.IMG_RETRY1, Tools.setOffX + 482, 407, 0, 0, 126, 60, 0, 0, 300);
		GameDraw.add_Image(PAK_IMAGES.IMG_YUANDIFUHUO, Tools.setOffX + 338, 405, 0, 0, 126, 60, 0, 0, 300);
		switch (m_index) {
		case 0:
			GameDraw.add_Image(PAK_IMAGES.IMG_CAIDAN2, Tools.setOffX + 195, 407, 0, 0, 128, 64, 0, 0, 300);
			break;
		case 1:
			GameDraw.add_Image(PAK_IMAGES.IMG_RETRY2, Tools.setOffX + 482, 407, 0, 0, 126, 60, 0, 0, 300);
			break;
		case 8:
			GameDraw.add_Image(PAK_IMAGES.IMG_YUANDIFUHUO1, Tools.setOffX + 338, 405, 0, 0, 126, 60, 0, 0, 300);
			break;
		}
		ctrl_lose();
	}

	/**
	 * Each on/off pair swaps its two source rectangles with the current setting, so the active
	 * choice always shows the other frame.
	 */
	public void drawOption() {
		GameDraw.add_Image(PAK_IMAGES.IMG_BANGZI, Tools.setOffX + 400, 240, 0, 0, 389, 296, 2, 0, 300);
		GameDraw.add_Image(PAK_IMAGES.IMG_UIWENZI, Tools.setOffX + 395, 150, 525, 54, 85, 49, 2, 0, 300);
		GameDraw.add_Image(PAK_IMAGES.IMG_UIWENZI, Tools.setOffX + 290, 210, 613, 0, 82, 53, 2, 0, 300);
		GameDraw.add_Image(PAK_IMAGES.IMG_UIWENZI, Tools.setOffX + 290, 260, 613, 53, 82, 51, 2, 0, 300);
		GameDraw.add_ImageScale(PAK_IMAGES.IMG_XXX, Tools.setOffX + 550, 130, 0, 0, 57, 54, 2, 0, 300, 0.8f, 0.8f);
		if (MyGameCanvas.me.waf.isMusicEnabled()) {
			GameDraw.add_Image(PAK_IMAGES.IMG_UIWENZI, Tools.setOffX + 400, 210, 695, 0, 46, 50, 2, 0, 300);
			GameDraw.add_Image(PAK_IMAGES.IMG_UIWENZI, Tools.setOffX + 505, 210, 741, 52, 43, 52, 2, 0, 300);
		} else {
			GameDraw.add_Image(PAK_IMAGES.IMG_UIWENZI, Tools.setOffX + 400, 210, 695, 52, 46, 50, 2, 0, 300);
			GameDraw.add_Image(PAK_IMAGES.IMG_UIWENZI, Tools.setOffX + 505, 210, 741, 0, 43, 52, 2, 0, 300);
		}
		if (MyGameCanvas.me.waf.isSoundEnabled()) {
			GameDraw.add_Image(PAK_IMAGES.IMG_UIWENZI, Tools.setOffX + 400, 260, 695, 0, 43, 52, 2, 0, 300);
			GameDraw.add_Image(PAK_IMAGES.IMG_UIWENZI, Tools.setOffX + 505, 260, 741, 52, 43, 52, 2, 0, 300);
		} else {
			GameDraw.add_Image(PAK_IMAGES.IMG_UIWENZI, Tools.setOffX + 400, 260, 695, 52, 46, 50, 2, 0, 300);
			GameDraw.add_Image(PAK_IMAGES.IMG_UIWENZI, Tools.setOffX + 505, 260, 741, 0, 43, 52, 2, 0, 300);
		}
		ctrl_option();
	}

	/**
	 * Clears the engine flag, then draws four tallies that grow with MyGameCanvas.gameTime at
	 * rates of 1/3, 5, 10 and 4 per tick and stop at their real values. Example: at gameTime 30
	 * the first tally shows the smaller of 10 and iShot, and the second the smaller of 150 and
	 * iRankScore.
	 */
	void drawWin() {
		MyGameCanvas.engine.th.flag = false;
		GameDraw.add_Image(PAK_IMAGES.IMG_SHENGLISHIBAI, Tools.setOffX, 0, 0, 0, 800, 480, 0, 0, 300);
		GameDraw.add_Image(PAK_IMAGES.IMG_SHENGLI, Tools.setOffX + 400, 200, 0, 0, 338, 121, 2, 0, 300);
		GameDraw.add_Image(PAK_IMAGES.IMG_CAIDAN1, Tools.setOffX + 195, 377, 0, 0, 128, 64, 0, 0, 300);
		GameDraw.add_Image(PAK_IMAGES.IMG_NEXT1, Tools.setOffX + 482, 377, 0, 0, 126, 60, 0, 0, 300);
		// Results count up with the frame counter until they reach the final value
		GameNumber.drawNumber(PAK_IMAGES.IMG_WINSHUZI,
				MyGameCanvas.gameTime / 3 >= GameEngine.me.iShot ? GameEngine.me.iShot
						: MyGameCanvas.gameTime / 3,
				Tools.setOffX + 270, 280, 22, 0, 0, 300, 24);
		GameNumber.drawNumber(PAK_IMAGES.IMG_WINSHUZI,
				MyGameCanvas.gameTime * 5 >= GameEngine.me.iRankScore ? GameEngine.me.iRankScore
						: MyGameCanvas.gameTime * 5,
				Tools.setOffX + 485, 280, 22, 0, 0, 300, 24);
		GameNumber.drawNumber(PAK_IMAGES.IMG_WINSHUZI,
				MyGameCanvas.gameTime * 10 >= GameEngine.me.iRankGold ? GameEngine.me.iRankGold
						: MyGameCanvas.gameTime * 10,
				Tools.setOffX + 270, 330, 22, 0, 0, 300, 24);
		GameNumber.drawNumber(PAK_IMAGES.IMG_WINSHUZI,
				MyGameCanvas.gameTime * 4 >= GameEngine.me.iRankReward ? GameEngine.me.iRankReward
						: MyGameCanvas.gameTime * 4,
				Tools.setOffX + 485, 330, 22, 0, 0, 300, 24);
		ctrl_win();
	}

	/**
	 * Full-screen overlay with the three choices read by ctrl_shifoumai.
	 */
	void drawSHIFOUMAI() {
		GameDraw.add_Image(PAK_IMAGES.IMG_CHOUJIANGRENWU, Tools.setOffX + 0, 0, 0, 0, 800, 480, 0, 0, 1000);
		GameDraw.add_Image(PAK_IMAGES.IMG_SHIFOUMAI, Tools.setOffX + 150, 145, 0, 0, 500, 400, 0, 0, 1000);
		ctrl_shifoumai();
	}

	/**
	 * Level briefing, shared by ST_INTRODUCE and ST_LOADING. TASK holds the source rectangle of
	 * the goal text for each level 0..31, with some rows reused, and the switch picks the picture
	 * on the right from gameRank. Equipped items appear as icons, scaled 1.1 when there is one,
	 * unscaled for two and 1.2 for three.
	 */
	public void drawTask() {
		everyBG();
		int[][] TASK = { { 0, 756, 237, 41 }, { 0, 0, 419, 43 },
				{ 0, 85, 378, 41 }, { 0, 295, 306, 41 }, { 0, 420, 458, 42 },
				{ 0, 714, 231, 42 }, { 0, 43, 460, 42 }, { 0, 169, 237, 42 },
				{ 0, 462, 521, 42 }, { 0, 462, 521, 42 }, { 0, 630, 237, 42 },
				{ 0, 0, 419, 43 }, { 0, 420, 458, 42 }, { 0, 630, 237, 42 },
				{ 0, 43, 460, 42 }, { 0, 546, 232, 41 }, { 0, 336, 237, 42 },
				{ 0, 85, 378, 41 }, { 0, 714, 231, 42 }, { 0, 462, 521, 42 },
				{ 0, 672, 237, 42 }, { 0, 0, 419, 43 }, { 0, 420, 458, 42 },
				{ 0, 462, 521, 42 }, { 0, 127, 473, 42 }, { 0, 588, 231, 42 },
				{ 0, 85, 378, 41 }, { 0, 462, 521, 42 }, { 0, 462, 521, 42 },
				{ 0, 253, 249, 42 }, { 0, 378, 513, 42 }, { 0, 462, 521, 42 } };
		int[] ITEM_FIRE_PIECE = { PAK_IMAGES.IMG_WUQI01, PAK_IMAGES.IMG_WUQI02, PAK_IMAGES.IMG_WUQI03,
				PAK_IMAGES.IMG_WUQI04, PAK_IMAGES.IMG_WUQI05, PAK_IMAGES.IMG_WUQI06, PAK_IMAGES.IMG_WUQI07,
				PAK_IMAGES.IMG_WUQI08, PAK_IMAGES.IMG_WUQI09 };
		GameDraw.add_Image(PAK_IMAGES.IMG_CHOUJIANGRENWU, Tools.setOffX + 0, 0, 0, 0, 800, 480, 0, 0, 4);
		GameDraw.add_Image(PAK_IMAGES.IMG_RENWUJIEMIAN, Tools.setOffX + 0, 0, 0, 0, 800, 480, 0, 0, 4);
		GameDraw.add_Image(PAK_IMAGES.IMG_RENWUYAOQIU, Tools.setOffX + 400, 120, TASK[MyGameCanvas.menu.gameRank], 2, 0, 4);
		GameDraw.add_ImageScale(PAK_IMAGES.IMG_RENWUTISHI2, Tools.setOffX + 420, 160, 0, 0, 180, 32, 2, 0, 4, 1.1f, 1.1f);
		switch (MyGameCanvas.menu.gameRank) {
		case 1:
		case 11:
		case 21:
			GameDraw.add_Image(PAK_IMAGES.IMG_DUOBISHITOU, Tools.setOffX + 590, 320, 0, 0, 256, 160, 2, 0, 220);
			break;
		case 2:
		case 17:
		case 26:
			GameDraw.add_Image(PAK_IMAGES.IMG_BAOHUCHEZI, Tools.setOffX + 590, 310, 0, 0, 256, 160, 2, 0, 220);
			break;
		case 4:
		case 12:
		case 22:
			GameDraw.add_Image(PAK_IMAGES.IMG_ZISHAJIANGSHI, Tools.setOffX + 590, 300, 0, 0, 256, 160, 2, 0, 220);
			break;
		case 6:
		case 14:
		case 24:
		case 30:
			GameDraw.add_Image(PAK_IMAGES.IMG_SHIJIANXIANZHI, Tools.setOffX + 590, 320, 0, 0, 256, 128, 2, 0, 220);
			break;
		case 8:
		case 19:
		case 31:
			GameDraw.add_Image(PAK_IMAGES.IMG_BOSS1, Tools.setOffX + 590, 315, 0, 0, 194, 164, 2, 0, 220);
			break;
		default:
			GameDraw.add_Image(PAK_IMAGES.IMG_DAJIANGSHI, Tools.setOffX + 590, 315, 0, 0, 256, 160, 2, 0, 220);
			break;
		}
		// wapZhun holds 1..9 because resetWap stores i + 1, hence the - 1 when indexing
		// ITEM_FIRE_PIECE.
		switch (GameEngine.me.iWapHave) {
		case 1:
			GameDraw.add_ImageScale(ITEM_FIRE_PIECE[GameEngine.me.wapZhun[0] - 1],
					Tools.setOffX + 132, 310, 0, 0, 64, 64, 2, 0, 220, 1.1f, 1.1f);
			break;
		case 2:
			for (int i = 0; i < 2; i++) {
				GameDraw.add_Image(ITEM_FIRE_PIECE[GameEngine.me.wapZhun[i] - 1],
						i * 80 + 132 + Tools.setOffX, 310, 0, 0, 64, 64, 2, 0, 220);
			}
			break;
		case 3:
			for (int i = 0; i < 3; i++) {
				GameDraw.add_ImageScale(ITEM_FIRE_PIECE[GameEngine.me.wapZhun[i] - 1],
						i * 80 + 132 + Tools.setOffX, 310, 0, 0, 64, 64, 2, 0, 220, 1.2f, 1.2f);
			}
			break;
		}
		// In ST_INTRODUCE it draws the back and start buttons with their pressed images; in
		// ST_LOADING it draws the loading text instead.
		switch (MyGameCanvas.gameStatus) {
		case ST_INTRODUCE:
			GameDraw.add_Image(PAK_IMAGES.IMG_BACK2, Tools.setOffX + 5, 390, 0, 0, 103, 97, 0, 0, 4);
			GameDraw.add_Image(PAK_IMAGES.IMG_KAISHI04, Tools.setOffX + 600, 365, 0, 0, 218, 122, 0, 0, 4);
			GameDraw.add_Image(PAK_IMAGES.IMG_BACK2, Tools.setOffX + 5, 390, 0, 0, 103, 97, 0, 0, 4);
			switch (m_index) {
			case 0:
				GameDraw.add_Image(PAK_IMAGES.IMG_BACK1, Tools.setOffX + 5, 390, 0, 0, 103, 97, 0, 0, 4);
				break;
			case 1:
				GameDraw.add_Image(PAK_IMAGES.IMG_KAISHI03, Tools.setOffX + 600, 365, 0, 0, 218, 122, 0, 0, 4);
				break;
			}
			break;
		case ST_LOADING:
			// Loading text with animated dots
			GameDraw.add_Image(PAK_IMAGES.IMG_LOADING, Tools.setOffX + 295, 410, 0, 0, 164, 37, 0, 0, 4);
			// Dots appear once loadNum passes 5, 15 and 25, and loadNum rewinds past 35. With
			// loadNum 20, two dots show.
			if (loadNum > 5) {
				GameDraw.add_Image(PAK_IMAGES.IMG_LOADING, Tools.setOffX + 460, 430, 165, 19, 12, 16, 0, 0, 4);
			}
			if (loadNum > 15) {
				GameDraw.add_Image(PAK_IMAGES.IMG_LOADING, Tools.setOffX + 475, 430, 165, 19, 12, 16, 0, 0, 4);
			}
			if (loadNum > 25) {
				GameDraw.add_Image(PAK_IMAGES.IMG_LOADING, Tools.setOffX + 490, 430, 165, 19, 12, 16, 0, 0, 4);
			}
			if (loadNum > 35) {
				loadNum = 0;
			}
			break;
		}
		ctrl_introduce();
	}

	/**
	 * Four background layers shared by the map, briefing and shop screens.
	 */
	public void everyBG() {
		GameDraw.add_Image(PAK_IMAGES.IMG_DACHANGJING4, Tools.setOffX + 0, 0, 0, 0, 800, 261, 0, 0, 2);
		GameDraw.add_Image(PAK_IMAGES.IMG_DACHANGJING4, Tools.setOffX + 0, 40, 0, 266, 800, 246, 0, 0, 2);
		GameDraw.add_Image(PAK_IMAGES.IMG_CHANGJING40, Tools.setOffX + 0, 70, 0, 0, 800, 420, 0, 0, 2);
		GameDraw.add_Image(PAK_IMAGES.IMG_GUANQIABG, Tools.setOffX + 0, 0, 0, 0, 800, 480, 0, 0, 2);
	}

	/**
	 * Start index in sd of tab 0 (0) or tab 1 (9); for any other tab, iTemp keeps its previous
	 * value.
	 */
	int getTemp() {
		switch (iShopPiece) {
		case 0:
			iTemp = 0;
			break;
		case 1:
			iTemp = 9;
			break;
		}
		return iTemp;
	}

	/**
	 * Map screen: four map tabs, each shaded unless it is mapRank and locked if gameRankOpen has
	 * not reached its first level. Then come the eight level buttons of mapRank with numbers,
	 * locks and animated faces, then the highlights and the input.
	 */
	public void drawMapChose() {
		int[][] MAP_TAB = { { 200, 5, 165, 250 }, { 586, 5, 165, 250 },
				{ 393, 5, 165, 250 }, { 7, 5, 165, 250 } };
		int[] lieshou = { PAK_IMAGES.IMG_GUANQIA02, PAK_IMAGES.IMG_GUANQIA03, PAK_IMAGES.IMG_GUANQIA04,
				PAK_IMAGES.IMG_GUANQIA05 };
		int[] randomXuanze = new int[] { PAK_IMAGES.IMG_WORLDMAP_ATTACK_00,
				PAK_IMAGES.IMG_WORLDMAP_ATTACK_01, PAK_IMAGES.IMG_WORLDMAP_ATTACK_02,
				PAK_IMAGES.IMG_WORLDMAP_ATTACK_03, PAK_IMAGES.IMG_WORLDMAP_ATTACK_04 };
		everyBG();
		if (MyGameCanvas.menu.gameRankOpen > 0) {
			GameEngine.me.drawShopIcon(Tools.setOffX + 65, 350, 30);
		}
	
		for (int i = 0; i < 4; i++) {
			GameDraw.add_Image(PAK_IMAGES.IMG_MAPUI, i * (190 + 5) + 30 + Tools.setOffX, 10,
					MAP_TAB[i], 0, 0, 2);
			if (i != MyGameCanvas.menu.mapRank) {
				GameDraw.add_Image(PAK_IMAGES.IMG_DADITUMENGBAN, i * (190 + 5) + 40 + Tools.setOffX, 10, 0,
						0, 171, 209, 0, 0, 2);
			}
			// Tab i starts at level i * 8, so with gameRankOpen 9 tabs 2 and 3 show locks.
			if (MyGameCanvas.menu.gameRankOpen < i * 8) {
				GameDraw.add_Image(PAK_IMAGES.IMG_DADITUSUO, i * (190 + 5) + 75 + 20 + Tools.setOffX, 80,
						0, 0, 60, 61, 0, 0, 5);
			}
		}
		GameDraw.add_Image(PAK_IMAGES.IMG_BACK2, Tools.setOffX + 5, 390, 0, 0, 103, 97, 0, 0, 2);
		switch (MyGameCanvas.menu.mapRank) {
		case 0:
		case 1:
		case 2:
		case 3:
			GameDraw.add_Image(PAK_IMAGES.IMG_MAPUI, (190 + 5) * MyGameCanvas.menu.mapRank + 117 + Tools.setOffX, 109,
					12, 282, 188, 213, 2, 0, 2);
			// The selection frame shows only when gameRank lies on the shown tab. Its column is
			// gameRank % 4 and its row gameRank % 8 / 4; level 13 gives column 1 and row 1, the
			// sixth button.
			if (MyGameCanvas.menu.gameRank <= MyGameCanvas.menu.mapRank * 8 + 7
					&& MyGameCanvas.menu.gameRank >= MyGameCanvas.menu.mapRank * 8) {
				GameDraw.add_Image(PAK_IMAGES.IMG_XUANZHONGKUANG2,
						(MyGameCanvas.menu.gameRank % 4)
								* (100 + 5) + 200 + 6 + Tools.setOffX,
						(MyGameCanvas.menu.gameRank % 8 / 4) * (85 + 10) + 254
								+ 15, 0, 0, 92, 92, 0, 0, 5);
			}
			break;
		}

		GameDraw.add_Image(PAK_IMAGES.IMG_UIBANZI, Tools.setOffX + 170, 255, 0, 0, 493, 220, 0, 0, 2);
		GameDraw.add_Image(PAK_IMAGES.IMG_BACK2, Tools.setOffX + 5, 480, 0, 0, 103, 97, 0, 0, 2);
		GameDraw.add_Image(PAK_IMAGES.IMG_KAISHI02, Tools.setOffX + 670, 365, 0, 0, 218, 122, 0, 0, 2);
		for (int j = 0; j < 2; j++) {
			for (int i = 0; i < 4; i++) {
				GameDraw.add_Image(lieshou[MyGameCanvas.menu.mapRank], i * (100 + 5) + 250 - 42
						+ Tools.setOffX, j * (85 + 10) + 180 + 90, 0, 0, 86, 86, 0, 0, 2);
				// Each button reads mapRank + 1, then a fixed piece of IMG_GUANQIADENGJI, then j *
				// 4 + i + 1, so the third button on tab 1 reads 2, the piece, then 3.
				GameNumber.drawNumber(PAK_IMAGES.IMG_GUANQIADENGJI, MyGameCanvas.menu.mapRank + 1, i * (100 + 5) + 254
						+ Tools.setOffX, j * (85 + 10) + 265 + 12, 12, 0, 0, 3,
						15);
				GameDraw.add_Image(PAK_IMAGES.IMG_GUANQIADENGJI, i * (100 + 5) + 265 + Tools.setOffX, j
						* (85 + 10) + 277, 120, 2, 12, 15, 0, 0, 3);
				GameNumber.drawNumber(PAK_IMAGES.IMG_GUANQIADENGJI, j * 4 + i + 1, i * (100 + 5) + 276
						+ Tools.setOffX, j * (85 + 10) + 277, 12, 0, 0, 3, 15);
				// This is the same test as ctrl_map's level rule. Open buttons cycle through five
				// frames, shifted per button so neighbours differ: frame (gameTime / 4 + i + j *
				// 4) % 5.
				if (MyGameCanvas.menu.gameRankOpen < MyGameCanvas.menu.mapRank * 8 + j * 4 + i) {
					GameDraw.add_Image(PAK_IMAGES.IMG_GUAQIA01, i * (100 + 5) + 250 - 42 + Tools.setOffX, j
							* (85 + 10) + 180 + 90, 0, 0, 86, 86, 0, 0, 2);
				} else {
					GameDraw.add_Image(
							randomXuanze[(MyGameCanvas.gameTime / 4 + i + j * 4) % 5],
							i * (100 + 5) + 243 - 42 + Tools.setOffX, j
									* (85 + 10) + 180 + 90, 0, 0,
							86, 86, 0, 0, 2);
				}
			}
		}
		switch (m_index) {
		case 12:
			GameDraw.add_Image(PAK_IMAGES.IMG_BACK1, Tools.setOffX + 5, 390, 0, 0, 103, 97, 0, 0, 2);
			break;
		case 13:
			GameDraw.add_Image(PAK_IMAGES.IMG_KAISHI01, Tools.setOffX + 670, 365, 0, 0, 218, 122, 0, 0, 2);
			break;
		}
		ctrl_map();
	}

	/**
	 * Counts calls for the shop tutorial timing and shows the page for iShopStep; at step 2
	 * nothing is drawn here.
	 */
	void drawShopTea() {
		iShopDelay++;
		switch (iShopStep) {
		case 0:
			GameDraw.add_Image(PAK_IMAGES.IMG_SHOPJIAOXUE, Tools.setOffX + 0, 0, 0, 0, 800, 480, 0, 0, 150);
			break;
		case 1:
			GameDraw.add_Image(PAK_IMAGES.IMG_SHOPJIAOXUE2, Tools.setOffX + 0, 0, 0, 0, 800, 480, 0, 0, 150);
			break;
		}

		ctrl_teachshop();
	}

	/**
	 * Draws the shop: the tab bar, the gold total and the tab in iShopPiece. Items sit in sd as
	 * 0..8, 9..12, 13..16, 17..19 and 20..25 for tabs 0..4. For each item, iShopChose marks the
	 * selection that fills the right-hand panel, iShopEverBuy ownership, iShopEquip equipment,
	 * iShopLevel the level, and iShopQiang the price for each level.
	 */
	public void drawShop() {
		int[][] SHOP_TAB_PIECE = { { 0, 0, 64, 32 }, { 0, 33, 64, 34 },
				{ 0, 68, 64, 32 }, { 0, 101, 64, 34 }, { 0, 135, 64, 36 } };
		int[][] SHOP_TAB_CHOSEN = { { 0, 0, 95, 50 }, { 0, 50, 95, 52 },
				{ 0, 102, 95, 51 }, { 0, 153, 95, 52 }, { 0, 205, 95, 51 } };
		int[] ITEM_FIRE_PIECE = { PAK_IMAGES.IMG_WUQI01, PAK_IMAGES.IMG_WUQI02, PAK_IMAGES.IMG_WUQI03,
				PAK_IMAGES.IMG_WUQI04, PAK_IMAGES.IMG_WUQI05, PAK_IMAGES.IMG_WUQI06, PAK_IMAGES.IMG_WUQI07,
				PAK_IMAGES.IMG_WUQI08, PAK_IMAGES.IMG_WUQI09 };
		int[] ITEM_FRIEND_PIECE = { PAK_IMAGES.IMG_HUOPANG01, PAK_IMAGES.IMG_HUOPANG02,
				PAK_IMAGES.IMG_HUOPANG03, PAK_IMAGES.IMG_HUOPANG04 };
		int[] ITEM_MAC_PIECE = { PAK_IMAGES.IMG_JIJIA02, PAK_IMAGES.IMG_JIJIA03, PAK_IMAGES.IMG_JIJIA01,
				PAK_IMAGES.IMG_JIJIA04 };
		int[] ITEM_SHUXING_PIECE = { PAK_IMAGES.IMG_SHUXIN01, PAK_IMAGES.IMG_SHUXIN02, PAK_IMAGES.IMG_SHUXIN03 };
		int[] ITEM_TESHU_PIECE = { PAK_IMAGES.IMG_TS04, PAK_IMAGES.IMG_TS05, PAK_IMAGES.IMG_SHUXIN06,
				PAK_IMAGES.IMG_TS01, PAK_IMAGES.IMG_TS02, PAK_IMAGES.IMG_TS03 };
		int[][] buy = {{0,0,57,30},{0,30,57,32},{0,62,57,32},{0,94,57,32},{0,126,57,32}};
		int[][] FIRE = { { 25, 338, 208, 32 }, { 25, 370, 207, 32 },
				{ 25, 402, 207, 32 }, { 29, 5, 189, 35 }, { 29, 40, 195, 36 },
				{ 28, 76, 169, 64 }, { 25, 142, 171, 62 }, { 28, 205, 174, 60 },
				{ 17, 268, 190, 67 } };
		int[][] FRIEND = { { 22, 13, 187, 60 }, { 21, 73, 189, 59 },
				{ 21, 134, 187, 60 }, { 30, 196, 170, 60 } };
		int[][] MAC = { { 35, 13, 210, 82 }, { 43, 112, 201, 80 },
				{ 26, 210, 223, 80 }, { 31, 305, 223, 79 } };
		int[][] SHUXING = { { 16, 13, 207, 31 }, { 16, 56, 208, 32 },
				{ 18, 103, 170, 55 } };
		int[][] TESHU = { { 0, 0, 0, 0 }, { 8, 415, 198, 34 },
				{ 17, 173, 190, 80 }, { 36, 82, 151, 81 },
				{ 29, 261, 171, 80 }, { 8, 353, 209, 56 } };
		// One text rectangle per level for each item 0..8, read at iShopLevel - 1, so levels count
		// from 1.
		int[][][] FIRELEVEL = {
				{ { 369, 143, 90, 31 }, { 369, 176, 90, 30 },
						{ 369, 209, 90, 31 } },
				{ { 5, 236, 88, 31 }, { 5, 268, 88, 30 }, { 5, 298, 88, 30 },
						{ 5, 328, 88, 29 } },
				{ { 103, 237, 90, 30 }, { 103, 268, 90, 30 },
						{ 103, 298, 90, 30 }, { 103, 328, 90, 30 } },
				{ { 3, 0, 82, 29 }, { 3, 33, 87, 30 }, { 3, 67, 87, 30 } },
				{ { 108, 1, 86, 31 }, { 108, 33, 86, 30 }, { 108, 65, 86, 30 } },
				{ { 197, 2, 88, 30 }, { 198, 34, 87, 30 } },
				{ { 295, 1, 87, 31 }, { 295, 34, 86, 30 } },
				{ { 3, 99, 87, 34 }, { 3, 132, 87, 30 }, { 3, 164, 96, 30 } },
				{ { 108, 98, 87, 31 }, { 107, 130, 95, 31 },
						{ 107, 163, 96, 30 } } };

		int[][] XIAOGUO = { { 214, 77, 146, 33 }, { 373, 72, 113, 60 },
				{ 2, 194, 186, 30 }, { 385, 5, 91, 55 }, };
		int[][] MACLEVEL = { { 240, 113, 89, 30 }, { 240, 145, 87, 31 },
				{ 240, 179, 87, 30 }, { 240, 211, 96, 31 } };
		int[][] FIREWHO = { { 8, 7, 65, 28 }, { 73, 7, 68, 28 },
				{ 145, 7, 68, 28 }, { 8, 35, 65, 30 }, { 73, 35, 70, 30 },
				{ 143, 35, 70, 30 }, { 6, 66, 66, 33 }, { 73, 66, 70, 33 },
				{ 146, 66, 70, 33 } };
		int[][] FRIENDWHO = { { 6, 102, 63, 27 }, { 75, 102, 65, 27 },
				{ 145, 102, 65, 27 }, { 213, 102, 66, 27 } };
		int[][] MACWHO = { { 5, 135, 66, 19 }, { 75, 135, 65, 19 },
				{ 143, 135, 66, 19 }, { 213, 135, 70, 19 } };
		int[][] SHUXINGWHO = { { 1, 63, 80, 25 }, { 3, 90, 90, 25 },
				{ 3, 118, 91, 25 } };
		
		everyBG();
		GameDraw.add_Image(PAK_IMAGES.IMG_SHOPDENG, Tools.setOffX + 0, 0, 0, 0, 800, 480, 0, 0, 50);

		GameDraw.add_Image(PAK_IMAGES.IMG_SHOPKUANG1, Tools.setOffX + 20, 70, 0, 0, 534, 389, 0, 0, 50);
		GameDraw.add_Image(PAK_IMAGES.IMG_SHOPKUANG2, Tools.setOffX + 555, 70, 0, 0, 236, 218, 0, 0, 50);
		GameDraw.add_Image(PAK_IMAGES.IMG_SHANGDIAN1, Tools.setOffX + 0, 0, 0, 0, 800, 22, 0, 0, 50);
		// The tabs sit 156 px apart; the current tab gets the larger frame with its label from
		// SHOP_TAB_CHOSEN, and the others get the smaller frame with SHOP_TAB_PIECE.
		for (int i = 0; i < 5; i++) {
			if (iShopPiece == i) {
				GameDraw.add_Image(PAK_IMAGES.IMG_SHANGDIAN3, Tools.setOffX + i * (64 + 92) + 20 - 25, -3, 0,
						0, 183, 82, 0, 0, 51);
				GameDraw.add_Image(PAK_IMAGES.IMG_UIZI01, Tools.setOffX + i * (64 + 92) + 54 - 25, 12,
						SHOP_TAB_CHOSEN[i], 0, 0, 51);
			} else {
				GameDraw.add_Image(PAK_IMAGES.IMG_SHANGDIAN2, Tools.setOffX + i * (64 + 92) + 20 + 67, 34, 0,
						0, 135, 58, 2, 0, 50);
				GameDraw.add_Image(PAK_IMAGES.IMG_UIZI02, Tools.setOffX + i * (64 + 92) + 54, 20, SHOP_TAB_PIECE[i], 0, 0, 50);

			}
		}
		GameDraw.add_Image(PAK_IMAGES.IMG_KAISHI06, Tools.setOffX + 595, 365, 0, 0, 212, 121, 0, 0, 50);
		GameDraw.add_Image(PAK_IMAGES.IMG_JB, Tools.setOffX + 45, 410, 0, 0, 179, 51, 0, 0, 50);
		GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI1, GameEngine.me.iGold, Tools.setOffX + 85, 418,
		17, -2, 0, 100, 25);
		switch (iShopPiece) {
		case 0:

			for (int j = 0; j < 3; j++) {
				GameDraw.add_Image(PAK_IMAGES.IMG_WUQIKUANG1, Tools.setOffX + 68,
						j * (20 + 88) + 60 + 20, 0, 0, 86, 85, 0, 0, 50);
				
				for (int i = 0; i < 3; i++) {
					// The left column shows the level of the equipped item in each row of three;
					// equipSelected keeps at most one equipped per row.
					if (sd.iShopEquip[i + j * 3] == 1) {
						GameNumber.drawNumber(PAK_IMAGES.IMG_LVSHUZI2, sd.iShopLevel[i + j * 3],
								Tools.setOffX + 100, j * (20 + 88)
										+ 60 + 25, 11, 0, 0, 50, 16);
					}
				}
			}
			for (int j = 0; j < 3; j++) {
				for (int i = 0; i < 3; i++) {
					GameDraw.add_Image(PAK_IMAGES.IMG_WUQIKUANG2, Tools.setOffX + i * (65 + 52)
							+ 130 + 68, j * (20 + 88)
							+ 60 + 20, 0, 0, 86, 85, 0, 0, 50);
					GameDraw.add_Image(PAK_IMAGES.IMG_SHANGPINZI, Tools.setOffX + i * (65 + 52)
							+ 135 + 70, j * (20 + 88)
							+ 60 + 20 + 55, FIREWHO[i + j * 3], 0, 0, 60);
					// Item 8 never shows a price. The others show iShopQiang[item][level - 1], the
					// price of the next upgrade, until the level equals the length of their price
					// list.
					if (j == 2 && i == 2) {
					} else if (sd.iShopLevel[i + j * 3] != sd.iShopQiang[i + j
							* 3].length) {
						GameDraw.add_Image(PAK_IMAGES.IMG_XIAOJINBI, Tools.setOffX + i * (65 + 52)
								+ 130 + 70, j * (20 + 88)
								+ 80 + 25 + 60, 0, 0, 84, 27, 0, 0, 50);
						GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI1, sd.iShopQiang[i + j * 3][sd.iShopLevel[i
								+ j * 3] - 1], Tools.setOffX + i * (65 + 52)
								+ 155 + 68, j * (20 + 88)
								+ 80 + 28 + 60, 17, -2, 0, 100, 25);
					}

					if (sd.iShopEverBuy[i + j * 3] == 1) {
						GameDraw.add_Image(PAK_IMAGES.IMG_YIHUODE, Tools.setOffX + 240 + i
								* (65 + 52), j * (20 + 88) + 70, 0,
								0, 64, 64, 0, 0, 55);
					}
					// For the selected item the panel shows its name and level text, and a first
					// button label of buy[0] before purchase, buy[2] while an upgrade is possible,
					// or the piece at y 126 at the top level. The second label is buy[3] if the
					// item is equipped and buy[1] if not.
					if (sd.iShopChose[i + j * 3] == 1) {
						GameDraw.add_Image(PAK_IMAGES.IMG_XUANZHONGKUANG2,
								Tools.setOffX + i * (65 + 52) + 130 + 65,
								j * (20 + 88) + 60 + 18, 0, 0, 92, 92, 0,
								0, 51);
						GameDraw.add_Image(PAK_IMAGES.IMG_WENZI1, Tools.setOffX + 670, 180,
								FIRE[i + j * 3], 2, 0, 50);
						GameDraw.add_Image(PAK_IMAGES.IMG_SHOPDATA, Tools.setOffX + 670, 225, FIRELEVEL[i
								+ j * 3][sd.iShopLevel[i + j * 3] - 1], 2, 0, 50);
						if (sd.iShopEverBuy[i + j * 3] == 1) {
							if (sd.iShopLevel[i + j * 3] >= sd.iShopAttack[i
									+ j * 3].length) {
								GameDraw.add_Image(PAK_IMAGES.IMG_ANNIUWENZI, Tools.setOffX + 650, 296, 0, 126, 58,32, 0, 0, 51);
							}else{
								GameDraw.add_Image(PAK_IMAGES.IMG_ANNIUWENZI, Tools.setOffX + 650, 296,buy[2], 0, 0, 51);
							}
						}else{
							GameDraw.add_Image(PAK_IMAGES.IMG_ANNIUWENZI, Tools.setOffX + 650, 298,buy[0], 0, 0, 51);
						}
						
						if (sd.iShopEquip[i + j * 3] == 1) {
							GameDraw.add_Image(PAK_IMAGES.IMG_ANNIUWENZI, Tools.setOffX + 650, 353,buy[3], 0, 0, 51);
						}else {
							GameDraw.add_Image(PAK_IMAGES.IMG_ANNIUWENZI, Tools.setOffX + 650, 353,buy[1], 0, 0, 51);
						}
					}
					if (sd.iShopEquip[i + j * 3] == 1) {
						GameDraw.add_Image(ITEM_FIRE_PIECE[i + j * 3],
								Tools.setOffX + 80,
								j * (20 + 88) + 100, 0, 0,
								64, 64, 0, 0, 50);
						GameDraw.add_Image(PAK_IMAGES.IMG_YIZHUANGBEI, Tools.setOffX + 110, j * (20 + 88)
								+ 70, 0, 0, 65, 58,0,0,50);
					}
				}
			}
			for (int i = 0; i < 2; i++) {
				GameDraw.add_Image(PAK_IMAGES.IMG_GOUMAI, Tools.setOffX + 620, i * (46 + 9)
						+ 290, 0, 44, 112, 44, 0, 0, 50);
			}
			
			for (int j = 0; j < 3; j++) {
				for (int i = 0; i < 3; i++) {
					// Cell 8 shows IMG_ZUIQIANG in place of an item icon.
					if (j * 3 + i == 8) {
						GameDraw.add_Image(PAK_IMAGES.IMG_ZUIQIANG,
								Tools.setOffX + i * (65 + 52) + 130 + 65,
								j * (20 + 88) + 60 + 15, 0, 0, 90, 90, 0, 0, 50);
					} else {
						GameDraw.add_Image(
								ITEM_FIRE_PIECE[j * 3 + i],
								Tools.setOffX + i * (65 + 52) + 198 + 10,
								j * (20 + 88) + 60 + 20 + 18, 0, 0,
								64, 64, 0, 0, 50);
					}
					GameNumber.drawNumber(PAK_IMAGES.IMG_LVSHUZI1, sd.iShopLevel[j * 3 + i], Tools.setOffX + i
							* (65 + 52) + 235, j * (20 + 88)
							+ 86, 8, 0, 0, 50, 12);
				}
			}
			break;
		case 1:
			for (int i = 0; i < 4; i++) {
				GameDraw.add_Image(ITEM_FRIEND_PIECE[i], Tools.setOffX + i
						* (64 + 46) + 60 + 15, 155, 0, 0, 86, 128, 0, 0, 50);
				if (sd.iShopEverBuy[i + 9] == 1) {
					GameDraw.add_Image(PAK_IMAGES.IMG_YIHUODE, Tools.setOffX + 115 + i * (64 + 46),
							140, 0, 0, 64, 64, 0, 0, 55);
				}
				// Item 12 (i 3) never shows a price; like items 8 and 16, buySelected sends it
				// through an offer instead of gold.
				if (sd.iShopEverBuy[i + 9] != 1 && i != 3) {
					GameDraw.add_Image(PAK_IMAGES.IMG_XIAOJINBI, Tools.setOffX + i * (64 + 46) + 75 - 11,
							290, 0, 0, 84, 27, 0, 0, 50);
					GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI1, sd.iShopQiang[i + 9][sd.iShopLevel[i + 9] - 1],Tools.setOffX + i * (64 + 46) + 75 + 13, 293, 17, -2, 0, 100, 25);
				}

				GameNumber.drawNumber(PAK_IMAGES.IMG_LVSHUZI1, sd.iShopLevel[i + 9],Tools.setOffX + i * (64 +46) + 105, 162, 8, 0, 0, 50, 12);
				GameDraw.add_Image(PAK_IMAGES.IMG_SHANGPINZI, Tools.setOffX + i * (66 + 45) + 75 + 7, 250,FRIENDWHO[i], 0, 0, 60);
				
				GameDraw.add_Image(PAK_IMAGES.IMG_CHONGWU1, Tools.setOffX + 230, 310, 0, 0, 267, 96, 0, 0,50);
				
				// The three pet slots are drawn from their codes: 0 locked, 1 empty, and 2..5 the
				// pet of item code + 7.
				for (int j = 0; j < 3; j++) {
					switch (iPetNum[j]) {
					case 0:
						GameDraw.add_Image(PAK_IMAGES.IMG_CHONGWU1, Tools.setOffX + 244 + j
								* (65 + 15), 321, 3, 99, 81, 75, 0, 0,
								50);
						break;
					case 1:
						GameDraw.add_Image(PAK_IMAGES.IMG_CHONGWU1, Tools.setOffX + 244 + j
								* (65 + 15), 321, 178, 180, 80, 75, 0, 0,
								50);
						break;
					case 2:
						GameDraw.add_Image(PAK_IMAGES.IMG_CHONGWU1, Tools.setOffX + 244 + j
								* (65 + 15), 321, 90, 99, 81, 75, 0, 0,
								50);
						break;
					case 3:
						GameDraw.add_Image(PAK_IMAGES.IMG_CHONGWU1, Tools.setOffX + 244 + j
								* (65 + 15), 321, 178, 99, 82, 75, 0, 0,
								50);
						break;
					case 4:
						GameDraw.add_Image(PAK_IMAGES.IMG_CHONGWU1, Tools.setOffX + 244 + j
								* (65 + 15), 321, 2, 179, 82, 76, 0, 0,
								50);
						break;
					case 5:
						GameDraw.add_Image(PAK_IMAGES.IMG_CHONGWU1, Tools.setOffX + 244 + j
								* (65 + 15), 321, 89, 179, 83, 76, 0, 0,
								50);
						break;
					}
				}
				if (sd.iShopChose[i + 9] == 1) {
					GameDraw.add_Image(PAK_IMAGES.IMG_HUOPANGKUANG, Tools.setOffX + i * (65 +45) + 172 - 100, 152,0, 0, 128, 188, 0, 0, 51);
					GameDraw.add_Image(PAK_IMAGES.IMG_WENZI2, Tools.setOffX + 670, 180, FRIEND[i], 2, 0, 50);
					GameDraw.add_Image(PAK_IMAGES.IMG_SHOPDATA, Tools.setOffX + 670, 240, XIAOGUO[i], 2, 0, 50);
					GameDraw.add_Image(PAK_IMAGES.IMG_ANNIUWENZI, Tools.setOffX + 650, 298,buy[0], 0, 0, 51);
					GameDraw.add_Image(PAK_IMAGES.IMG_ANNIUWENZI, Tools.setOffX + 650, 353,buy[1], 0, 0, 51);
					if (sd.iShopEverBuy[i + 9] == 1) {
						GameDraw.add_Image(PAK_IMAGES.IMG_GOUMAI, Tools.setOffX + 620, 290, 0, 85, 112,45, 0, 0,51);
					}

					if (sd.iShopEquip[i + 9] == 1) {
						GameDraw.add_Image(PAK_IMAGES.IMG_GOUMAI, Tools.setOffX + 620, 345, 0, 85, 112,45, 0, 0,51);
					}
					for (int j = 0; j < 2; j++) {
						GameDraw.add_Image(PAK_IMAGES.IMG_GOUMAI, Tools.setOffX + 620, j * (46 + 9)
								+ 290, 0, 45, 112, 43, 0, 0, 50);
					}
				}
			}
			break;
		case 2:
			for (int i = 0; i < 4; i++) {
				GameDraw.add_Image(ITEM_MAC_PIECE[i], Tools.setOffX + i
						* (124 + 4) + 35, 150, 0, 0, 124, 152, 0, 0,50);
				// Prices come from iShopQiang[item][0] only; item 16 (i 3) shows none and is
				// bought through offer 3.
				if (sd.iShopEverBuy[i + 13] != 1 && i != 3) {
					GameDraw.add_Image(PAK_IMAGES.IMG_XIAOJINBI, Tools.setOffX + i * (125 + 4) + 40,305, 0, 0, 84, 27, 0, 0, 50);
					GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI1, sd.iShopQiang[i + 13][0],Tools.setOffX + i * (122 + 6) + 65 + 2, 308,17, -2, 0, 100, 25);
				}
				GameDraw.add_Image(PAK_IMAGES.IMG_SHANGPINZI, Tools.setOffX + i * (127 + 2) + 60, 270,MACWHO[i], 0, 0, 50);
				// The owned marker is left off the selected cell, which draws the selection frame
				// and the equipped badge instead.
				if (sd.iShopEverBuy[i + 13] == 1 && sd.iShopChose[i + 13] != 1) {
					GameDraw.add_Image(PAK_IMAGES.IMG_YIHUODE, Tools.setOffX + 90 + i * (62 + 66),135, 0, 0, 64, 64, 0, 0, 55);
				}
				if (sd.iShopChose[i + 13] == 1) {
					GameDraw.add_Image(PAK_IMAGES.IMG_XUANZHONGKUANG3, Tools.setOffX + i * (124 + 4) + 30,145, 0, 0, 128, 156, 0, 0, 51);
					GameDraw.add_Image(PAK_IMAGES.IMG_WENZI3, Tools.setOffX + 675, 180, MAC[i],2, 0, 50);
					
					GameDraw.add_Image(PAK_IMAGES.IMG_SHOPDATA, Tools.setOffX + 675, 240, MACLEVEL[i],2, 0, 50);
					GameDraw.add_Image(PAK_IMAGES.IMG_ANNIUWENZI, Tools.setOffX + 650, 328, buy[0], 0, 0, 51);
					if (sd.iShopEverBuy[i + 13] == 1) {
						GameDraw.add_Image(PAK_IMAGES.IMG_GOUMAI, Tools.setOffX + 620, 320, 0, 85, 112,45,0,0,51);
						GameDraw.add_Image(PAK_IMAGES.IMG_YIZHUANGBEI, Tools.setOffX + i * (124 + 4) + 20+70, 135, 0, 0, 65, 58,0,0,51);
					}
				}
			}
			GameDraw.add_Image(PAK_IMAGES.IMG_GOUMAI, Tools.setOffX + 620, 320, 0, 45, 112, 43, 0, 0,50);
			break;
		case 3:
			for (int i = 0; i < 3; i++) {
				GameDraw.add_Image(PAK_IMAGES.IMG_BEIBAN, Tools.setOffX + i * (120 + 40) + 60 + 5,130, 0, 0, 120, 191, 0, 0, 50);
				GameDraw.add_Image(ITEM_SHUXING_PIECE[i], Tools.setOffX + i
						* (124 + 34) + 75 + 8, 180, 0, 0, 124, 152, 0, 0, 50);
				// Attribute levels are stored at iShopLevel[13..15], prices at iShopQiang[17..19]
				if (sd.iShopLevel[i + 13] < sd.iShopQiang[i + 17].length) {
					GameDraw.add_Image(PAK_IMAGES.IMG_XIAOJINBI, Tools.setOffX + i * (155+5) + 75+10, 320,0, 0, 84, 27, 0, 0, 50);
					GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI1, sd.iShopQiang[i + 17][sd.iShopLevel[i + 13] - 1], Tools.setOffX + i * (155 + 5) + 100+10, 323, 17, -2, 0, 100, 25);
				}
				
				GameDraw.add_Image(PAK_IMAGES.IMG_SHANGPINZI2, Tools.setOffX + i * (155 + 3) + 75+10, 280,SHUXINGWHO[i], 0, 0, 60);
				GameNumber.drawNumber(PAK_IMAGES.IMG_LVSHUZI2, sd.iShopLevel[i + 13], Tools.setOffX + i
						* (155 + 4) + 110, 100 + 42, 11, 0, 0, 50, 16);
				// The buy label follows the same rules as tab 0, with the level read from level
				// slots 13..15 and the price list from items 17..19.
				if (sd.iShopChose[i + 17] == 1) {
					GameDraw.add_Image(PAK_IMAGES.IMG_SHUXINGKUANG, Tools.setOffX + i * (125 + 35) + 43 + 20,
							108 + 20, 0, 0, 128, 188, 0, 0, 51);
					GameDraw.add_Image(PAK_IMAGES.IMG_WENZI4, Tools.setOffX + 670, 180, SHUXING[i], 2, 0, 50);
					if (sd.iShopEverBuy[i + 17] == 1) {
						if (sd.iShopLevel[i + 13] >= sd.iShopQiang[i + 17].length) {
							GameDraw.add_Image(PAK_IMAGES.IMG_ANNIUWENZI, Tools.setOffX+ 650,  328, 0, 126, 58,32, 0, 0, 51);
							GameDraw.add_Image(PAK_IMAGES.IMG_GOUMAI, Tools.setOffX + 620, 383, 0, 221, 113,45,0,0,52);
						}else{
							GameDraw.add_Image(PAK_IMAGES.IMG_ANNIUWENZI, Tools.setOffX+ 650,  328, buy[2], 0, 0, 51);
						}
					}else{
						GameDraw.add_Image(PAK_IMAGES.IMG_ANNIUWENZI, Tools.setOffX+ 650, 328, buy[0], 0, 0, 51);
					}
				}
			}
			GameDraw.add_Image(PAK_IMAGES.IMG_GOUMAI, Tools.setOffX + 620, 320, 0, 44, 112, 44, 0, 0,50);
			break;
		case 4:
			for (int j = 0; j < 2; j++) {
				for (int i = 0; i < 3; i++) {
					GameDraw.add_Image(PAK_IMAGES.IMG_SHUXIN00, Tools.setOffX + i * (64 + 96) + 80,j * 142 + 125, 0, 0, 86, 104, 0, 0, 50);
					GameDraw.add_Image(ITEM_TESHU_PIECE[i + 3 * j], Tools.setOffX
							+ i * (64 + 96) + 95, j * 147 + 145,
							0, 0, 80, 80, 0, 0, 50);
					if (i > 1 || j == 1) {
						// Cells 2..5 show iSkillNum at k-2 for k=2 and at k-1 above: cell 2 → 0, 3
						// → 2, 4 → 3, 5 → 4. These are the same slots buySelected adds to for items
						// 22..25.
						GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI3, MyGameCanvas.menu.iSkillNum[j * 3 + i >= 3 ? j * 3 + i
								- 1 : j * 3 + i - 2], Tools.setOffX
								+ i * (64 + 95) + 90, j * 147 + 130,
								15, -2, 0, 100, 18);
						GameDraw.add_Image(PAK_IMAGES.IMG_XIAOJINBI, Tools.setOffX + i * (64 + 96) + 80,
								j * 140 + 230, 0, 0, 84, 27, 0,
								0, 100);
						GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI1, sd.iShopQiang[j * 3 + i + 20][0],
								Tools.setOffX + i * (64 + 96) + 103, j
										* 140 + 233, 17, -2, 0, 100,
								25);
					}
					if (sd.iShopChose[j * 3 + i + 20] == 1) {
						GameDraw.add_Image(PAK_IMAGES.IMG_WENZI5, Tools.setOffX + 670, 180,TESHU[j * 3 + i], 2, 0, 50);
						GameDraw.add_ImageScale(PAK_IMAGES.IMG_XUANZHONGKUANG1,  Tools.setOffX + i * (64 + 96) + 59,
								j * 142 + 84, 0, 0, 128, 188, 0, 0, 51,0.7f, 0.56f);
					}
				}
			}
			GameDraw.add_Image(PAK_IMAGES.IMG_JIJIU, Tools.setOffX + 510,
					290, 0, 0, 64, 100, 0, 0, 50);
			// The count for slot 5 is drawn only when it is above zero.
			if (MyGameCanvas.menu.iSkillNum[5] > 0) {
				GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI3, MyGameCanvas.menu.iSkillNum[5], Tools.setOffX + 510 + 60,
						290 + 50, 15, -3, 0, 100, 18);
			}
			GameDraw.add_Image(PAK_IMAGES.IMG_GOUMAI, Tools.setOffX + 620, 320, 0, 44, 112, 44, 0, 0,50);
			GameDraw.add_Image(PAK_IMAGES.IMG_ANNIUWENZI, Tools.setOffX + 650, 328, 0, 0, 57, 30, 0, 0,50);
			break;
		}
		// Input runs only in ST_SHOP, which lets drawJiFenDian use this method as a backdrop;
		// while the shop is open the game is saved on every frame.
		if ( MyGameCanvas.gameStatus == ST_SHOP) {
			ctrl_shopBuy();
			ctrl_shop();
			MyGameCanvas.me.saveGame();
		}
	}

	void numRoll() {
	}

	/**
	 * Clears the highlight and the press flag, so a press left over from another screen cannot
	 * fire a release on the next one.
	 */
	public void init() {
		m_index = -1;
		isPress = false;

	}

	/**
	 * Main menu frame: fills the screen with a fixed color, draws the menu background and reads
	 * menu input.
	 */
	public void paint(int dx, int dy) {
		drawCleanScreen(0xff0000ff);
		drawMenubg(dx, dy);
		ctrl_menu();
	}

	/**
	 * Copies the first num entries of MyGameCanvas.menu.iZhuangbei into GameEngine.me.wapZhun and
	 * adds one to GameEngine.me.iWapHave for each, so callers zero that counter first. num must
	 * not exceed 3, the length of iZhuangbei.
	 */
	public void setWapNum(int[] NUM, int num) {
		for (int i = 0; i < num; i++) {
			GameEngine.me.wapZhun[i] = MyGameCanvas.menu.iZhuangbei[i];
			GameEngine.me.iWapHave++;
		}
	}

	/**
	 * Walks items 0..8 in order and appends each equipped one, as i + 1, to iZhuangbei while
	 * counting iWapHave. iZhuangbeiIndex must be 0 on entry, which is how ctrl_shop leaves it.
	 */
	public void resetWap() {
		for (int i = 0; i < 9; i++) {
			if (MyGameCanvas.menu.sd.iShopEquip[i] == 1) {
				// The slot is iZhuangbeiIndex when it is 1 or 2, and 0 otherwise. A fourth weapon
				// would land on slot 0, but equipSelected keeps at most one equipped per row of
				// three. Example: weapons 1 and 5 equipped gives {2, 6, …} and iWapHave 2.
				MyGameCanvas.menu.iZhuangbei[0 + (MyGameCanvas.menu.iZhuangbeiIndex == 1 ? MyGameCanvas.menu.iZhuangbeiIndex
						: (MyGameCanvas.menu.iZhuangbeiIndex == 2 ? MyGameCanvas.menu.iZhuangbeiIndex
								: 0))] = (i + 1);
				MyGameCanvas.menu.iZhuangbeiIndex++;
				MyGameCanvas.menu.iWapHave++;
			}
		}
	}

	/**
	 * Cooldown for each of the six slots, run down by CoolTime; a slot can be used only at zero or
	 * below.
	 */
	public int[] iCoolTime = new int[6];
	/**
	 * Charges per slot: 0 heals, 1 grows when items 13..15 are bought, 2..4 are the in-play
	 * skills, and 5 is shown in tab 4. Shop purchases add charges and ctrl_playing spends them.
	 */
	public int[] iSkillNum = new int[6];
	/**
	 * Offer shown by the pay dialog, 1..7, and sent as Message.what on confirm; being static, it
	 * holds one value for every caller.
	 */
	public static int indexJiFeiDian = 0;
	/**
	 * True until the shop tutorial finishes; ctrl_map sends the first shop visit through
	 * ST_TEACHSHOP while it is set.
	 */
	boolean bFirstEnterShop = true;
	/**
	 * Number of upgrades bought for level slot 15.
	 */
	int iShotColdLevel;

	/**
	 * Writes into MyGameCanvas.menu's array rather than this instance's, which is the array
	 * ctrl_playing reads.
	 */
	public void setCoolTime(int index, int time) {
		MyGameCanvas.menu.iCoolTime[index] = time;
	}

	/**
	 * Lowers every positive cooldown by one per call, so setCoolTime(k, 300) blocks slot k for 300
	 * calls.
	 */
	public void CoolTime() {
		for (int i = 0; i < 6; i++) {
			if (iCoolTime[i] > 0) {
				iCoolTime[i]--;
			}
		}
	}

	/**
	 * Page 0..2 of the drawJihuo screen.
	 */
	public int iJihuoIndex;

	/**
	 * One loading step. It advances both counters and, on reaching 60, switches to ST_SCRIPE and
	 * rewinds them. initGame runs after that check, so it receives 1..59 and then 0 on the call
	 * that switches state.
	 */
	public void aniLoad() {
		loadNum++;
		loadIndex++;
		if (loadIndex >= 60) {
			setST(ST_SCRIPE);
			loadIndex = 0;
			loadNum = 0;
		}
		MyGameCanvas.engine.initGame(loadIndex);
	}

	/**
	 * Empties a pet slot. A slot code c came from item c + 7, so that item's equipment flag is
	 * cleared and the slot goes back to 1; for example, code 3 clears iShopEquip[10].
	 */
	void unequipPet(int slot) {
		sd.iShopEquip[iPetNum[slot] + 7] = 0;
		iPetNum[slot] = 1;
	}

	/**
	 * Marks item as the only selected one in its group, which runs from offset to cha+9
	 * exclusive. Weapons use (0, 0) for 0..8, pets (9, 4) for 9..12, mechs (13, 8) for 13..16 and
	 * attributes (17, 11) for 17..19.
	 */
	void setWhChose(int item, int offset, int cha) {
		sd.iShopChose[item] = 1;
		// The loop moves offset itself, clearing every item from the group start up to item - 1.
		// Example for item 11 in group (9, 4): items 9 and 10 are cleared here and item 12 by the
		// next loop.
		for (; offset < item; offset++) {
			sd.iShopChose[offset] = 0;
		}
		for (int i = item + 1; i < cha + 9; i++) {
			sd.iShopChose[i] = 0;
		}
		// Selecting an owned mech equips it right away
		if (iShopPiece == 2 && sd.iShopEverBuy[item] == 1) {
			GameEngine.me.role.bJiqiren = true;
			sd.iShopEquip[item] = 1;
			GameEngine.me.effect.addEffect(Tools.setOffX + 400, 240, (byte) 23, 0, 500, 0);
			for (int i = 13; i < item; i++) {
				sd.iShopEquip[i] = 0;
			}
			for (int i = item + 1; i < 17; i++) {
				sd.iShopEquip[i] = 0;
			}
		}
	}

	/**
	 * Acts on the selected item in from..to - 1. Unowned items are bought: items 8, 12 and 16 open
	 * offers 1, 4 and 3 unless sms_RMS[1], [4] or [3] is already 1, items 20 and 21 open offers 5
	 * and 6, items 22..25 add a charge, and the rest cost iShopQiang[i][0]. An owned item in tab 0
	 * or 3 is raised one level instead. Short gold leads to ST_SHIFOUMAI.
	 */
	void buySelected(int from, int to, int x, int y) {
		for (int i = from; i < to; i++) {
			if (sd.iShopChose[i] == 1) {
				if (sd.iShopEverBuy[i] == 0) {
					MyGameCanvas.me.waf.StartWav(24, false);
					switch (iShopPiece) {
					case 0:

						if (i == 8) {
							indexJiFeiDian = 1;
							if (BillingResult.sms_RMS[0] == 1) {
								if (BillingResult.sms_RMS[1] != 1) {
									setST(ST_JIFEIDIAN);
								}
							} else {
								MainActivity.openJiHuo();
							}
						} else {
							if (GameEngine.me.iGold >= sd.iShopQiang[i][0]) {
								GameEngine.me.iGold -= sd.iShopQiang[i][0];
								sd.iShopEverBuy[i] = 1;
							} else {
								MyGameCanvas.me.waf.StartWav(25, false);
								setST(ST_SHIFOUMAI);
							}
						}
						break;
					case 1:

						if (i == 12) {

							indexJiFeiDian = 4;
							if (BillingResult.sms_RMS[0] == 1) {
								if (BillingResult.sms_RMS[4] != 1) {
									setST(ST_JIFEIDIAN);
								}
							} else {
								MainActivity.openJiHuo();
							}
						} else {
							if (GameEngine.me.iGold >= sd.iShopQiang[i][0]) {
								GameEngine.me.iGold -= sd.iShopQiang[i][0];
								sd.iShopEverBuy[i] = 1;
							} else {
								MyGameCanvas.me.waf.StartWav(25, false);
								setST(ST_SHIFOUMAI);
							}
						}
						break;
					case 2:
						if (i == 16) {
							indexJiFeiDian = 3;
							if (BillingResult.sms_RMS[0] == 1) {
								if (BillingResult.sms_RMS[3] != 1) {
									setST(ST_JIFEIDIAN);
								}
							} else {
								MainActivity.openJiHuo();
							}
						} else {
							// Buying a mech also equips it alone, enables the mech and adds one
							// iSkillNum[1] charge.
							if (GameEngine.me.iGold >= sd.iShopQiang[i][0]) {
								GameEngine.me.iGold -= sd.iShopQiang[i][0];
								iSkillNum[1]++;
								for (int k = 13; k < 17; k++) {
									sd.iShopEquip[k] = k == i ? 1 : 0;
								}
								GameEngine.me.role.bJiqiren = true;

								sd.iShopEverBuy[i] = 1;
							} else {
								MyGameCanvas.me.waf.StartWav(25, false);
								setST(ST_SHIFOUMAI);
							}
						}
						break;
					case 3:
						if (GameEngine.me.iGold >= sd.iShopQiang[i][0]) {
							GameEngine.me.iGold -= sd.iShopQiang[i][0];
							sd.iShopEverBuy[i] = 1;
						} else {
							MyGameCanvas.me.waf.StartWav(25, false);
							setST(ST_SHIFOUMAI);
						}
						break;
					case 4:
						// Items 20..25 are not marked as bought here, so each press on buy repeats
						// their purchase.
						switch (i) {
						case 20:
							indexJiFeiDian = 5;
							if (BillingResult.sms_RMS[0] == 1) {
								setST(ST_JIFEIDIAN);
							} else {
								MainActivity.openJiHuo();
							}
							break;
						case 21:
							indexJiFeiDian = 6;
							if (BillingResult.sms_RMS[0] == 1) {
								setST(ST_JIFEIDIAN);
							} else {
								MainActivity.openJiHuo();
							}
							break;
						case 22:
							if (GameEngine.me.iGold >= sd.iShopQiang[22][0]) {
								GameEngine.me.iGold -= sd.iShopQiang[22][0];
								MyGameCanvas.menu.iSkillNum[0]++;
							} else {
								setST(ST_SHIFOUMAI);
							}
							break;
						case 23:
							if (GameEngine.me.iGold >= sd.iShopQiang[23][0]) {
								GameEngine.me.iGold -= sd.iShopQiang[23][0];
								MyGameCanvas.menu.iSkillNum[2]++;
							} else {
								setST(ST_SHIFOUMAI);
							}
							break;
						case 24:
							if (GameEngine.me.iGold >= sd.iShopQiang[24][0]) {
								GameEngine.me.iGold -= sd.iShopQiang[24][0];
								MyGameCanvas.menu.iSkillNum[3]++;
							} else {
								setST(ST_SHIFOUMAI);
							}
							break;
						case 25:
							if (GameEngine.me.iGold >= sd.iShopQiang[25][0]) {
								GameEngine.me.iGold -= sd.iShopQiang[25][0];
								MyGameCanvas.menu.iSkillNum[4]++;
							} else {
								setST(ST_SHIFOUMAI);
							}
							break;
						}
						break;
					}
					// The purchase effect appears only when the item became owned on this press;
					// failed purchases, purchases sent through an offer and items 22..25 show
					// none.
					if (sd.iShopEverBuy[i] == 1) {
						GameEngine.me.effect
								.addEffect(
										Tools.setOffX+400,
										240,
										(iShopPiece == 2 ? (byte) 23
												: (byte) 22),
										0,
										500, 0);

					}

				} else if (iShopPiece != 1 && iShopPiece != 2 && iShopPiece != 4) {
					// Attribute items (from index 17) keep their level 4 slots lower
					if (sd.iShopLevel[i - (from >= 17 ? 4 : 0)] < sd.iShopQiang[i].length) {
						// An upgrade costs the price listed for the current level,
						// iShopQiang[i][level - 1], and is allowed while the level is below the
						// list length. Example: item 18 at level 2 pays iShopQiang[18][1] and
						// raises level slot 14 to 3, which adds 1 to roleSpeed.
						if (GameEngine.me.iGold >= sd.iShopQiang[i][sd.iShopLevel[i
								- (from >= 17 ? 4 : 0)] - 1]) {
							GameEngine.me.iGold -= sd.iShopQiang[i][sd.iShopLevel[i
									- (from >= 17 ? 4 : 0)] - 1];
							sd.iShopLevel[i - (from >= 17 ? 4 : 0)]++;
							if (iShopPiece == 3) {
								// Only level slots 13..15 change the role: 13 adds 5 to iHp and
								// refills iTempHp, 14 adds 1 to roleSpeed, and 15 counts in
								// iShotColdLevel.
								switch (i - (from >= 17 ? 4 : 0)) {
								case 13:
									GameEngine.me.role.iHp += 5;
									GameEngine.me.role.iTempHp = GameEngine.me.role.iHp;
									levelHp++;
									break;
								case 14:
									GameEngine.me.role.roleSpeed += 1;
									break;
								case 15:
									iShotColdLevel++;
									break;
								}
							}
							GameEngine.me.effect
									.addEffect(
											Tools.setOffX + 400,
											240,
											(byte) 35,
											0,
											500, 0);
						} else {
							setST(ST_SHIFOUMAI);
						}
					} else {
						// At the top level a press only shows effect 31.
						GameEngine.me.effect.addEffect(Tools.setOffX + 400,
								240, (byte) 31, 0, 500, 0);
					}
				}
			}
		}
	}

	/**
	 * Equip toggle for the selected owned item. Kind 0 is tab 0 and ignores from and to: equipping
	 * clears the other two items in the same row of three, so at most three are equipped. Kind 1
	 * fills the first empty pet slot and never unequips. Kind 2 toggles one item, exclusive within
	 * from..to - 1.
	 */
	void equipSelected(int from, int to, int kind) {
		switch (kind) {
		case 0:
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 3; j++) {
					if (sd.iShopChose[i * 3 + j] == 1) {
						if (sd.iShopEverBuy[i * 3 + j] == 1) {
							if (sd.iShopEquip[i * 3 + j] == 0) {
								sd.iShopEquip[i * 3 + j] = 1;
								GameEngine.me.effect.addEffect(Tools.setOffX + 400, 240, (byte) 23, 0,
									500,
										0);
								// Row i covers items i * 3..i * 3 + 2, so equipping item 4 clears
								// items 3 and 5.
								for (int k = i * 3; k < (i + 1) * 3; k++) {
									if (k != (i * 3 + j)) {
										sd.iShopEquip[k] = 0;
									}
								}
							} else {
								// Pressing equip on an item that is already equipped removes it
								// and shows effect 24.
								sd.iShopEquip[i * 3 + j] = 0;
								GameEngine.me.effect.addEffect(Tools.setOffX + 400, 240, (byte) 24, 0,
									500,
										0);
							}
						}
					}
				}
			}
			break;
		case 1:
			for (int i = from; i < to; i++) {
				if (sd.iShopChose[i] == 1 && sd.iShopEverBuy[i] == 1) {
					if (sd.iShopEquip[i] == 0) {
						for (int j = 0; j < 3; j++) {
							// Put the pet into the first empty slot
							if (iPetNum[j] == 1) {
								// Pet items 9..12 are stored as slot codes 2..5, the inverse of
								// unequipPet. With no empty slot, nothing is equipped.
								iPetNum[j] = i - 7;
								sd.iShopEquip[i] = 1;
								GameEngine.me.effect.addEffect(Tools.setOffX + 400, 240, (byte) 23, 0,
										500,
										0);
								return;
							}
						}

					}
				}
			}
			break;
		case 2:
			for (int i = from; i < to; i++) {
				if (sd.iShopChose[i] == 1 && sd.iShopEverBuy[i] == 1) {
					if (sd.iShopEquip[i] == 0) {
						sd.iShopEquip[i] = 1;
						GameEngine.me.effect.addEffect(Tools.setOffX + 400, 240, (byte) 23, 0,
								500,
								0);
						for (int k = from; k < to; k++) {
							if (k != i) {
								sd.iShopEquip[k] = 0;
							}
						}
					} else {
						// As in kind 0, a second press unequips and shows effect 24.
						sd.iShopEquip[i] = 0;
						GameEngine.me.effect.addEffect(Tools.setOffX + 400, 240, (byte) 24, 0,
								500,
								0);
					}
				}
			}
			break;
		}
	}
}
