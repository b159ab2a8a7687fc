/*
 * Holds one enemy, boss or barrier: its position, facing, type, hit points, timers and animation
 * state, plus the logic that moves it, lets it attack and draws it. The constructor sets the type,
 * loads sprite data and motion tables, computes hit points and picks a starting status; after
 * that, move and drawEnemy are the per-tick entry points. move counts down the fog, ice, cooldown
 * and walk-lock timers, adopts a pending status and steps the motion row through moveRole, then
 * getEnemyAction decides attacks against GameEngine.me.role or the protected NPC. Behaviour keys
 * off curStatus: 9 is idle, 10 is attacking, 21 and 91 walk, 22 and 93 move vertically, and 8 is
 * entered by releaseHp at zero hit points.
 */
package com.belreno.Paoshou;

import com.belreno.kbz.GameDraw;
import com.belreno.kbz.GameInterface;
import com.belreno.kbz.GameRandom;
import com.belreno.pak.PAK_IMAGES;

public class Enemy extends GameInterface{
	/**
	 * Drawing scale used for the hit pulse of barriers and BOSS_ADD_ENEMY; drawEnemy moves it away
	 * from 1 while iEnemyDelay counts down and resets it to 1 when the count runs out.
	 */
	float iEneScale = 1.0f;    //图片放大缩小比例
	/**
	 * Countdown for the scale pulse; it is decremented on each draw of the pulsing types and
	 * refilled by setScaleTime.
	 */
	int iEnemyDelay; 
	/**
	 * Ticks of fog left; releaseHp deals damage while this is positive and drawDutou draws the
	 * overlay.
	 */
	int iEnemyFogTime;
	/**
	 * Ticks of ice left; while positive, EnemyMove does nothing and most attack branches in
	 * getEnemyAction are skipped.
	 */
	int iEnemyIceTime;
	/**
	 * Walk-lock counter: while positive, EnemyMove steps the enemy along its facing and ignores
	 * the usual steering.
	 */
	int iEnemyIndex;
	public  int iEnemyX;
	public  int iEnemyY;
	public  int iEnemyType;
	int iEnemySpeed;
	/**
	 * Ticks before the next attack is allowed; setCool sets it and move decrements it.
	 */
	public int iEnemyCoolTime ;
	public int iEnemyAttack ;
	public int iEnemyHp ;
	
	/**
	 * Full hit points, copied only for Enemy_jiangshi7, BOSS_3 and BOSS_4 in getEnemyData.
	 */
	public int iBossHp;
	/**
	 * Hit point multiplier chosen by getHpScale from the game rank; it must be set before
	 * getEnemyData scales iEnemyHp.
	 */
	float fHpScal;
	
	boolean bFirstGold;
	
	int iAniDelay;
	/**
	 * When set, everAttackMove applies a single 20-pixel push against the facing and then clears
	 * the flag.
	 */
	boolean bAttackMove;
	
	/**
	 * Facing flag: when true, bullets leave at angle 180 with direction -1 and drawn offsets flip
	 * to the left.
	 */
	public boolean bTrans;
	
	public int iHouseHp;
	public int iCarHp;
	public int iShitouHp;

	/**
	 * Types 0 to 8 index the first nine entries of eneImage in drawEnemy.
	 */
	public final static int Enemy_jiangshi1 = 0;  //0 蓝僵尸
	public final static int Enemy_jiangshi2 = 1;  //1 绿僵尸
	public final static int Enemy_jiangshi3 = 2;  //2 飞僵尸
	public final static int Enemy_jiangshi4 = 3;  //3 紫僵尸
	public final static int Enemy_jiangshi5 = 4;  //4 黑僵尸 
	public final static int Enemy_jiangshi6 = 5;  //5 飞僵尸2
	public final static int Enemy_jiangshi7 = 6;  //6 Boss僵尸
	public final static int Enemy_jiangshi8 = 7;  //7 DB僵尸
	public final static int Enemy_jiangshi9 = 8;  //8 玩家僵尸
	
	/**
	 * Types 9 to 14 are bosses; getHpScale and drawElite treat this range, together with
	 * Enemy_jiangshi7, apart from ordinary enemies.
	 */
	public final static int BOSS_1       = 9;
	public final static int BOSS_2       = 10;
	public final static int BOSS_3       = 11;
	public final static int BOSS_4       = 12;
	public final static int BOSS_ADD_ENEMY  = 13;
	public final static int BOSS_QIU         = 14;  //球状物
	
	/**
	 * Barrier types start idle in status 9, share the IMG_POHUAIWU sheet and can set
	 * GameEngine.me.bBarrier.
	 */
	public final static int Barrier_REDTANK    =  15;  //路障
	public final static int Barrier_GREENTANK  =  16;  //路障
	public final static int Barrier_AIRPLANE   =  17;  //路障
	public final static int Barrier_BONE       =  18;  //白骨
	
	/**
	 * Compared against curStatus in drawEnemy and getEnemyAction, and matched as case 19 in
	 * initData.
	 */
	public final static int Enemy_Dead         =  19;
	
	public Enemy(){
		
	}
	
	/**
	 * The order matters: setEneType must run before getEnemyData, because getHpScale reads
	 * iEnemyType, and initData must run before getStatus so the motion table matches the first
	 * status.
	 */
	public Enemy(int x, int y,int eType,boolean Trans){
		this.iEnemyX = x;
		this.iEnemyY = y;
		this.bTrans = Trans;
		
		setEneType(eType);
		initData(eType);
		getEnemyData();
		getStatus();
	}
	
	/**
	 * Picks the opening status by type and sets curStatus directly as well, so the first move call
	 * does not see a pending change and restart the frame index.
	 */
	void getStatus(){
		switch(iEnemyType){
		case Enemy_jiangshi1: 
		case Enemy_jiangshi3:
		case Enemy_jiangshi5:
		case Enemy_jiangshi4: 
		case Enemy_jiangshi6:
		case Enemy_jiangshi8:
		case Enemy_jiangshi9:
			curStatus = 21;
			setStatus(21);
			break;  
		
		case Enemy_jiangshi2: 
		case Enemy_jiangshi7:
		case BOSS_1:
			curStatus = 91;
			setStatus(91);
			break;
		
		case BOSS_ADD_ENEMY :
		case Barrier_REDTANK:
		case Barrier_GREENTANK:
		case Barrier_AIRPLANE:
		case Barrier_BONE:
			//路障待机
			curStatus = 9;//待机状态9 
			setStatus(9);
			 break;
			 
		case BOSS_4:
			curStatus = 21;             
			setStatus(21);
			break;
		default :
			curStatus = 21;
			setStatus(21);
			break;
		} 
	}
	
	/**
	 * Draws the shadow and elite marker, then the body, which depends on type and status, and
	 * finally any fog and ice overlays on top.
	 */
	public void drawEnemy(){
		if(curStatus == Enemy_Dead){
			drawDeadEff();
			return;
		}
		 // Indexed by iEnemyType, so its order must follow the constants 0 to 14; barrier types
		 // are drawn from a separate sheet and never index it.
		 int[] eneImage = { PAK_IMAGES.IMG_JIANGSHI1, PAK_IMAGES.IMG_JIANGSHI2, PAK_IMAGES.IMG_JIANGSHI3,
				PAK_IMAGES.IMG_JIANGSHI4, PAK_IMAGES.IMG_JIANGSHI5, PAK_IMAGES.IMG_JIANGSHI6,
				PAK_IMAGES.IMG_JIANGSHI7, PAK_IMAGES.IMG_JIANGSHI8, PAK_IMAGES.IMG_JIANGSHI9,
				PAK_IMAGES.IMG_BOSS14, PAK_IMAGES.IMG_BOSS3, PAK_IMAGES.IMG_BOSS14, PAK_IMAGES.IMG_BOSS5,
				PAK_IMAGES.IMG_BOSS1, PAK_IMAGES.IMG_QIU };
		 drawShdow();
		 drawElite();
		
		if(iEnemyType>=Enemy_jiangshi1&&iEnemyType<=Enemy_jiangshi9){
			GameDraw.renderAnimPic2(eneImage[iEnemyType], curIndex, iEnemyX, iEnemyY + z,data,bTrans,30);
		}
		else{
			switch(iEnemyType){
				case BOSS_2:
					// Status 8 swaps in the shared dying sheet, drawn 20 pixels lower.
					if(curStatus ==8){
						GameDraw.renderAnimPic2(PAK_IMAGES.IMG_BOSS1345SI, curIndex, iEnemyX, iEnemyY + z + 20, data, bTrans, 30);
					}
					else if(curStatus == 10){
						// During the attack status the body shifts 30 pixels toward the facing.
						GameDraw.renderAnimPic2(PAK_IMAGES.IMG_BOSS3, curIndex, iEnemyX+((bTrans)?-30:30), iEnemyY + z, data, bTrans, 30);
					}
					else{	
						GameDraw.renderAnimPic2(PAK_IMAGES.IMG_BOSS3, curIndex, iEnemyX, iEnemyY + z, data, bTrans, 30);
					}
					break;
					
				case BOSS_4:
					if(curStatus ==8){
						GameDraw.renderAnimPic2(PAK_IMAGES.IMG_BOSS1345SI, curIndex, iEnemyX, iEnemyY + z + 20, data, bTrans, 30);
					}
					else if(curStatus == 10){
						GameDraw.renderAnimPic2(PAK_IMAGES.IMG_BOSS5, curIndex, iEnemyX, iEnemyY + z, data, bTrans, 30);
					}
					else{
						GameDraw.renderAnimPic2(PAK_IMAGES.IMG_BOSS5, curIndex, iEnemyX, iEnemyY + z, data, bTrans, 30);
					}
					break;
				case BOSS_ADD_ENEMY:
					// Four source rectangles on IMG_SHITOUGUAI, each given as x, y, width and
					// height; the one used depends on remaining hit points.
					int[][] iRec_Boss_Add = new int[][]{{0, 0, 254, 215},   
															 { 254, 0, 252, 215},
			                                                 {508, 0, 240, 215},	
			                                                 {754, 0, 244, 215}};
					// Pulse trace after setScaleTime(7): the delay values 6 and 5 grow the scale
					// by 0.06 each, 4 down to 1 shrink it, and 0 or less snaps it back to 1.
					iEnemyDelay--;
					if(iEnemyDelay >= 5){
						iEneScale += 0.06f;
					}
					else if(iEnemyDelay > 0){
						iEneScale -= 0.06f;
					}
					else
						iEneScale = 1;
					
					// For example, 1500 hit points picks frame 1, 300 picks frame 2, and zero or
					// less picks frame 3, which is drawn without scaling.
					if(iEnemyHp>=2000){
						GameDraw.add_ImageScale(PAK_IMAGES.IMG_SHITOUGUAI,iEnemyX,iEnemyY,
								iRec_Boss_Add[0],3,0,30,
								iEneScale,iEneScale);
					}
					else if(iEnemyHp >= 1000){
						GameDraw.add_ImageScale(PAK_IMAGES.IMG_SHITOUGUAI,iEnemyX,iEnemyY,
								iRec_Boss_Add[1],3,0,30,
								iEneScale,iEneScale);
					}
					else if(iEnemyHp >0){
						GameDraw.add_ImageScale(PAK_IMAGES.IMG_SHITOUGUAI,iEnemyX,iEnemyY,
								iRec_Boss_Add[2],3,0,30,
								iEneScale,iEneScale);							
					}
					else{
						GameDraw.add_Image(PAK_IMAGES.IMG_SHITOUGUAI, iEnemyX, iEnemyY,iRec_Boss_Add[3], 3, 0, 30);
					}
					break;
				case BOSS_QIU:
					// Always passes true for the flip, whatever bTrans holds.
					GameDraw.renderAnimPic2(eneImage[iEnemyType], curIndex, iEnemyX, iEnemyY + z, data, true, 30);
					break;
					
				case Barrier_REDTANK:
				case Barrier_GREENTANK:
				case Barrier_AIRPLANE:
				case Barrier_BONE:
					// Same pulse as BOSS_ADD_ENEMY with a 0.09 step: after setScaleTime(7) the
					// scale goes 1.09, 1.18, 1.09, 1.00, 0.91, 0.82, then back to 1.
					iEnemyDelay--;
					if(iEnemyDelay >= 5){
						iEneScale += 0.09f;
					}
					else if(iEnemyDelay > 0){
						iEneScale -= 0.09f;
					}
					else
						iEneScale = 1;					
					GameDraw.renderAnimPic33(PAK_IMAGES.IMG_POHUAIWU, curIndex, iEnemyX,iEnemyY + z, data, false, 30,iEneScale,iEneScale);
					break;
					
				default:
					// Reached by BOSS_1 and BOSS_3 here, because BOSS_2 and BOSS_4 have their own
					// cases above.
					if(iEnemyType>=BOSS_1&&iEnemyType<=BOSS_4){
						if(curStatus ==8){
							GameDraw.renderAnimPic2(PAK_IMAGES.IMG_BOSS1345SI, curIndex, iEnemyX, iEnemyY + z, data,bTrans, 30);
						}
						else{
							GameDraw.renderAnimPic2(eneImage[iEnemyType], curIndex, iEnemyX, iEnemyY + z, data,bTrans, 30);
						}
					}
					else{
						GameDraw.renderAnimPic2(eneImage[iEnemyType], curIndex, iEnemyX, iEnemyY + z, data,bTrans, 30);
					}
					break;
			}
		}
		drawDutou();
		drawIce();
	}
	
	/**
	 * Draws an animated arrow and a health bar over bosses 1 to 4 and Enemy_jiangshi7, but only on
	 * ranks 9, 23, 27 and 28 and not while walking in statuses 91 or 92.
	 */
	void drawElite(){
		if(curStatus == 91||curStatus == 92){
			return;
		}
		if(iEnemyType!=BOSS_1&&iEnemyType != BOSS_2&&iEnemyType != BOSS_3&&iEnemyType != BOSS_4&&iEnemyType!= Enemy_jiangshi7){
			return;
		}
		else{
			if(MyGameCanvas.menu.gameRank ==9 || MyGameCanvas.menu.gameRank == 23 || MyGameCanvas.menu.gameRank == 27 || MyGameCanvas.menu.gameRank == 28){
				int[] eliFont = new int[]{ PAK_IMAGES.IMG_JIANTOU1, PAK_IMAGES.IMG_JIANTOU2,
						PAK_IMAGES.IMG_JIANTOU3, PAK_IMAGES.IMG_JIANTOU4 };
		       // Changes arrow frame every 4 game ticks and cycles through 4 frames; for example,
		       // gameTime 13 gives 13/4 = 3, and 3 % 4 = 3.
		       int iframe = MyGameCanvas.gameTime/4%4;
			   GameDraw.add_Image(eliFont[iframe],iEnemyX-40,iEnemyY-250,0,0,64,64,0,0,31);
			   GameDraw.add_Image(PAK_IMAGES.IMG_XUETIAOKUANG,iEnemyX-61,iEnemyY-170,0,0,107,20,0,0,31);
			   // The bar width is 104 pixels scaled by the ratio of GameEngine.me.ene.iShitouHp to
			   // GameEngine.me.iBossHp.
			   GameDraw.add_Image(PAK_IMAGES.IMG_BOSSXUE,iEnemyX-57,iEnemyY-166,0,0,104*GameEngine.me.ene.iShitouHp/GameEngine.me.iBossHp,16,0,0,31);
			}
		}
	}
	
	
	public void drawDeadEff(){
	}
	 
	void drawShdow(){                        //画影子
		// No shadow for the ball, the barriers, BOSS_ADD_ENEMY or BOSS_4, nor during statuses 91
		// and 92.
		if(iEnemyType==BOSS_QIU||iEnemyType == Barrier_BONE||iEnemyType == Barrier_REDTANK||iEnemyType == Barrier_GREENTANK||iEnemyType == Barrier_AIRPLANE||iEnemyType == BOSS_ADD_ENEMY||iEnemyType == BOSS_4||curStatus == 91||curStatus == 92){
			return;
		}else{
		GameDraw.add_Image(PAK_IMAGES.IMG_YINXI, iEnemyX-30,  iEnemyY-15, 0, 0, 68, 26, 0, 0, 30);
		}
	}
	
	/*****************
	 * 画毒雾
	 * ****************/
	void drawDutou(){
		// Hidden once the enemy reaches status 8.
		if(iEnemyFogTime>0&&curStatus != 8){
		// Overwrites the shared data field with the fog sheet; the initData call at the start of
		// the next move restores the type's own data.
		data =GameData.data_dutou; 
		int[] iMotion = {0,1,2,3,4,5};
		// Advances one frame every 3 ticks across the 6 frames; for example, gameTime 20 gives
		// 20/3 = 6, and 6 % 6 = 0.
		int iFrame = iMotion[MyGameCanvas.gameTime/3%iMotion.length];
		GameDraw.renderAnimPic2(PAK_IMAGES.IMG_DUTOU,iFrame,iEnemyX+((bTrans?-7:15)),iEnemyY + z-70,data,false,32);
		}
	}
	
	/*****************
	 * 画冰冻
	 * ****************/
	void drawIce(){
		if(iEnemyIceTime>0&&curStatus != 8){
		int[] iIce = { PAK_IMAGES.IMG_ICE1, PAK_IMAGES.IMG_ICE2, PAK_IMAGES.IMG_ICE3, PAK_IMAGES.IMG_ICE4,
				PAK_IMAGES.IMG_ICE5, PAK_IMAGES.IMG_ICE6 };
		int iFrame = MyGameCanvas.gameTime/3%iIce.length;
		// The 200 by 200 ice image is centred horizontally on iEnemyX and starts 140 pixels above
		// iEnemyY.
		GameDraw.add_Image(iIce[iFrame],iEnemyX-100,iEnemyY-140,0,0,200,200,0,0,32);
		}
	}
	
	/**
	 * maxPos is the x coordinate EnemyMove steers toward when no NPC is protected; bMove chooses
	 * which direction change also flips bTrans.
	 */
	public void move(int maxPos,boolean bMove){
		// Reloaded every tick so that bosses switch to their dying sheets once curStatus is 8.
		// Because this runs before the pending status is adopted, the switch appears one call
		// later.
		initData(iEnemyType);
		if(iEnemyFogTime>0){
			iEnemyFogTime--;
		}
		if(iEnemyIceTime>0){
			iEnemyIceTime--;
		}
		if(iEnemyCoolTime>0){
			iEnemyCoolTime--;
		}
		if(iEnemyIndex>0){
			iEnemyIndex--;
		}
		sx = 0;
		sy = 0;
		
		// A pending status takes effect here, and index restarts at 0 so the new motion row plays
		// from its first frame.
		if(nextStatus != curStatus){
			index=0;
			curStatus = nextStatus;
		}
		// Order matters: the frame is advanced first, then attacks may request a new status, then
		// the knock-back and fog damage are applied.
		moveRole(motion, maxPos, bMove);
		getEnemyAction();
		everAttackMove();
		releaseHp();
	}
	
	/********************
	 * 状态驱动
	 * *****************/
	public void moveRole(short[][] motion,int maxPos,boolean bMove1){
		int statusNum = getStatusNum(curStatus, motion);
		// A status with no row in the current motion table leaves the enemy unchanged this tick.
		if(statusNum == -1) return;
		curIndex = motion[statusNum][index+2];
		getSpeed();
		switch(curStatus){
		case 91:
		case 21:
			EnemyMove(iEnemySpeed, 0,maxPos,bMove1);
			break;
		case 22:
			iEnemyY -= 2 ; break;
		case 93:
			iEnemyY += 2 ; break;
		}
		
		index++;
		// For example, a row of length 6 holds 4 frames: index runs from 0 to 3, and after the
		// fourth frame it reaches 4, which is 6 - 2. The row then loops if both status columns
		// match, and otherwise requests the status in column 1.
		if(index == motion[statusNum].length-2){ 
			if(motion[statusNum][0] == motion[statusNum][1]){
				index = 0;
			}
			else{
				setStatus(motion[statusNum][1]);
			}
		}
	}
	/**
	 * Moves one step horizontally. With a protected NPC, the enemy heads for the NPC's x;
	 * otherwise it heads for maxPos. dy is not used.
	 */
	void EnemyMove(int dx,int dy,int maxPos,boolean bMove1){          
		if(iEnemyIceTime>0){return;}
		if(GameEngine.me.bProtectNpc){
			// This is the square root of a square, so it is just the absolute x distance to the
			// NPC.
			int distance = (int)Math.sqrt((iEnemyX - GameEngine.me.iProtectX) * (iEnemyX - GameEngine.me.iProtectX) + 0);		
			// Already standing on the NPC: stop here, which also keeps the division below from
			// dividing by zero.
			if(distance == 0)return;
			if(iEnemyIndex > 0){
				iEnemyX += dx*(bTrans?-1:1);
				
				// On the last tick of the walk lock, an enemy facing left is turned back to face
				// right.
				if(iEnemyIndex == 1){
					if(bTrans){
						bTrans = !bTrans;
					}
				}
				
				return;
			}
			// Because the product is computed before the division, the step is exactly dx toward
			// the NPC; for example, x 500, NPC 200, dx 3 gives 300*3/300 = 3, so x becomes 497.
			iEnemyX -= (iEnemyX - GameEngine.me.iProtectX) * dx/distance; 
		}
		else{
			switch(iEnemyType){
			case BOSS_QIU:
				iEnemyX += dx;
				break;
			case BOSS_ADD_ENEMY:
				return;
			default:		
				if(iEnemyIndex > 0){
					iEnemyX += dx*(bTrans?-1:1);
					return;
				}
				// Left of maxPos the enemy walks right, and only with bMove1 does it also turn to
				// face right. At or right of maxPos it walks left, and only without bMove1 does it
				// turn to face left.
				if(iEnemyX<maxPos){
					if(bMove1){
						bTrans = false;
						iEnemyX += dx;
					}else{
						iEnemyX += dx;
					}
				}
				else{
					if(bMove1){
						iEnemyX -= dx;
					}
					else{
						bTrans=true;
						iEnemyX -= dx;
					}
				}
				break;
			}
		}
	}
	void everAttackMove(){
		if(bAttackMove){
			if(!bTrans){
			iEnemyX -= 20;
			}else{
			iEnemyX += 20;
			}
			bAttackMove = false;
		}
	}
	//造成的伤害
	void attackHp(int iAttack){
		if(GameEngine.me.bProtectNpc){
			if(GameEngine.me.role.iTempHp > 0){
				GameEngine.me.iProtectHp -= iAttack;
				if(GameEngine.me.iProtectType==GameEngine.NPC_CAR){
					GameEngine.me.iProtectDelay = 30;
				}
				GameEngine.me.setNpcScaleTime(7);
				//受攻击特效
				GameEngine.me.effect.addEffect(GameEngine.me.iProtectX,GameEngine.me.role.y-40,(byte)21,0,100,0);
			}
		}
		else{
			if(GameEngine.me.role.iTempHp > 0){
				// Any pet with an active BUFF_POULT buff blocks the whole hit, including the
				// effects.
				for(int i=0;i<GameEngine.me.pets.size();i++){
					//宠物护盾生效时不受伤害
					Pet pet = GameEngine.me.pets.elementAt(i);
					if(pet.iBuffType == Pet.BUFF_POULT && pet.iBuffTime > 0){
						return;
					}
				}
				
				if(GameEngine.me.role.type == GameRole.TYPE_ROLE){
					GameEngine.me.role.iTempHp -= iAttack;
					MyGameCanvas.me.waf.StartWav(11, false);//掉血音效
				}
				else{
					GameEngine.me.role.iRobotHp -= iAttack;
				}
				//受攻击特效
				GameEngine.me.effect.addEffect(GameEngine.me.role.x,GameEngine.me.role.y-40,(byte)21,0,100,0);
				// Adds a second effect at a random offset of up to 20 pixels around the role, with
				// the damage amount passed as a parameter.
				GameEngine.me.effect.addEffect(
					GameEngine.me.role.x+(GameRandom.result(-20, 20)),
					GameEngine.me.role.y-60+(GameRandom.result(-20, 20)),
					(byte)30,0,GameRandom.result(iAttack,iAttack+1),0);
			}
		}
	}
	
	/**
	 * Only starts a pulse when none is running, so repeated hits during a pulse do not restart it.
	 */
	void setScaleTime(int iTime){
		if(iEnemyDelay<=0){
			iEnemyDelay = iTime;
		}
	}
	/********************
	 * 读入数据
	 * *****************/
	void initData(int type){
		switch(type){
		case Enemy_jiangshi1:
			data = GameData.data_jiangshi1;
			motion = GameData.motion_jiangshi1;
			break;
		case Enemy_jiangshi2:
			data = GameData.data_jiangshi2;
			motion = GameData.motion_jiangshi2;
			break;
		case Enemy_jiangshi3:
			data = GameData.data_jiangshi3;
			motion = GameData.motion_jiangshi3;
			break;
		case Enemy_jiangshi4:
			data = GameData.data_jiangshi4;
			motion = GameData.motion_jiangshi4;
			break;
		case Enemy_jiangshi5:
			data = GameData.data_jiangshi5;
			motion = GameData.motion_jiangshi5;
			break;
		case Enemy_jiangshi6:
			data = GameData.data_jiangshi6;
			motion = GameData.motion_jiangshi6;
			break;
		case Enemy_jiangshi7:
			data = GameData.data_jiangshi7;
			motion = GameData.motion_jiangshi7;
			break;
		case Enemy_jiangshi8:
			data = GameData.data_jiangshi8;
			motion = GameData.motion_jiangshi8;
			break;
		case Enemy_jiangshi9:
			data = GameData.data_jiangshi9;
			motion = GameData.motion_jiangshi9;
			break;
		case BOSS_1:
			if(curStatus == 8){
				data =GameData.data_boss15si;
				motion = GameData.motion_boss1si;
			}
			else{
				data = GameData.data_boss14;
				motion = GameData.motion_boss1;
			}
			break;
		case BOSS_2:
			if(curStatus == 8){
				data =GameData.data_boss15si;
				motion = GameData.motion_boss2si;
			}
			else{
				data =GameData.data_boss3;
				motion = GameData.motion_boss2;
			}
			break;
		case BOSS_3:
			if(curStatus == 8){
				data =GameData.data_boss15si;
				motion = GameData.motion_boss3si;
			}
			else{
				data = GameData.data_boss14;
				motion = GameData.motion_boss3;
			}
			break;
		case BOSS_4:
			if(curStatus == 8){
				data =GameData.data_boss15si;
				motion = GameData.motion_boss4si;
			}
			else{
				data = GameData.data_boss5;
				motion = GameData.motion_boss4;
			}
			break;
		case BOSS_QIU:
			data=GameData.data_qiugun;
			motion = GameData.motion_qiu;
			break;
			
		case Barrier_REDTANK:
			data =GameData.data_pohuaiwu;
			motion = GameData.motion_redtank;
			break;
		case Barrier_GREENTANK:
			data =GameData.data_pohuaiwu;
			motion = GameData.motion_greentank;
			break;
		case Barrier_AIRPLANE:
			data =GameData.data_pohuaiwu;
			motion = GameData.motion_airplane;
			break;
		case Barrier_BONE:
			data =GameData.data_pohuaiwu;
			motion = GameData.motion_bone;
			break;
		case 19:
			data =GameData.data_xiaoguaisi;
			motion = GameData.motion_xiaoguaisi;
			break;
		}
	}
	
	void setEneType(int type){
		this.iEnemyType = type;
		this.index = 0;
	}
	
	/**
	 * Called on every moveRole, so the per-tick step is 2 for BOSS_1 to BOSS_3, 4 for the ball,
	 * and 3 for every other type.
	 */
	void getSpeed(){
		switch(this.iEnemyType){
		case BOSS_1:
		case BOSS_2:
		case BOSS_3:
			iEnemySpeed = 2;
			break;
		case BOSS_QIU:
			iEnemySpeed = 4;
			break;
		default:
			iEnemySpeed = 3;
			break;
		}
	}
	
	/********************
	 * 每个状态执行时的机关
	 * *****************/
	void getEnemyAction(){
		int ENEMY_MAX_ATTACK = 10;
		int ENEMY_CRI_ATTACK = 5;
		int enemyRandom;
		int iDis = 0;
		
		switch(iEnemyType){
		case Enemy_jiangshi4:
		case Enemy_jiangshi5:
			// Ranged types: they fire from up to 200 pixels from the NPC or 300 from the role.
			// While cooling down a walking enemy stops and idles, and once out of range an idle
			// enemy walks again.
			if(iEnemyIceTime>0){
				break;
			}
			if(GameEngine.me.bProtectNpc){
				switch(curStatus){
				case 9:	
				case 21:
					if(Math.abs(iEnemyX-GameEngine.me.iProtectX)<=200){
						if(iEnemyCoolTime>0){
							if(curStatus==21){
								setStatus(9);
							}
							break;
						}
						setStatus(10);
						GameEngine.me.role.addBullet(iEnemyX,iEnemyY-35,(iEnemyType==Enemy_jiangshi4?GameRole.FIRE_JIANGSHI4:GameRole.FIRE_JIANGSHI5),0,10,0,0,
								iEnemyAttack+(GameRandom.result(0, ENEMY_MAX_ATTACK)<=1?1:0),0,(bTrans?180:0),(bTrans?-1:1));
						setCool(100);
					}
					else{
						if(curStatus==9){
							setStatus(21); 
						}
					}
					break;
				}
			}
			else{
				switch(curStatus){
				case 9:	
				case 21:
					if(Math.abs(iEnemyX-GameEngine.me.role.x)<=300){
						if(iEnemyCoolTime>0){
							if(curStatus==21){
								setStatus(9);
							}
							break;
						}
						setStatus(10);
						GameEngine.me.role.addBullet(iEnemyX,iEnemyY-35,(iEnemyType==Enemy_jiangshi4?GameRole.FIRE_JIANGSHI4:GameRole.FIRE_JIANGSHI5),0,10,0,0,
								iEnemyAttack+(GameRandom.result(0, ENEMY_MAX_ATTACK)<=1?1:0),0,(bTrans?180:0),(bTrans?-1:1));
						setCool(100);
					}
					else{
						if(curStatus==9){
							setStatus(21); 
						}
					}
					break;
				}
			}
			break;
		case BOSS_2:
			if(iEnemyIceTime>0){
			    break;
			}
			// Bonus used for every boss bullet: a roll of 0 adds 1 and a roll of 1 adds 2. For
			// example, a roll of 1 gives each bullet 2 + 2 = 4.
			enemyRandom = GameRandom.result(0, ENEMY_CRI_ATTACK);
			switch(curStatus){
			case 9:	
				if(Math.abs(iEnemyX-GameEngine.me.role.x)<=250){
					if(iEnemyCoolTime>0){
						break;
					}
					// If the role lies, after the collision-box offsets, on the side opposite the
					// direction the bullets would fly, the boss walks for 60 ticks under walk lock
					// instead of firing.
					if(GameEngine.me.role.x+50-iEnemyX+GameEngine.me.iRectCol[iEnemyType][0]>0&&bTrans){
						setStatus(21);
				    	iEnemyIndex = 60;
				     }
				    else if(GameEngine.me.role.x -60 -iEnemyX + GameEngine.me.iRectCol[iEnemyType][0]-GameEngine.me.iRectCol[iEnemyType][2]<0&&!bTrans){
					     setStatus(21);
					     iEnemyIndex = 60;
				     }
				     else{
						setStatus(10);
						if(bTrans){
						// Fires three bullets in a spread of 5 degrees either side of the facing
						// angle.
						GameEngine.me.role.addBullet(iEnemyX-65,iEnemyY-32,GameRole.FIRE_BOSS_2,0,13,0,0,
								2+(enemyRandom<=1?(enemyRandom==0?1:2):0),0,180-5,-1);
						
						GameEngine.me.role.addBullet(iEnemyX-65,iEnemyY-32,GameRole.FIRE_BOSS_2,0,13,0,0,
								2+(enemyRandom<=1?(enemyRandom==0?1:2):0),0,180,-1);
						
						GameEngine.me.role.addBullet(iEnemyX-65,iEnemyY-32,GameRole.FIRE_BOSS_2,0,13,0,0,
								2+(enemyRandom<=1?(enemyRandom==0?1:2):0),0,180+5,-1);
						}
						else{
							GameEngine.me.role.addBullet(iEnemyX+78,iEnemyY-32,GameRole.FIRE_BOSS_2,0,13,0,0,
									2+(enemyRandom<=1?(enemyRandom==0?1:2):0),0,5,1);
							
							GameEngine.me.role.addBullet(iEnemyX+78,iEnemyY-32,GameRole.FIRE_BOSS_2,0,13,0,0,
									2+(enemyRandom<=1?(enemyRandom==0?1:2):0),0,0,1);
							
							GameEngine.me.role.addBullet(iEnemyX+78,iEnemyY-32,GameRole.FIRE_BOSS_2,0,13,0,0,
									2+(enemyRandom<=1?(enemyRandom==0?1:2):0),0,-5,1);
							
						}
						setCool(100);
						}
				}
				else{
					setStatus(21);
					}
				break;
			case 21:
						// While the walk lock is running, the boss keeps walking and does not
						// fire.
						if(iEnemyIndex<=0){	
				    if(Math.abs(iEnemyX-GameEngine.me.role.x)<=250){
						if(iEnemyCoolTime>0){
							setStatus(9);
							break;
						}
						setStatus(10);
						if(bTrans){
						GameEngine.me.role.addBullet(iEnemyX-65,iEnemyY-32,GameRole.FIRE_BOSS_2,0,13,0,0,
								2+(enemyRandom<=1?(enemyRandom==0?1:2):0),0,180-5,-1);
						
						GameEngine.me.role.addBullet(iEnemyX-65,iEnemyY-32,GameRole.FIRE_BOSS_2,0,13,0,0,
								2+(enemyRandom<=1?(enemyRandom==0?1:2):0),0,180,-1);
						
						GameEngine.me.role.addBullet(iEnemyX-65,iEnemyY-32,GameRole.FIRE_BOSS_2,0,13,0,0,
								2+(enemyRandom<=1?(enemyRandom==0?1:2):0),0,180+5,-1);
						}
						else{
							GameEngine.me.role.addBullet(iEnemyX+78,iEnemyY-32,GameRole.FIRE_BOSS_2,0,13,0,0,
									2+(enemyRandom<=1?(enemyRandom==0?1:2):0),0,5,1);
							
							GameEngine.me.role.addBullet(iEnemyX+78,iEnemyY-32,GameRole.FIRE_BOSS_2,0,13,0,0,
									2+(enemyRandom<=1?(enemyRandom==0?1:2):0),0,0,1);
							
							GameEngine.me.role.addBullet(iEnemyX+78,iEnemyY-32,GameRole.FIRE_BOSS_2,0,13,0,0,
									2+(enemyRandom<=1?(enemyRandom==0?1:2):0),0,-5,1);
							
						}
						setCool(100);
					}
					else{	
						if(curStatus==9){
							setStatus(21); 
				    }
				  }
				  }
			break;
			}
			break;
			
			case BOSS_4:
				if(iEnemyIceTime>0){
				    break;
					}
			enemyRandom = GameRandom.result(0, ENEMY_CRI_ATTACK);
			switch(curStatus){
			case 9:	
				if(Math.abs(iEnemyX-GameEngine.me.role.x)<=250){
					if(iEnemyCoolTime>0){
						break;
					}
					
				    if(GameEngine.me.role.x+50-iEnemyX+GameEngine.me.iRectCol[iEnemyType][0]>0 && bTrans){
						setStatus(21);
				    	iEnemyIndex = 60;
				     }
				     else if(GameEngine.me.role.x -60 -iEnemyX + GameEngine.me.iRectCol[iEnemyType][0]-GameEngine.me.iRectCol[iEnemyType][2]<0 && !bTrans){
					     setStatus(21);
					     iEnemyIndex = 60;
				     }
				    
				     else{
				    	 // Rather than firing from idle, BOSS_4 first descends in status 93 and
				    	 // fires once it has come down.
				    	 setStatus(93);
				     }
				}
				else{
					setStatus(21);
					}
					break;
					
					case 21:
						if(iEnemyIndex>0){
							break;
						}
						if(Math.abs(iEnemyX-GameEngine.me.role.x)<=250){
							if(iEnemyCoolTime>0){
								setStatus(9);
								break;
							}
							setStatus(93);
						}
						else {
							if(curStatus==9){
								setStatus(21); 
							    }
							
						}
						
						  break;
						case 22:
							// Rises until it is more than 70 pixels above the role's y and then
							// idles; for example, with role.y 400 it stops once below 330.
							if(iEnemyY<GameEngine.me.role.y-70){
		  						setStatus(9);
		 					 }
							break;
						case 93:
		// Descends until iEnemyY passes role.y - 35; for example, with role.y 400 it fires after
		// passing 365.
		if(iEnemyY>GameEngine.me.role.y-70+35){
		  setStatus(10);
		  if(bTrans){
			  GameEngine.me.role.addBullet(iEnemyX-20,iEnemyY,GameRole.FIRE_BOSS4,0,13,0,0,
						2+(enemyRandom<=1?(enemyRandom==0?1:2):0),0,180-5,-1);
				
				GameEngine.me.role.addBullet(iEnemyX-20,iEnemyY,GameRole.FIRE_BOSS4,0,13,0,0,
						2+(enemyRandom<=1?(enemyRandom==0?1:2):0),0,180,-1);
				
				GameEngine.me.role.addBullet(iEnemyX-20,iEnemyY,GameRole.FIRE_BOSS4,0,13,0,0,
						2+(enemyRandom<=1?(enemyRandom==0?1:2):0),0,180+5,-1);
		  }
		  else{
			  GameEngine.me.role.addBullet(iEnemyX+48,iEnemyY,GameRole.FIRE_BOSS4,0,13,0,0,
						2+(enemyRandom<=1?(enemyRandom==0?1:2):0),0,5,1);
				
				GameEngine.me.role.addBullet(iEnemyX+48,iEnemyY,GameRole.FIRE_BOSS4,0,13,0,0,
						2+(enemyRandom<=1?(enemyRandom==0?1:2):0),0,0,1);
				
				GameEngine.me.role.addBullet(iEnemyX+48,iEnemyY,GameRole.FIRE_BOSS4,0,13,0,0,
						2+(enemyRandom<=1?(enemyRandom==0?1:2):0),0,-5,1);
		  }
		  setCool(100);
		}
		
		break;
		}
			break;			
	    
		case BOSS_ADD_ENEMY:
		case Barrier_GREENTANK:
		case Barrier_REDTANK:
		case Barrier_BONE:
		case Barrier_AIRPLANE:
			 if(curStatus != 8 && curStatus != Enemy_Dead){
				              // This sets bBarrier when role.iNeg is 1 and the barrier is at most
				              // 90 pixels to the right of the role, or anywhere to its left. Any
				              // other iNeg clears bBarrier; distance alone never clears it.
				              if(GameEngine.me.role.iNeg==1){
				            	  if(iEnemyX-GameEngine.me.role.x <=90){
				                       GameEngine.me.bBarrier = true;
				                       }
				             }
                             else{
                            	 GameEngine.me.bBarrier = false;
                            	 }
				             }   
		       break;
		
		case BOSS_QIU: 
			
			iDis = Math.abs(iEnemyX-GameEngine.me.role.x);
			// On contact within 90 pixels, the walking ball enters status 8 and a new ball is
			// spawned 400 pixels left of the role.
			if(iDis<=90){
			switch(curStatus){
			case 21:
				setStatus(8);
				if(GameEngine.me.role.type!=GameRole.TYPE_ROLE){
					// A robot role is knocked out outright, and a new ball is always spawned.
					GameEngine.me.role.iRobotHp = 0;
					GameEngine.me.enemys.addElement(new Enemy(GameEngine.me.role.x-400, GameEngine.me.role.y-45, BOSS_QIU, false));
				}
				else{
					// The player loses a quarter of full hp on rank 1 and half on other ranks; for
					// example, iHp 100 on rank 3 costs 50. A new ball appears only if the player
					// survives.
					GameEngine.me.role.iTempHp -= GameEngine.me.role.iHp/(MyGameCanvas.menu.gameRank==1?4:2);
					if(GameEngine.me.role.iTempHp>0){
					GameEngine.me.effect.addEffect(GameEngine.me.role.x,
							GameEngine.me.role.y-40,(byte)21,0,100,0);
					GameEngine.me.enemys.addElement(new Enemy(GameEngine.me.role.x-400, GameEngine.me.role.y-45, BOSS_QIU, false));
					}
				}
				break;
			}
		}
			break;
		default:
			if(iEnemyIceTime>0){
			    break;
				}
			enemyRandom = GameRandom.result(0, ENEMY_CRI_ATTACK);
			if(GameEngine.me.bProtectNpc){
				switch(curStatus){
				case 9:	
					// Melee against the protected NPC needs to be within 100 pixels. Otherwise the
					// enemy resumes walking with a 20-tick walk lock.
					if(Math.abs(iEnemyX-GameEngine.me.iProtectX)<=100){
						if(iEnemyCoolTime>0){
							break;
						}
						setStatus(10);
						
						MyGameCanvas.me.waf.StartWav(3,false);
						if(iEnemyType==BOSS_1||iEnemyType==BOSS_3){
							attackHp(iEnemyAttack+(enemyRandom<=1?(enemyRandom==0?1:2):0));
						}
						else{							
							// Enemy_jiangshi9 never gets the random bonus point, and any other
							// non-boss type gets 1 extra when GameRandom.result(0, 10) is at most
							// 1.
							attackHp(iEnemyAttack+(iEnemyType==Enemy_jiangshi9?0:(GameRandom.result(0, ENEMY_MAX_ATTACK)<=1?1:0)));
						}
						
						setCool(100);
								
					}
					else{
							setStatus(21);
							iEnemyIndex = 20;
							break;
					}
					break;
				case 21:
					if(Math.abs(iEnemyX-GameEngine.me.iProtectX)<=100){
						
						if(iEnemyCoolTime>0){
							setStatus(9);
							break;
						}
						setStatus(10);
						if(iEnemyType==Enemy_jiangshi9){
							MyGameCanvas.me.waf.StartWav(21,false);
						}
						else{
							MyGameCanvas.me.waf.StartWav(3,false);
						}
						if(iEnemyType==BOSS_1||iEnemyType==BOSS_3){
							attackHp(iEnemyAttack+(enemyRandom<=1?(enemyRandom==0?1:2):0));
						}
						else{
							attackHp(iEnemyAttack+(iEnemyType==Enemy_jiangshi9?0:(GameRandom.result(0, ENEMY_MAX_ATTACK)<=1?1:0)));
						}
						setCool(100);
						
					}
					else {
						// Out of range, these three types keep walking within 200 pixels of the
						// role and switch to status 91 beyond that.
						if(iEnemyType==Enemy_jiangshi2||iEnemyType==Enemy_jiangshi7||iEnemyType==BOSS_1){
							if(Math.abs(iEnemyX-GameEngine.me.role.x)<200){
							break;
							}
							setStatus(91);
						}
					}
					break;
				case 91:
					// Status 91 changes to 92 within 160 pixels of the NPC and sets a shorter
					// cooldown of 30.
					if(Math.abs(iEnemyX-GameEngine.me.iProtectX)<=160){
						
						setStatus(92); 
						setCool(30);
					}

					break;
				}
			}
			else{
				switch(curStatus){
				case 9:	
					// Hits when the role's box, 70 by 100 above its feet, overlaps the enemy's
					// iRectCol box, which is pushed 20 pixels toward the facing and made 30 pixels
					// narrower.
					if(GameEngine.rectTorectCol(GameEngine.me.role.x-40,GameEngine.me.role.y-100,
					70,100,(iEnemyX-GameEngine.me.iRectCol[iEnemyType][0])+(bTrans?-20:20),
					iEnemyY - GameEngine.me.iRectCol[iEnemyType][1],
					(GameEngine.me.iRectCol[iEnemyType][2])-30, GameEngine.me.iRectCol[iEnemyType][3])){
						if(iEnemyCoolTime>0){
							break;
						}
						setStatus(10);
						
						MyGameCanvas.me.waf.StartWav(3,false);
						if(iEnemyType==BOSS_1||iEnemyType==BOSS_3){
							attackHp(iEnemyAttack+(enemyRandom<=1?(enemyRandom==0?1:2):0));
						}
						else{							
							attackHp(iEnemyAttack+(iEnemyType==Enemy_jiangshi9?0:(GameRandom.result(0, ENEMY_MAX_ATTACK)<=1?1:0)));
						}
						
						setCool(100);
								
					}
					else{
							setStatus(21);
							iEnemyIndex = 20;
							break;
					}
					break;
				case 21:
					if(GameEngine.rectTorectCol(GameEngine.me.role.x-40,GameEngine.me.role.y-100,
							70,100,(iEnemyX-GameEngine.me.iRectCol[iEnemyType][0])+(bTrans?-20:20),
							iEnemyY - GameEngine.me.iRectCol[iEnemyType][1],
							(GameEngine.me.iRectCol[iEnemyType][2])-30, GameEngine.me.iRectCol[iEnemyType][3])){
						
						if(iEnemyCoolTime>0){
							setStatus(9);
							break;
						}
						setStatus(10);
						if(iEnemyType==Enemy_jiangshi9){
							MyGameCanvas.me.waf.StartWav(21,false);
						}
						else{
							MyGameCanvas.me.waf.StartWav(3,false);
						}
						if(iEnemyType==BOSS_1||iEnemyType==BOSS_3){
							attackHp(iEnemyAttack+(enemyRandom<=1?(enemyRandom==0?1:2):0));
						}
						else{
							attackHp(iEnemyAttack+(iEnemyType==Enemy_jiangshi9?0:(GameRandom.result(0, ENEMY_MAX_ATTACK)<=1?1:0)));
						}
						setCool(100);
						
					}
					else {
						if(iEnemyType==Enemy_jiangshi2||iEnemyType==Enemy_jiangshi7||iEnemyType==BOSS_1){
							if(Math.abs(iEnemyX-GameEngine.me.role.x)<200){
							break;
							}
							setStatus(91);
						}
					}
					break;
				case 91:
					// Measures from the role to the centre of the enemy's collision box and
					// changes status within 160 pixels.
					if(Math.abs(GameEngine.me.role.x-iEnemyX+GameEngine.me.iRectCol[iEnemyType][0]-GameEngine.me.iRectCol[iEnemyType][2]/2)<=160){
						
						setStatus(92); 
						setCool(30);
					}

					break;
				}
				
			}
		}
	}
	
	void setCool(int iTime){
		iEnemyCoolTime = iTime;
	}
	
	/**
	 * Sets base hit points and attack by type, then multiplies hit points by fHpScal and
	 * truncates. For example, Enemy_jiangshi2 at a 1.3 scale gives 35 * 1.3 = 45.5, stored as 45.
	 */
	void getEnemyData(){
		getHpScale();
		
		switch(iEnemyType){
		case Enemy_jiangshi1:
			iEnemyHp = 30;
			iEnemyAttack = 1;
			break;
		case Enemy_jiangshi2:
			iEnemyHp = 35;
			iEnemyAttack = 1;
			break;
		case Enemy_jiangshi3:
			iEnemyHp = 40;
			iEnemyAttack = 1;
			break;
		case Enemy_jiangshi4:
			iEnemyHp = 45;
			iEnemyAttack = 1;
			break;
		case Enemy_jiangshi5:
			iEnemyHp = 50;
			iEnemyAttack = 2;
			break;
		case Enemy_jiangshi6:
			iEnemyHp = 55;
			iEnemyAttack = 2;
			break;
		case Enemy_jiangshi7:		//Boss 僵尸
			iEnemyHp = 800;
			iBossHp = iEnemyHp;
			iEnemyAttack = 2;
			break;
		case Enemy_jiangshi8:		//DB 僵尸
			iEnemyHp = 65;
			iEnemyAttack = 2;
			break;
		case Enemy_jiangshi9:		//玩家 僵尸
			iEnemyHp = 20;  
			// Attack is a quarter of the role's full hp, truncated; for example, iHp 100 gives 25.
			iEnemyAttack = (int)(GameEngine.me.role.iHp*0.25f);
			break;			
		case BOSS_1:				//boss1
		iEnemyHp = 450;
		iEnemyAttack = 2;
			break;
		case BOSS_2:				//boss2
			iEnemyHp = 600;
			iEnemyAttack = 0;
			break;
		case BOSS_3:
			iEnemyHp = 750;
			iBossHp = iEnemyHp;
			iEnemyAttack = 2;
			break;
		case BOSS_4:
			iEnemyHp = 900;
			iBossHp = iEnemyHp;
			iEnemyAttack = 2;
			break;
			
		case BOSS_ADD_ENEMY:		//血量
			iEnemyHp = 1500;
			break;
		case Barrier_GREENTANK:
			iEnemyHp = 80;
			break;
		case Barrier_REDTANK:
			iEnemyHp = 80;
			break;
		case Barrier_AIRPLANE:
			// 150 hit points above rank 15, otherwise 75, before scaling.
			iEnemyHp=  (int)(150*(MyGameCanvas.menu.gameRank>15?1:0.5));
			break;
		case Barrier_BONE:
			iEnemyHp=  (int)(150*(MyGameCanvas.menu.gameRank>15?1:0.5));
			break;
		}
		iEnemyHp = (int)(iEnemyHp * fHpScal);
	}
	
	/**
	 * Fog deals 5 damage whenever the remaining fog ticks are a multiple of 24. For example, fog
	 * time 50 hits at 48 and at 24 for 10 in total, and a count that reaches 0 does not hit.
	 */
	void releaseHp(){
		if(iEnemyFogTime>0&&curStatus!=8){
			if(iEnemyFogTime%24==0){
				iEnemyHp -= 5;
				GameEngine.me.getSpecialAttack(5, iEnemyType, new Enemy(this.iEnemyX,this.iEnemyY,this.iEnemyType, this.bTrans), 0);
				
				if(iEnemyHp<=0){
					// Running out of hit points here moves the enemy into status 8.
					setStatus(8);
				}
			}
		}
	}
	
	/**
	 * Ranks 0 to 2 halve every type, and ranks 3 to 5 keep 1. From rank 6 on, ordinary enemies get
	 * 1.3, then 1.5 from rank 16 and 1.7 from rank 24, while Enemy_jiangshi7 and types BOSS_1 to
	 * BOSS_ADD_ENEMY stay at 1.
	 */
	void getHpScale(){
			switch(MyGameCanvas.menu.gameRank){
			case 0:
			case 1:
			case 2:
				this.fHpScal =0.5f;
				break;
			case 3:
			case 4:
			case 5:
				this.fHpScal =1;
				break;
			
			case 6:case 7:case 8:
		//////老怪物加猛，精英怪不加强
			case 9:
				if(!(iEnemyType == Enemy_jiangshi7||(iEnemyType>=BOSS_1&&iEnemyType<=BOSS_ADD_ENEMY))){
					this.fHpScal =1.3f;
				}
				else{
					this.fHpScal =1;
				}
				break;
			case 10:case 11:case 12:
			case 13:case 14:case 15:
				if(!(iEnemyType == Enemy_jiangshi7||(iEnemyType>=BOSS_1&&iEnemyType<=BOSS_ADD_ENEMY))){
					this.fHpScal =1.3f;
				}
				else{
					this.fHpScal =1;
				}
				break;
			case 16:case 17:case 18:
			case 19:case 20:case 21:
			case 22:case 23:
				if(!(iEnemyType == Enemy_jiangshi7||(iEnemyType>=BOSS_1&&iEnemyType<=BOSS_ADD_ENEMY))){
					this.fHpScal =1.5f;
				}
				else{
					this.fHpScal =1;
				}
				break;
			default:
				if(!(iEnemyType == Enemy_jiangshi7||(iEnemyType>=BOSS_1&&iEnemyType<=BOSS_ADD_ENEMY))){
					this.fHpScal =1.7f; 
				}
				else{
					this.fHpScal =1;
				}
				break;
			}
	}
}
