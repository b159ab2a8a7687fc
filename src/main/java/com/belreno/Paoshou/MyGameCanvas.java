/*
 * Runs the game's screen-state machine and its save file. Each frame, paint clears the screen,
 * bumps gameTime, runs the routine chosen by the static gameStatus, then hands everything queued
 * through GameDraw to Tools.drawAll(batch). setST is the usual way to change state: it records the
 * two previous states, resets the per-state counters index and m_index, and re-inits the menu.
 * Loading screens advance one step per frame using index as the step number. loadGame and saveGame
 * move a fixed sequence of ints through the PackageTools buffer to and from "gamefile.dat", so
 * their orders must match.
 */
package com.belreno.Paoshou;

import android.content.Context;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.belreno.kbz.GameDraw;
import com.belreno.kbz.GameFunction;
import com.belreno.kbz.GameRandom;
import com.belreno.kbz.MySQL;
import com.belreno.kbz.Tools;
import com.belreno.menu.GameOption;
import com.belreno.pak.PAK_IMAGES;
import com.belreno.sdk.BillingResult;

import java.util.Vector;

/**
 * The ST_ state constants and SCREEN_WIDTH/SCREEN_HEIGHT used here without qualification come from
 * the GameState interface.
 */
public class MyGameCanvas implements  GameState{
	DataFast df;
	PackageTools pps;
	GameOption option;
	public static byte startRank = 0;//开始的时候一共有几关
	//主要游戏游戏状态
	public static byte gameStatus = ST_LOGO;//当前游戏状态
	public static byte lastStatus = ST_LOGO;//前一状态
	/**
	 * Stays -10 until setST has recorded two transitions.
	 */
	public static byte lastlastStatus = -10;//前前一状态
	public static int zooming = 1;//游戏放大 ，僵尸等比放大
	/**
	 * setST sets this back to false on every state change.
	 */
	public static boolean  isPress = false;//TRUE代表该状态是第一次使用
	/**
	 * index is the frame/step counter for the current state; setST resets it to 0 and m_index to
	 * -1, and a middle-menu tap sets m_index to the item hit, 0 to 3.
	 */
	public static int index = 0,m_index=0;
	public static int gameTime = 0;
	public static GameMainMenu menu;//主游戏菜单
	static GameMenuItem menuItem;
	static Context cont;
	public static MyGameCanvas me;
	static int loadIndex = 0;
	int MidMenudisY = 10;
	public static GameEngine engine;
	/**
	 * -1 means no menu item is being held; a press stores the item hit and a matching release
	 * clears it.
	 */
	static int pointMenu = -1;//主页面菜单选择状态
	static MySQL mySql;
	byte upIndex =0 ;
	protected static final byte ST_TELEPHONE = 50;
	// key flag
	boolean isTel;//是否有来电
	boolean isKey;
	/** 最后一次来电 */
	byte lasttele;
	//  menu

	
	int menuX = Tools.setOffX+(104*3);
	int menuY = Tools.setOffY + 50;
	
	String[][] TalkContent;
	String [] str  = null;
	int strType = 0;
	byte [][] talkIcon ;
	//wave
	public WavFast waf;
	static String [] tempStr;
	static byte nextStatus;
	static int mnextMenucurS;
	static boolean isOver;
	public static boolean isBack;
	static boolean isPass;
	static boolean isSound;
	static boolean isTalking;
	private long time;
	boolean isHengPing = false;
	boolean isTest = true;

	public MyGameCanvas(Context cont) {
		init(cont);
	}

	boolean  leftKey,rightKey;
	/**
	 * 播放背景音乐
	 */
	public static  void playMusic(int index){
	}
	
	public static void stopMusic(){
	}
	
	/**
	 * Confirmation and points screens never enter the history. For example,
	 * MENU→SHOP→SHIFOUMAI→SHOP leaves lastStatus at MENU, so going back from the shop skips the
	 * dialog.
	 */
	public static void setST(byte st) {
		index = 0;
		m_index=-1;
		// 确认框与积分点状态不记录为上一状态
		if (st!=ST_SHIFOUMAI&&gameStatus!=ST_SHIFOUMAI&&st!=ST_JIFEIDIAN&&gameStatus!=ST_JIFEIDIAN) {
			lastlastStatus = lastStatus;
			lastStatus = gameStatus;
		}
		
		gameStatus = st; 
		Log.e("gameStatus:: "+gameStatus+"    ST::  "+st, "lastStatus:: "+lastStatus);
		// Win and lose screens count their frames from zero.
		if (st==ST_WIN||st==ST_LOSE) {
			gameTime=0;
		}
		isPress = false;
		// menu must already exist, so setST only works after init has run.
		menu.init();//重新初始化菜单
	}
	/**
	 * 菜单中文显示
	 */
	public void drawStrMenu(int x, int y) {

	}

	private void drawMidMenu(int x, int y) {

	}

	public static void drawMidMenuCharact(int x, int y, int imgNO, int index) {
		int[][] menuPos = {
				{0, 54, 208, 50},
		    	{0, 105, 208, 51},
		    	{0, 157, 208, 52},
		    	{0, 210, 208, 50},
		    	//
		    	{210, 50, 197, 43},
		    	{210, 97, 197, 43},
		    	{210, 144, 197, 45},
		    	{210, 192, 197, 45},
		};
		
	}

	/**
	 * 画逃跑特效
	 */
	private void drawPassEffect() {
		//
	}

	/**
	 * 画关卡等级
	 */
	private void drawPassGame() {

	}

	private void drawQiut() {

	}

	/**
	 * Switches straight to play, so this state lasts a single frame.
	 */
	private void drawReady() {
		//
		setST(ST_PLAY);
	}
	private void drawStartEffect() {
		//
		setST(ST_PLAY);
	}
    /**
     *单击字符串翻页盒子
     */
	public static void drawStrBox(int x, int y, int w, int h, String[] str,
			int frame) {
	}
	/**
	 * 自动换行
	 * @param strings 
	 * @param maxLength 最大长度
	 */
	public static Vector<String> getSubsection(String strings,int maxLength)
	{
		// Cuts the text into pieces of maxLength characters, with the remainder last; "abcdefg"
		// with 3 gives "abc", "def", "g", and "" gives an empty vector. maxLength must be
		// positive.
		Vector<String> strLines = new Vector<String>();
		String string = strings;
		//得到每一行文字
		while(!string.equals("")){
			if (string.length()>maxLength) {
				strLines.addElement(string.substring(0, maxLength));
				string = string.substring(maxLength);
			}
			else{
				strLines.addElement(string);
				string ="";
			}
		}


		return strLines;
	}
	/**
	 * read popTalk data;
	 */
	public void readDialog() {
		
	}

	public static void toStr(String [] s,int  StatNo,int sel1) {
		// Ignored while a text screen is already showing, so the saved target state is not
		// overwritten.
		if (gameStatus!=ST_MENU_STR) { 
			nextStatus = (byte) StatNo;
			tempStr = s;
			// The selection is kept only when the target state is 23.
			if (nextStatus==23) {
				mnextMenucurS = sel1;
			}
			setST(ST_MENU_STR);
		}

	}

	void pointerPressed_MIDMENU(int x, int y) {
		int pointFont[][] = {
				{283,65,240,50},
				{278,205,240,50},
				{278,135,240,50},
				{275,275,240,50}
		};
		// A press only highlights an item; the choice is made on release.
		pointMenu = GameFunction.getPoint(pointFont,x, y);

	}

	void pointerReleased_MIDMENU(int x, int y) {
		int pointFont[][] = {
				{283,65,240,50},
				{278,205,240,50},
				{278,135,240,50},
				{275,275,240,50}
		};
		int point = GameFunction.getPoint(pointFont,x, y);
		// Results other than 0–3 leave pointMenu and m_index unchanged.
		switch (point) {
		case 0:
		case 1:
		case 2:
		case 3:
			pointMenu = -1;//点击完成后，点击状态初始化
			m_index = point;
			break;
		}

	}

	public void drawDeadMenu() {
		
	}
	
	int keyIndex = 0;
	public void drawIntroduction(){ }
	byte flyIndex = -1;
	private void drawLogo(int logoIndex){
		
	}
	/**
	 * engine and menu are created first because setST and the loaders use them; df is built on
	 * pps, so both share the buffer that loadGame and saveGame use.
	 */
	void init(Context cont) {
		me= this;
		MyGameCanvas.cont = cont;
		engine = new GameEngine();
		menu = new GameMainMenu();
		pps = new PackageTools(cont);
		df = new DataFast(cont, pps);

		Tools.initTools(SCREEN_WIDTH, SCREEN_HEIGHT, 2000, PAK_IMAGES.FILESNAME);
		BillingResult.loadRMS();
	}
	byte[] introData;
	int introId;
	int  introColor;
	public void endTalk() {
		
	}
	byte  th = 8,sideAdd= 3;
	int  side = 800/th;
	void pointerPressed_SOUND(int x, int y) {

	}
	int soundIsOpen = 0;
	public void drawSound(){
		//
	
	}
	
	boolean  isDark;
	public void loadGame() {
		
		// With no saved file, or an empty one, all fields keep their defaults. The read order is
		// 26+26+16+3+6+3 array ints, then 20 single ints, 100 in all, mirroring saveGame.
		if (df.fileLength("gamefile.dat") > 0) {
			df.ReadFrom("gamefile.dat");
			for (int i = 0; i < 26; i++) {
				menu.sd.iShopEquip[i] = pps.GetNextInt();
			}
			for(int i=0;i<26;i++){
				menu.sd.iShopEverBuy[i] = pps.GetNextInt();
			}
			for(int i=0;i<16;i++){
				menu.sd.iShopLevel[i] = pps.GetNextInt();
			}
			for(int i=0;i<3;i++){
				engine.wapZhun[i] = pps.GetNextInt();
			}
			for(int i=0;i<6;i++){ 
				menu.iSkillNum[i] = pps.GetNextInt();
			}
			
			for(int i=0;i<3;i++){
				menu.iPetNum[i] = pps.GetNextInt();
			}
			int iShotColdLevel = pps.GetNextInt();
			int role_iHp = pps.GetNextInt();
			int roleSpeed = pps.GetNextInt();
			int iGold= pps.GetNextInt();
			int iWapHave= pps.GetNextInt();
			int gameRank= pps.GetNextInt();
			int gameRankOpen= pps.GetNextInt();
			int maprank = pps.GetNextInt();
			int petType = pps.GetNextInt();
			int type = pps.GetNextInt();
			int teachS = pps.GetNextInt();
			int jiqiren = pps.GetNextInt();
			int bFirstE = pps.GetNextInt();
			int bFirstJi = pps.GetNextInt();
			int bDouble = pps.GetNextInt();
			int bEverFire = pps.GetNextInt();
			int bEverJi = pps.GetNextInt();
			int bEverPet = pps.GetNextInt();
			int music = pps.GetNextInt();
			int sound = pps.GetNextInt();
			//
			menu.iShotColdLevel= iShotColdLevel;
			engine.role.iHp = role_iHp;
			engine.role.roleSpeed = roleSpeed;
			engine.iGold = iGold;
			engine.iWapHave = iWapHave;
			menu.gameRank = gameRank;
			menu.gameRankOpen = gameRankOpen;
			menu.mapRank = maprank;
			engine.pet.iPetType = petType;
			engine.iWapIndex = type;
			engine.teachStep = teachS;
			// Flags are stored as 1/0; any value other than 1 reads as false.
			if (jiqiren==1) {//
				engine.role.bJiqiren = true;
			}
			else {
				engine.role.bJiqiren = false;
			}
			if (bFirstE==1) {//
				menu.bFirstEnterShop = true;
			}
			else {
				menu.bFirstEnterShop = false;
			}
			if (bFirstJi==1) {//
				menu.bFirstJijia = true;
			}
			else {
				menu.bFirstJijia = false;
			}
			if (bDouble==1) {//
				engine.bDoubleGold = true;
			}
			else {
				engine.bDoubleGold = false;
			}
			if (bEverFire==1) {//
				menu.bEverFire = true;
			}
			else {
				menu.bEverFire = false;
			}
			if (bEverJi==1) {//
				menu.bEverJijia = true;
			}
			else {
				menu.bEverJijia = false;
			}
			if (bEverPet==1) {//
				menu.bEverPet = true;
			}
			else {
				menu.bEverPet = false;
			}
			//
			if (music == 1) {
				waf.enableMusic();
			} else {
				waf.disableMusic();
			}
			if (sound==1) {
				waf.enableSound();
			}
			else {
				waf.disableSound();
			}
		}
	}
	public  void saveGame() {
		// The write order below must match loadGame field for field. A new value has to go in at
		// the same position in both, or every later field loads into the wrong place.
		pps.SetDataAndOffset(null, 0, 0);
		for (int i = 0; i <26; i++) {
			pps.InsertInt(menu.sd.iShopEquip[i]);
		}
		for(int i=0;i<26;i++){
			pps.InsertInt(menu.sd.iShopEverBuy[i]);
		}
		for(int i=0;i<16;i++){
			pps.InsertInt(menu.sd.iShopLevel[i]);
		}
		for(int i=0;i<3;i++){
			pps.InsertInt(engine.wapZhun[i]);
		}
		for(int i=0;i<6;i++){
			pps.InsertInt(menu.iSkillNum[i]);
		}
		
		for(int i=0;i<3;i++){
			pps.InsertInt(menu.iPetNum[i]);
		}
		//
		pps.InsertInt(menu.iShotColdLevel);
		pps.InsertInt(engine.role.iHp);
		pps.InsertInt(engine.role.roleSpeed);
		pps.InsertInt(engine.iGold);
		pps.InsertInt(engine.iWapHave);
		pps.InsertInt(menu.gameRank);
		//
		pps.InsertInt(menu.gameRankOpen);
		pps.InsertInt(menu.mapRank);
		//
		pps.InsertInt(engine.pet.iPetType);
		pps.InsertInt(engine.iWapIndex);
		pps.InsertInt(engine.teachStep);
		pps.InsertInt(engine.role.bJiqiren?1:0);
		//
		pps.InsertInt(menu.bFirstEnterShop?1:0);
		pps.InsertInt(menu.bFirstJijia?1:0);
		//
		pps.InsertInt(engine.bDoubleGold?1:0);
		pps.InsertInt(menu.bEverFire?1:0);
		//
		pps.InsertInt(menu.bEverJijia?1:0);
		pps.InsertInt(menu.bEverPet?1:0);
		//
		pps.InsertInt(waf.isMusicEnabled()?1:0);
		pps.InsertInt(waf.isSoundEnabled()?1:0);
		// 
		df.SaveTo("gamefile.dat");
	}
	/**
	 * 加载
	 */
	int tishiRandom = -1;
	public void drawStartLoad() {
		int [][] tishiPos = {
				{11,6,299,32},
				{11,45,299,33},
				{11,83,299,32},
				{11,122,612,32},
				{11,160,545,32},
				{11,199,462,32},
				{11,237,447,32},
				{11,275,704,33},
		};
		if (tishiRandom==-1) {
			tishiRandom = GameRandom.result(0, tishiPos.length);
		}
		GameFunction.drawCleanScreen(0);
		// The bar grows by SCREEN_WIDTH/40 per step, so it spans half the screen at step 20 and
		// the full width at step 40.
		GameDraw.add_Rect(Tools.setOffX, SCREEN_HEIGHT - 20, index * SCREEN_WIDTH
				/ (20 * 2), 2, true, 0, 0xFF0000,21);
		GameDraw.add_Image(PAK_IMAGES.IMG_LOADTISHI, 400, 150, 345, 20, 203, 46, 2, 0, 21);
		GameDraw.add_Image(PAK_IMAGES.IMG_LOADTISHI, 400, 300, tishiPos[tishiRandom], 2, 0, 21);
		// Called with steps 0 through 40; the step runs before index is incremented.
		engine.init(index);
		index++;
		switch (index) {
		// Runs after engine steps 0 and 1, so saved values overwrite what those steps set.
		case 2:
			loadGame();
			break;
		case 3:
			GameData.initData();
			break;
		case 41:
			// setST also resets index to 0 for the menu.
			setST(ST_MENU);
			tishiRandom  = -1;
			waf.StartBackMusic(6, true);
			break;

		default:
			break;
		}
	}

	public void drawDialogBox(int BOX_X, int BOX_Y) {
		
	}

	public void drawDialogIcon(int index, int TALKER_ICON_X, int TALKER_ICON_Y,
			int i) {
		
	}
	public final static void out(String str) {
		System.out.println(str);
	}
	/**
	 * 输出数字
	 *
	 */
	public final static void out(int str) {
		System.out.println("" + str);
	}
	public final static String intToStr(int age) {
		return new Integer(age).toString();
	}
	/**
	 * Wraps out-of-range values to the opposite end: with k=5, x=7 gives 0, x=-1 gives 4, and x=3
	 * stays 3.
	 */
	public int compare(int x, int k) {
		return x > k - 1 ? 0 : (x < 0 ? k - 1 : (byte) x);
	}
	
	
	public static void drawRect(int x, int y, int w, int h, int FBRGB, boolean isFull) {
		
	}
	
	//显示Y/N
	public void drawYesNo(String y, String n) {
		// y is drawn 5 pixels in from the left edge and n 5 pixels in from the right, both on the
		// bottom row.
		if(y!="")GameDraw.add_String(y, Tools.setOffX+5,  Tools.setOffY+SCREEN_HEIGHT-1, 1, 0xffffea5f, 50, 30);
		if(n!="")GameDraw.add_String(n, Tools.setOffX+SCREEN_WIDTH-5,  Tools.setOffY+SCREEN_HEIGHT-1, 6, 0xffffea5f, 50, 30);
	}

	public void hideNotify() {

		// Assigns gameStatus directly rather than through setST, so lastStatus, index and the menu
		// are left as they were.
		if ((gameStatus != ST_TALK)) {
			// A repeated notification would otherwise record ST_TELEPHONE as the state to resume.
			if (!isTel) {
				lasttele = gameStatus;
			}
			isTel = true;
			gameStatus = ST_TELEPHONE;
		}
	}

	public void showNotify() {
	}

	public void drawTalkBoxEff(int x, int y, int index) {
		
	}

	public void drawBg(int x, int y) {
	}

	@SuppressWarnings("static-access")
	public void paint(SpriteBatch batch) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Incremented before dispatch, so the first frame sees 1.
		gameTime++;
		
		switch (gameStatus) {
		case ST_SP://logo 2
			drawLogo(-2);
			break;
		case ST_CP://logo 1
			drawLogo(-1);
			break;
		case ST_LOGO://logo 0
			// The no-argument overload is the one that draws the logos and advances to the start
			// loader.
			drawLogo();
			break;
		case ST_LOAD://load
			drawLoad();
			break;
		case ST_MENU://main menu
			menu.paint(Tools.setOffX,Tools.setOffY);
			break;
		case ST_MIDMENU://stop
			engine.drawGame();
			menu.drawStop();
			break;
		case ST_ABOUT://about
			menu.drawAbout();
			break;
			case ST_SETUP:
				// Returns early, so queued drawings are not flushed this frame.
				Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
				return;
		
		
		case ST_HELP://help
			menu.drawHelp();
			break;
		case ST_PLAY://play game
			// Logic runs before drawing, so each frame shows the updated positions.
			engine.runGame();
			engine.drawGame();
			break;
		case ST_TALK://play game
			engine.role.move();
			engine.drawGame();
			break;
		case ST_PASS_EFFECT://关卡特效
			drawPassEffect();
			break;
		case ST_READY://drawReady
			drawReady();
			break;
		case ST_PASS://
			engine.runGame();
			engine.drawGame();
			drawPass();
			break;
		case ST_PASS_GAME://游戏过关
			GameFunction.drawCleanScreen(0);
			drawPassGame();
			break;
		case ST_DEADMENU://menu 
			GameFunction.drawCleanScreen(0);
			drawDeadMenu();
			break;
		case ST_QUIT://退出游戏
			GameFunction.drawCleanScreen(0);
			drawQiut();
			break;
		case ST_SCRIPE://快速游戏
			engine.drawBackG();
			engine.role.paint();
			engine.pet.movePet();
			engine.pet.drawPet();
			engine.scripeLo();
			engine.role.move();
			break;
		case ST_INTRODUCTION://問候
			drawIntroduction();
			break;
		
		case ST_SOUND://声音
			drawSound();
			break;
		case ST_STARTLOAD://
			drawStartLoad();
			break;
		
		case ST_TEACH://教学
			switch (engine.teachStep) {
			// At teaching step 6 the map chooser replaces the game view.
			case 6:
				menu.drawMapChose();
				break;

			default:
				engine.drawGame();
				break;
			}
			engine.drawTeach();
			break;
		case ST_mapCHOSE:
			menu.drawMapChose();
			break;
		case ST_INTRODUCE://任务
			menu.drawTask();
			break;
		case ST_LOADING://加载
			menu.aniLoad();
			menu.drawTask();
			break;
		case ST_CLEAR://胜利结算
			engine.runGame();
			engine.drawGame();
			engine.drawClear();
			break;
		case ST_WIN://胜利结算
			engine.drawGame();
			menu.drawWin();
			break;
		case ST_JIHUO://激活
			engine.drawBackG();
			menu.drawJihuo();
			break;
		case ST_JIJIATISHI://激活
			engine.drawGame();
			menu.drawJijiaTishi();
			break;
			
		case ST_LOSE:
			engine.drawGame();
			menu.drawLose();
			break;
		case ST_SHOP://商店
			menu.drawShop();
			engine.effect.drawEffect();
			break;
		case ST_TEACHSHOP://商店
			menu.drawShop();
			menu.drawShopTea();
			break;
		case ST_OPTION://option
			// The backdrop depends on the state the options were opened from, compared as raw
			// values 3 and 2; any other value shows only the option panel.
			switch (lastStatus) {
			case 3:
				engine.drawGame();
				break;
			case 2:
				menu.drawMenubg(Tools.setOffX,Tools.setOffY);
				break;
			}
			menu.drawOption();
			break;
		case ST_JIFEIDIAN:
			GameMainMenu.me.drawJiFenDian();
			break;
		case ST_HUIFU://激活水晶提示
			engine.drawGame();
			break;
		case ST_SHIFOUMAI://
			menu.drawShop();
			menu.drawSHIFOUMAI();
			break;
	
		}
		// A state with no case above gets only the clear and this flush.
		Tools.drawAll(batch);
	}

	public void drawPass() {
		// A role in status 21 or 9 has isLeft cleared and is held in status 21 for the rest of the
		// pass.
		if (engine.role.curStatus==21 ||
		engine.role.curStatus==9		
		) {
			engine.role.isLeft = false;//
			engine.role.setStatus(21);
		}
		index ++;
		// Exactly 20 frames after entering the pass, it moves on; setST then resets index to 0.
		if (index == 20) {
			System.out.println("pass");
			setST(ST_PASS_EFFECT);
		}
	}

	public void drawLoad() {
		GameFunction.drawCleanScreen(0);
		// The bar grows by SCREEN_WIDTH/20 per step, reaching full width at step 20.
		GameDraw.add_Rect(Tools.setOffX, Tools.setOffY + SCREEN_HEIGHT-20, index * SCREEN_WIDTH / (20), 2, true,
				0, 0xFF0000, 21);
		engine.initGame(index);
		index++;
		// engine.initGame runs for steps 0 through 20; on the next frame the level music and the
		// looping sound start and play begins.
		if (index >= 21) {
			playMusic();
			setST(ST_PLAY);
			waf.StartWav(0, true);
		}
	}
	void playMusic() {
		// Each block of 8 ranks has its own track: ranks 0–7 play track 0 and ranks 24–31 play
		// track 3; ranks 32 and above match no case and start nothing.
		switch (menu.gameRank/8) {
		case 0:
			waf.StartBackMusic(0, true);
			break;
		case 1:
			waf.StartBackMusic(1, true);
			break;
		case 2:
			waf.StartBackMusic(2, true);
			break;
		case 3:
			waf.StartBackMusic(3, true);
			break;
		}
	}
	void drawLogo() {
		// Assuming gameTime starts at 0, the first image shows for frames 1–69 and the second for
		// frames 70–139; on frame 140 the start loader begins.
		if (gameTime<70) {
			GameDraw.add_Image(PAK_IMAGES.IMG_ZX, 400, 240, 0, 0, 743, 217, 2, 0, 5);
		}
		else if (gameTime < 70 * 2) {
			GameDraw.add_Image(PAK_IMAGES.IMG_ZY, 400, 240, 0, 0, 800, 480, 2, 0, 5);
		}
		else {
			setST(ST_STARTLOAD);
		}
		
	}
	
	void pointerPressed_HELP(int x, int y) {
		int pointFont[][] = {
				{555,400,70,40},
		};
	}
	void pointerPressed_ABOUT(int x, int y) {
		int pointFont[][] = {
				{555,400,70,40},
		};
	}
	
	void ctrl_Back() {
		// setST records the current state as lastStatus, so two back taps in a row return to where
		// they started.
		if(Gdx.input.justTouched()) {
			setST(lastStatus);
		}

	}

	private void drawOption(int x, int y) {

	}

	public void drawStrIntro(int index, boolean isShadow, int x, int y,
			String str, int color) {
		// With the shadow flag the text is drawn 1 pixel lower, on layer index+1.
		GameDraw.add_String2(str, x, isShadow ? y + 1 : y, 0, color, index + 1);
	}
	

}
