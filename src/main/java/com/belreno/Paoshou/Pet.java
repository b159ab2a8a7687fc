/*
 * A companion that walks after the player role, casts a timed skill whenever its cooldown is zero,
 * and draws itself plus any active buff. Each move call is one tick: it bumps the action counter,
 * may cast, loads the type's animation tables, counts down cooldown and buff, applies the parrot
 * heal, then steps the animation in moveRole, which drives petMove. It reads and changes shared
 * state in GameEngine.me and its role, and reads MyGameCanvas for game state and time.
 */
package com.belreno.Paoshou;

import com.belreno.kbz.GameDraw;
import com.belreno.kbz.GameInterface;
import com.belreno.kbz.GameRandom;
import com.belreno.pak.PAK_IMAGES;

public class Pet extends GameInterface {
	int petAction;
	/**
	 * Filled only by getFixTime: [0] is the number of ticks between random action picks, [1] the
	 * horizontal distance from the role where walking stops.
	 */
	int[] petFixed=new int[2];
	int petActionTime;
	boolean bPetTrans;
	public boolean bSheld;
	public boolean bStrength;

	int iPetCoolTime;//宠物的冷却时间
	public int iBuffTime;
	public int iBuffType;
	public static final int POULT=1;
	public static final int RABBIT=2;
	public static final int PARROT=3;
	public static final int UFO=4;
	public static final int UFO_BULLET_=5;
	public static final int BUFF_POULT=6;
	public static final int BUFF_RABBIT=7;
	public static final int BUFF_PARROT=8;
	public static final int BUFF_UFO=9;

	int iPetType;
	int iPetX,iPetY;

	//宠物放技能,回血,技能冷却时间
	void releaseSkill(int Type)
	{
		// Casts only during play; each case sets cooldown then buff length in ticks, e.g. the
		// chick gets 450 cooldown and 90 of shield.
		if (MyGameCanvas.gameStatus!=GameState.ST_PLAY)
		{
			return;
		}
		switch (Type)
		{
		case POULT://小鸡开护罩
			setStatus(10);
			MyGameCanvas.me.waf.StartWav(22, false);
			setPetTime(450, 90, BUFF_POULT);
			bSheld=true;					
			break;
		case RABBIT://小兔开攻强
			setStatus(10);
			MyGameCanvas.me.waf.StartWav(20, false);
			setPetTime(200, 100, BUFF_RABBIT);
			bStrength=true;
			break;
		case PARROT://鹦鹉加血
			setStatus(10);
			MyGameCanvas.me.waf.StartWav(19, false);
			setPetTime(360, 10, BUFF_PARROT);
			break; 
		case UFO://UFO放绿色流星
			setStatus(10);
			setPetTime(200, 100, BUFF_UFO);
			// The engine skill is set only if the current one has fewer than 50 ticks left, so a
			// longer running one is not replaced.
			if (GameEngine.me.iSkillTime<50) {
				GameEngine.me.iSkillTime = 55;
				GameEngine.me.iSkillType = GameRole.FIRE_UFO;
			}
			break;
		default:
			break;
		}
		
		
	}
	
	//宠物放buffer后效果 
	void buffEffect(int type)
	{
		// Runs after coldTime in move, so a parrot cast heals once: the buff is set to 10, drops
		// to 9 that tick, 9%9 is 0 so iTempHp rises, 8 to 1 pass, and 0 returns here.
		if (iBuffTime <= 0) {
			return;
		}
		switch (type) {
		case PARROT:
			if (GameEngine.me.role.curStatus!=8&&GameEngine.me.role.curStatus!=19) {
				if (GameEngine.me.role.iTempHp<GameEngine.me.role.iHp) {
					if (iBuffTime%9==0) {
						GameEngine.me.role.iTempHp++;
					}
				}
			}
			break;
		default:
			break;
		}
	}
	
	//画出宠物效果
	void drawBuff()
	{
		if (iBuffTime <= 0) {
			return;
		}
		switch (iBuffType) {
		case BUFF_POULT:
			// The shield shifts 25 pixels right when the role's iNeg is -1.
			GameDraw.add_Image(PAK_IMAGES.IMG_DANKEJI,GameEngine.me.role.x-13+(GameEngine.me.role.iNeg!=-1?0:25), GameEngine.me.role.y-50, 0, 0, 160, 163, 2, 0, 100);
			break;
		case BUFF_RABBIT:
			int rabbitFrames[] =  { 13, 13, 13, 13, 14, 14, 14, 14, 15, 15, 15, 15 };
			// Each frame fills four slots at two ticks per slot, so it shows for 8 ticks; at
			// gameTime 10, 10/2%12 is 5, giving frame 14.
			int rabbitFrame=MyGameCanvas.gameTime / 2 % 12;
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_PET34, rabbitFrames[rabbitFrame], GameEngine.me.role.x-15+(GameEngine.me.role.iNeg!=-1?0:25), GameEngine.me.role.y-18, data, bPetTrans, 100);
			break;
		case BUFF_PARROT:
			int parrotFrames[] =  { 7, 7, 7, 7, 8, 8, 8, 8, 9, 9, 9, 9 };
			int parrotFrame=MyGameCanvas.gameTime / 2 % 12;
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_PET2, parrotFrames[parrotFrame], GameEngine.me.role.x-15+(GameEngine.me.role.iNeg!=-1?0:25), GameEngine.me.role.y-30, data, bPetTrans, 100);
			break;
		default:
			break;
		}
	}
	
	public Pet(int iPetX, int iPetY,int iPetType,boolean bPetTrans)
	{
		this.iPetX=iPetX;
		this.iPetY=iPetY;
		this.iPetType=iPetType;
		this.bPetTrans=bPetTrans;
		curStatus=21;
		setStatus(21);
		// init does not call this, so petFixed keeps whatever values it already had.
		getFixTime();
	}
	
	public Pet(GameEngine engine)
	{
	}
	
	public void init(int iPetX, int iPetY,int iPetType,boolean bPetTrans)
	{
		this.iPetX=iPetX;
		this.iPetY=iPetY;
		this.iPetType=iPetType;
		this.bPetTrans=bPetTrans;
		iPetCoolTime=0;
		bSheld=false;
		bStrength=false;
		curStatus=21;
		setStatus(21);
	}
	
	//根据宠物类型设置动画数据
	void initData(int type)
	{
		switch (type)
		{
		case POULT:
			data = GameData.data_poult;
			motion = GameData.motion_poult;
			break;
		case RABBIT:
			data = GameData.data_rabbit;
			motion = GameData.motion_rabbit;
			break;
		case PARROT:
			data = GameData.data_parrot;
			motion = GameData.motion_parrot;
			break;
		case UFO:
			data = GameData.data_ufo;
			motion = GameData.motion_ufo;
			break;
		default:
			break;
		}
	}
	
	void move()
	{
		sx=0;
		sy=0;
		petActionTime++;
		if (iPetCoolTime==0) {//冷却结束时才可放技能
			releaseSkill(iPetType);
		}
		initData(iPetType);
		coldTime();
		buffEffect(iPetType);
		resetStatus();
		moveRole(motion);
	}
	
	
	void resetStatus(){
		if(nextStatus != curStatus){
			index = 0;
			curStatus = nextStatus;
		}
	}
	
	void coldTime()
	{//冷却时间自动减一
		if (iPetCoolTime>0) {
			iPetCoolTime--;
		}

		if (iBuffTime>0) {
			iBuffTime--;
			if (iBuffTime<=0) {
				// On expiry a chick clears the shield; every other type clears strength.
				if (iPetType==POULT) {
					bSheld=false;
				}else {
					bStrength=false;
				}
			}
		}
	}
	void setPetTime(int coldTime,int buffTime,int buffType)
	{
		this.iPetCoolTime=coldTime;
		this.iBuffType=buffType;
		iBuffTime=buffTime;
	}
	public void drawPet()
	{
		switch (iPetType) {
		case POULT:
		case RABBIT:
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_PET34, curIndex, iPetX, iPetY + z, data, bPetTrans, 50);
			break;
		case PARROT:
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_PET2, curIndex, iPetX, iPetY + z, data, bPetTrans, 50);
			break;
		case UFO:
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_PET1, curIndex, iPetX, iPetY + z, data, bPetTrans, 50);
			break;
		default:
			break;
		}
		
		drawBuff();
	}
	int[] getFixTime()
	{
		switch (iPetType) {
		case POULT:
			petFixed[0]=200;
			petFixed[1]=140;
			break;
		case RABBIT:
			petFixed[0]=150;
			petFixed[1]=200;
			break;
		case PARROT:
			petFixed[0]=250;
			petFixed[1]=140;
			break;
		case UFO:
			petFixed[0]=300;
			petFixed[1]=210;
			break;
		default:
			break;
		}
		return petFixed;
	}
		
	public void movePet()
	{
		move();
	}
	
	void petMove(int speed,int type,int actionTime){
		
		// The modulo throws ArithmeticException if petFixed[0] is still zero.
		if (actionTime%petFixed[0]==0) {
			petAction=GameRandom.result(0, 3);
		}
		
		switch (petAction) {
		// Idle starts walking only past petFixed[1]: a chick (140) at 100 with the role at 300
		// sees a gap of 200, walks right 5 per tick, and is clamped at 440, 140 beyond the role.
		case 0:
			if (GameEngine.me.role.x-iPetX>petFixed[1]) {
				bPetTrans=false;
				petAction=2;
			}else if (iPetX - GameEngine.me.role.x>petFixed[1]) {
				bPetTrans=true;
				petAction=1;
			}
			break;
		case 1:
			bPetTrans=true;
			iPetX -=speed;
			if (iPetX- GameEngine.me.role.x<=-petFixed[1]) {
				iPetX= GameEngine.me.role.x-petFixed[1];
				petAction=0;
			}
			break;
		case 2:
			bPetTrans=false;
			iPetX +=speed;
			if (iPetX- GameEngine.me.role.x >=petFixed[1]) {
				iPetX= GameEngine.me.role.x+petFixed[1];
				petAction=0;
			}
			break;
		default:
			break;
		}		
	}
		
	public void moveRole(short[][] motion) {
		// A motion row holds two status numbers, then frame numbers; -1 means no row matches, so
		// nothing advances.
		int statusNum = getStatusNum(curStatus, motion);
		if(statusNum == -1){
			System.out.println("PETmoveRole:-1");
			return;
		}
		curIndex = motion[statusNum][index + 2];

		switch(curStatus){
		// Statuses 10 and 21 walk at 5 per tick; 9 runs the action logic with speed 0; others do
		// not move.
		case 10:case 21:
			petMove(5,0,petActionTime);
			break;
		case 9:
			petMove(0,0,petActionTime);
			break;
		}
	
		index++;
		// After the last frame, a row whose two leading values differ switches to the status in
		// the second; equal values loop the row.
		if(index == motion[statusNum].length - 2){
			if(motion[statusNum][0] != motion[statusNum][1]){
				setStatus(motion[statusNum][1]);
			}else{
				index = 0;
			}
		}
	}
	}
