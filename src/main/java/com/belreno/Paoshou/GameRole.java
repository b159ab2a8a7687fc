/*
 * Drives the player character, on foot or inside one of four mechs, for a side-scrolling shooter:
 * each frame the engine calls move() to advance the animation, walk, shoot and check for death,
 * and then paint() to draw the shadow, body, bullets and overlays. Bullets live in the shared shot
 * list as 13-int arrays; moveShot() advances them and applies hits to GameEngine's enemies or to
 * this role, and drawShot() renders them. Because drawShot() and the draw helpers overwrite the
 * inherited data field, move() and paint() both call initData(type) first to restore the sheet for
 * the current form. Summoning a mech sets bZhaohuan; everGetIn() swaps the type once the falling
 * mech reaches the role.
 */
package com.belreno.Paoshou;

import android.util.Log;

import com.belreno.kbz.GameDraw;
import com.belreno.kbz.GameInterface;
import com.belreno.kbz.GameRandom;
import com.belreno.kbz.GameRocker;
import com.belreno.kbz.Tools;
import com.belreno.pak.PAK_IMAGES;

import java.util.Vector;

public class GameRole extends GameInterface{
	/**
	 * Full on-foot HP; iTempHp is reset to this by init() and by a revive.
	 */
	public int iHp=20;
	public int iTempHp;//代表人物当前Hp
	public static final float PI=3.1415927f;
	public static final int TYPE_ROLE=0;
	public static final int TYPE_JIJIA1=10;
	public static final int TYPE_JIJIA2=11;
	public static final int TYPE_JIJIA3=12;
	public static final int TYPE_JIJIA4=13;
	public static final int FIRE_SHOT1=1;
	public static final int FIRE_SHOT2=2;
	public static final int FIRE_SHOT3=3;
	public static final int FIRE_SHOT4=4;
	public static final int FIRE_SHOT5=5;
	public static final int FIRE_SHOT6=6;
	public static final int FIRE_SHOT7=7;
	public static final int FIRE_SHOT8=8;
	public static final int FIRE_KNIFE1=9;
	public static final int FIRE_KNIFE2=10;
	public static final int FIRE_KNIFE3=11;
	public static final int FIRE_LIGHT=100;
	public static final int FIRE_SHANDIAN=101;
	public static final int FIRE_DUFOG=102;
	public static final int FIRE_UFO=103;
	public static final int FIRE_BOSS4=104;
	public static final int FIRE_BOSS_2=105;
	public static final int FIRE_JIANGSHI4=106;
	public static final int FIRE_JIANGSHI5=107;
	
	boolean bZhuanwan;
	int time;
	/**
	 * HP of the mech currently worn; set by everGetIn() from the mech type and drained by enemy
	 * bullets while type is not TYPE_ROLE.
	 */
	public int iRobotHp;
	GameEngine engine;
	/** Facing: +1 right, -1 left; roleTrans draws the sprite mirrored. */
	public int iNeg = 1;
	public boolean roleTrans;
	public boolean isLeft;
	/**
	 * Counts down by one in each move() call while positive.
	 */
	protected int injureTime;
	/** A mech is summoned (falling), its type (10-13), one is owned, one was summoned this level. */
	public boolean bZhaohuan;
	public int iJijiaType;
	public boolean bJiqiren;
	public boolean bOnlyOne;
	/** The background's scroll position. */
	public int iMapX, iMapY;
	public boolean bEverMoving;
	int dir;

	protected void setType(int type) {
		this.type = type;
	}

	protected void setDir(int dir) {
		this.dir = dir;
	}
public GameRole(GameEngine engine){
	this.engine=engine;
}
public void init(int type){
	x=-50;
	y=335;
	iTempHp=iHp;
	this.type=type;
	curStatus=9;
	setStatus(9);
	// Loads the first mech's sheet whatever type is; move() and paint() call initData(type) before
	// using data, so the sheet for the real type replaces it on the next frame.
	initData(TYPE_JIJIA1);
}
void initData(int type){
	// Selects the frame table (data) and the status-to-frame table (motion) for a form; cases 4 to
	// 6 set only data and keep whatever motion was loaded before.
	switch(type){
	case TYPE_ROLE:
		data=GameData.data_wanjia;
		motion=GameData.motion_role;
		break;
	case TYPE_JIJIA1:
		data=GameData.data_jiqiren;
		motion=GameData.motion_jiqiren1;
		break;
	case TYPE_JIJIA2:
		data=GameData.data_jiqiren;
		motion=GameData.motion_jiqiren2;
		break;
	case TYPE_JIJIA3:
		data=GameData.data_jiqiren;
		motion=GameData.motion_jiqiren3;
		break;
	case TYPE_JIJIA4:
		data=GameData.data_jiqiren;
		motion=GameData.motion_jiqiren4;
		break;
	case 4:
	case 5:
	case 6:
		data=GameData.data_jiqiren;
		break;
	}
}
/*
 * 根据位置决定人物朝向
 */
public void getWhiDir(float x,int width){
	// Faces left (mirrored sprite, iNeg -1) when the given x is left of width, otherwise right.
	if(x<width){
		roleTrans=true;
		iNeg=-1;
	}else{
		roleTrans=false;
		iNeg=1;
	}
}
int roleSpeed=6;
/**
 * Signed horizontal step of the latest roleMove call, after facing is applied.
 */
int iSpeedX;
private void roleMove(int x,int y){
	// While the engine flags a barrier, a right-facing role does not move at all, vertical step
	// included; facing left it can still back away.
	if(engine.bBarrier&&iNeg==1){
		return;
	}
	// Steps are given in facing terms: a positive x moves forward, so roleMove(6,0) with iNeg -1
	// moves 6 px left.
	this.x+=x*iNeg;
	this.y+=y;
	iSpeedX=x*iNeg;
	// Keeps the role inside [0, mapWidth].
	if(this.x>=engine.mapWidth){
		this.x=engine.mapWidth;
	}
	if(this.x<=0){
		this.x=0;
	}
}
/**
 * Each entry: 0 x, 1 y, 2 shot type, 3 cost, 4 speed, 5 hit chance, 6 damage on a chance hit, 7
 * damage otherwise, 8 and 10 offX, 9 zero, 11 angle in degrees, 12 direction +1 or -1; index 10
 * also serves as the fog countdown and as getDete's dir.
 */
Vector<int[]>shot=new Vector<int[]>();
/**
 * Impact effect ids for shot types 1 to 5, looked up as eff[type-1].
 */
byte[]eff={1,2,3,2,3};
public void addBullet(int x,int y,int shotType,int costHp,int speed,int speedY,int injure,int range,int offX,int bulletType,int dir){
	shot.addElement(new int[]{x,y,shotType,costHp,speed,speedY,injure,range,offX,0,offX,bulletType,dir});
}
public void ctrl(){
	GameRocker.ctrl();
	
}
public void ctrlReleased(){
	// Only the moving and attack statuses (21, 23, 31), current or pending, fall back to status 9
	// when the control is released.
	if(curStatus==21||nextStatus==21||
			curStatus==23||curStatus==31||
			nextStatus==31){
		setStatus(9);
		setDir(4);
	}
}
public void move(){
	// Re-selects data and motion because drawing and summoning overwrite them.
	initData(type);
	sx=0;
	sy=0;
	// A pending status takes effect here and restarts its animation at frame 0.
	if(nextStatus!=curStatus){
		index=0;
		curStatus=nextStatus;
	}
	if(injureTime>0){
		injureTime--;
	}
	moveRole(motion);
	moveShot();
	// Statuses 8 and 19 skip the HP checks below, so the death sound and status are not triggered
	// again while already dying.
	if(curStatus==8|| curStatus==19){
		return ;
	}
	switch (type) {
	case TYPE_ROLE:
		if(iTempHp<=0){
			MyGameCanvas.me.waf.StartWav(
					2,false);
			setStatus(8);
		};
		break;
	default:
		if(iRobotHp<=0){
			setStatus(8);
			// Losing the mech also clears the engine's mech position.
			engine.iRobotX=0;
			engine.iRobotY=0;
		}
		break;
	}
	
}
/*
 * 移动人物
 */
public void moveRole(short[][] motion){
	// Each motion row holds the status in [0], the status to go to afterwards in [1], and frame
	// ids from [2] on; index counts frames from [2].
	int num=getStatusNum(curStatus,motion);
	if(num==-1){
		System.out.println("moveRole:"+"-1");
		return ;
	}else{
		curIndex=motion[num][index+2];
	}
	switch (curStatus) {
	case 9:
	case 62:
	case 63:
	case 64:
	case 65:
	case 66:
	case 67:
		roleMove(0, 0);
		break;
	case 17:
		// Moves 4 px forward when isLeft is set, 4 px backward otherwise, both scaled by facing.
		roleMove(isLeft?4:-4, 0);
		break; 
		case 19:
			if(type==TYPE_ROLE){
				// Reviving uses up one of skill 5 and restores full HP. Without one, the level is
				// lost, unless its outcome (87) was reached first.
				if(MyGameCanvas.menu.iSkillNum[5]>0){
					MyGameCanvas.menu.iSkillNum[5]--;
					iTempHp=iHp;
					setType(TYPE_ROLE);
					setStatus(9);
					break;
				}
				if(MyGameCanvas.gameStatus!=GameState.ST_CLEAR){
					MyGameCanvas.setST(GameState.ST_LOSE);
				}
				break;
			}
			// A mech in status 19 returns to the on-foot role in status 9.
			setType(TYPE_ROLE);
			setStatus(9);
			break;
	case 21:
		// The walk status moves 6 px per frame, or 3 px while GameRocker.bAttackChose is set.
		roleMove(GameRocker.bAttackChose?3:roleSpeed, 0);
		break;
	case 68:
	case 69:
	case 70:
	case 71:
	case 72:
	case 73:
	case 94:
		roleMove(3, 0);
		break;
	case 74:
		roleMove(0, 0);
		break;
	case 85:
	case 90:
		roleMove(4, 0);
		break;
	case 86:
		roleMove(4, 0);
		break;
	}
	
	// When the last frame has played, a row whose two leading entries match loops from frame 0;
	// otherwise the row's next status is requested for the following move().
	index++;
	
	if(index==motion[num].length-2){
		if(motion[num][0]==motion[num][1]){
			index=0;
		}else{
			setStatus(motion[num][1]);
		}
	}
	motion=null;
}
float tempDete[]=new float[2];
/**
 * Returns the shared tempDete array holding two scale factors for the angle used in a bullet's
 * vertical step; moveShot ignores the return value and reads tempDete directly. For a type or dir
 * that no case matches, the previous values stay; for example type 2, dir 1, trans 1 gives {1,1}.
 */
float[] getDete(int type,int dir,int trans){
	switch (type) {
	case 1:
		tempDete[0]=0;
		tempDete[1]=0;
		break;
	case 2:
	case 4:
		switch (dir) {
		case -1:
			if(trans==1){
				tempDete[0]=7;
				tempDete[1]=1;
			}else{
				tempDete[0]=7;
				tempDete[1]=0.5f;	
			}
			break;
		case 0:
			tempDete[0]=0;
			tempDete[1]=0;	
			break;
		case 1:
			if(trans==1){
				tempDete[0]=1;
				tempDete[1]=1;
			}else{
				tempDete[0]=1;
				tempDete[1]=1.5f;	
			}
			break;
		}
		break;
	case 3:
	case 5:
		switch (dir) {
		case -2:
			if(trans==1){
				tempDete[0]=3;
				tempDete[1]=1;
			}else{
				tempDete[0]=3;
				tempDete[1]=0.5f;	
			}
			break;
		case -1:
			if(trans==1){
				tempDete[0]=7;
				tempDete[1]=1;
			}else{
				tempDete[0]=7;
				tempDete[1]=0.5f;	
			}
			break;
		case 0:
			tempDete[0]=0;
			tempDete[1]=0;	
			break;
		case 1:
			if(trans==1){
				tempDete[0]=1;
				tempDete[1]=1;
			}else{
				tempDete[0]=1;
				tempDete[1]=1.5f;	
			}
			break;
		case 2:
			if(trans==1){
				tempDete[0]=1;
				tempDete[1]=1;
			}else{
				tempDete[0]=1;
				tempDete[1]=2;	
			}
			break;
		}
		break;
	}
	return tempDete;
}
public void drawShot(){
	// Walks the list backwards so removing the fog entry at i does not shift entries still to be
	// drawn.
	for(int i=shot.size()-1;i>=0;i--){
		int temp[]=shot.elementAt(i);
		switch(temp[2]){
		case FIRE_SHOT1:
			// Each animation frame is held for 5 ticks in a 4-frame loop: at gameTime 47, 47/5 is
			// 9 and 9%4 is 1, so frame 69 is shown; the sprite is mirrored unless the direction is
			// +1.
			GameDraw.renderAnimPic22(PAK_IMAGES.IMG_WANJIA,new int[]{68,69,70,71}[MyGameCanvas.gameTime/5%4], temp[0], temp[1], GameData.data_wanjia, temp[12]!=1, 33, temp[11]);
			break;
		case FIRE_SHOT2:
			GameDraw.renderAnimPic22(PAK_IMAGES.IMG_WANJIA,new int[]{72,73,74,75}[MyGameCanvas.gameTime/5%4], temp[0], temp[1], GameData.data_wanjia, temp[12]!=1, 33, temp[11]);
			break;
		case FIRE_SHOT3:
			GameDraw.renderAnimPic22(PAK_IMAGES.IMG_WANJIA,new int[]{64,65,66,67}[MyGameCanvas.gameTime/5%4], temp[0], temp[1], GameData.data_wanjia, temp[12]!=1, 33, temp[11]);
			break;
		case FIRE_SHOT4:
			GameDraw.renderAnimPic22(PAK_IMAGES.IMG_JIQIREN,new int[]{67,68,69,70}[MyGameCanvas.gameTime/5%4], temp[0], temp[1], GameData.data_jiqiren, temp[12]!=1, 33, temp[11]);
			break;
		case FIRE_SHOT5:
			GameDraw.renderAnimPic22(PAK_IMAGES.IMG_JIQIREN,new int[]{71,72,73,74}[MyGameCanvas.gameTime/5%4], temp[0], temp[1], GameData.data_jiqiren, temp[12]!=1, 33, temp[11]);
			break;
		case FIRE_SHOT6:
			GameDraw.renderAnimPic22(PAK_IMAGES.IMG_JIQIREN,new int[]{63,64,65,66}[MyGameCanvas.gameTime/5%4], temp[0], temp[1], GameData.data_jiqiren, temp[12]!=1, 31, temp[11]);
			break;
		case FIRE_SHOT7:
			// Types from here on render through the data field, overwriting the role's sheet until
			// the next initData call.
			data=GameData.data_hongzhadan;
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_CHAOJIHJ2,new int[]{0,1,2}[MyGameCanvas.gameTime/5%3], temp[0], temp[1], data, temp[12]!=1, 33);
			break;
		case FIRE_SHOT8:
			data=GameData.data_hongzha;
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_CHAOJIHJ,new int[]{0,1,2}[MyGameCanvas.gameTime/5%3], temp[0], temp[1], data, temp[12]!=1, 33);
			break;
		case FIRE_DUFOG://毒雾持续时间结束后移除
			// Fog lifetime counts down once per draw in index 10; a fog added with offX 240 is
			// drawn 240 times and then removed.
			if(temp[10]>0){
				temp[10]--;
				data=GameData.data_duwu;
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_DUWU,new int[]{0,1,2,3,4,5}[MyGameCanvas.gameTime/5%3], temp[0], temp[1], data, temp[12]!=1, 29);
				break;
			}
			shot.removeElementAt(i);
			break;
		case FIRE_UFO:
			data=GameData.data_huojian2hao;
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_HUOJIAN2HAO,new int[]{0,1,2}[MyGameCanvas.gameTime/5%3], temp[0], temp[1], data, temp[12]!=1, 33);
			break;
		case FIRE_BOSS4:
			data=GameData.data_zidan;
			GameDraw.renderAnimPic22(PAK_IMAGES.IMG_ZIDAN,new int[]{0,1,2,3}[MyGameCanvas.gameTime/5%4], temp[0], temp[1], data, false, 33, temp[11]);
			break;
		case FIRE_BOSS_2:
			data=GameData.data_zidan;
			GameDraw.renderAnimPic22(PAK_IMAGES.IMG_ZIDAN,new int[]{4,5,6,7}[MyGameCanvas.gameTime/5%4], temp[0], temp[1], data, false, 33, temp[11]);
			break;
		case FIRE_JIANGSHI4:
			data=GameData.data_zidan;
			GameDraw.renderAnimPic22(PAK_IMAGES.IMG_ZIDAN,new int[]{8,9,10,11}[MyGameCanvas.gameTime/5%4], temp[0], temp[1], data, false, 33, temp[11]);
			break;
		case FIRE_JIANGSHI5:
			data=GameData.data_zidan;
			GameDraw.renderAnimPic22(PAK_IMAGES.IMG_ZIDAN,new int[]{12,13,14,15}[MyGameCanvas.gameTime/5%4], temp[0], temp[1], data, false, 33, temp[11]);
			break;
		}
		temp=null;
	}
}
public void moveShot(){
	// Backward iteration lets entries be removed at i without skipping others.
	for(int i=shot.size()-1;i>=0;i--){
		int temp[]=shot.elementAt(i);
		
		switch(temp[2]){
		case FIRE_SHOT1:
		case FIRE_SHOT2:
		case FIRE_SHOT3:
		case FIRE_SHOT4:
		case FIRE_SHOT5:
			// Fills tempDete from the shot type, index 10 and the direction; the values feed the
			// vertical step below.
			getDete(temp[2],temp[10],temp[12]);
			// Basic shots move 13 px per frame in their direction; the vertical step uses the
			// angle in index 11, and with an angle of 0 the sine is zero so the shot flies level;
			// the compound assignment casts the double result back to int.
			temp[0]+=temp[12]*13;
			temp[1]-=temp[12]*5/Math.cos(temp[11]*tempDete[0]*PI/180)*Math.sin(temp[11]*tempDete[1]*PI/180);
			// Only shots within the 800 px window right of the scroll offset are updated; the rest
			// are dropped.
			if(temp[0]-Tools.setOffX<800&&temp[0]-Tools.setOffX>0){
				// A shot that reaches 20 px below the role's feet bursts on the ground; types 3
				// and 5 place their burst 35 px further right and down.
				if(temp[1]>=y+20){
					engine.effect.addEffect(temp[0]+((temp[2]==FIRE_SHOT3||temp[2]==FIRE_SHOT5)?35:0),temp[1]+((temp[2]==FIRE_SHOT3||temp[2]==FIRE_SHOT5)?35:0), eff[temp[2]-1], 0, 80,0);
					shot.removeElementAt(i);
					break;
				}
				for(int j=0;j<GameEngine.me.enemys.size();j++){
					Enemy enemy=engine.enemys.elementAt(j);
					if(GameEngine.rectTorectCol(temp[0]-(temp[2]==FIRE_SHOT3?3:1)*10, temp[1],25,15, enemy.iEnemyX-engine.iRectCol[enemy.iEnemyType][0],enemy.iEnemyY-engine.iRectCol[enemy.iEnemyType][1],engine.iRectCol[enemy.iEnemyType][2],engine.iRectCol[enemy.iEnemyType][3])){
						// Touching BOSS_QIU returns from moveShot at once, leaving this shot in
						// the list and the lower-indexed shots unmoved this frame.
						if(enemy.iEnemyType==Enemy.BOSS_QIU){
							return ;
						}
						if(enemy.iEnemyHp>0){
							// Index 5 is a percentage chance: with 30, a roll of 0 to 29 applies
							// the damage in index 6 and the branch below; otherwise the damage in
							// index 7 applies, plus 4 while the pet buff is active.
							if(GameRandom.result(0, 100)<=(temp[5]-1)){//此处碰撞及消耗子弹
							if(enemy.iEnemyType!=Enemy.Enemy_jiangshi2&&enemy.curStatus!=91){enemy.setStatus(11);}
							if(enemy.iEnemyType==Enemy.BOSS_ADD_ENEMY&&(temp[2]==FIRE_SHOT4||temp[2]==FIRE_SHOT5)){
								// An enemy in status 91 takes a fifth of the damage, and
								// BOSS_ADD_ENEMY takes 0.3 from types 4 and 5; 50 damage from type
								// 4 to such a boss in status 91 comes to 50*0.3*0.2 = 3.
								enemy.iEnemyHp-=temp[6]*0.3*(enemy.curStatus==91?0.2:1);
							}else{
								enemy.iEnemyHp-=temp[6]*(enemy.curStatus==91?0.2:1);
							}
								engine.getSpecialAttack(temp[6], enemy.iEnemyType,enemy,temp[2]);
							engine.effect.addEffect(enemy.iEnemyX-20, enemy.iEnemyY-60, (byte)10, 0, 80,0);
								if(temp[2]==FIRE_SHOT3||temp[2]==FIRE_SHOT5){
									// Types 3 and 5 freeze the enemy for 60 frames instead of
									// showing a damage number.
									enemy.iEnemyIceTime=60;
								}else{
									engine.effect.addEffect(enemy.iEnemyX+10, enemy.iEnemyY+z-10, (byte)29, 0, GameRandom.result((int)(temp[6]*(enemy.curStatus==91?0.2:1))-5, (int)(temp[6]*(enemy.curStatus==91?0.2:1)+5)),0);
								}
							}else{
								if(enemy.iEnemyType==Enemy.BOSS_ADD_ENEMY&&(temp[2]==FIRE_SHOT4||temp[2]==FIRE_SHOT5)){
									enemy.iEnemyHp-=(temp[7]+(engine.petBuff(false)?4:0))*0.3*(enemy.curStatus==91?0.2:1);
								}else{
									enemy.iEnemyHp-=(temp[7]+(engine.petBuff(false)?4:0))*(enemy.curStatus==91?0.2:1);
								}
									engine.getSpecialAttack(temp[7]+(engine.petBuff(false)?4:0), enemy.iEnemyType,enemy,temp[2]);
									engine.effect.addEffect(enemy.iEnemyX+(temp[2]==FIRE_SHOT3?20:0), enemy.iEnemyY+(temp[2]==FIRE_SHOT3?30:0)-40,eff[temp[2]-1], 0, 80,0);
									engine.effect.addEffect(enemy.iEnemyX+10, enemy.iEnemyY+z-10, (byte)28, 0, GameRandom.result((int)(temp[7]*(enemy.curStatus==91?0.2:1))-5, (int)(temp[7]*(enemy.curStatus==91?0.2:1))+5),0);
									}
								MyGameCanvas.me.waf.StartWav(
										12,false);
								// The four barrier types lift engine.bBarrier when destroyed,
								// which lets roleMove advance again.
								if(enemy.iEnemyType==Enemy.Barrier_REDTANK||enemy.iEnemyType==Enemy.Barrier_GREENTANK||
										enemy.iEnemyType==Enemy.Barrier_AIRPLANE||enemy.iEnemyType==Enemy.Barrier_BONE){
									if(enemy.curStatus!=11){
										enemy.setStatus(11);
									}
									enemy.setScaleTime(9);
									if(enemy.iEnemyHp<=0){
										engine.bBarrier=false;
										enemy.setStatus(8);
										MyGameCanvas.me.waf.StartWav(
												16,false);
									}
								}else{
									// Enemies of type below BOSS_1, apart from Enemy_jiangshi7,
									// are set to bAttackMove when hit.
									if(enemy.iEnemyType!=Enemy.Enemy_jiangshi7&&enemy.iEnemyType<Enemy.BOSS_1)
									enemy.bAttackMove=true;
									if(enemy.iEnemyHp<=0){
										enemy.setStatus(8);
										MyGameCanvas.me.waf.StartWav(
												16,false);
										engine.effect.addEffect(enemy.iEnemyX+10, enemy.iEnemyY+z+20, (byte)26, 0, 100,0);
									}
								}
								if(shot.size()>0)
								shot.removeElementAt(i);
								// After a hit the method returns, so at most one basic shot lands
								// per moveShot call.
								return ;
						}
					}
				}
			}else{
				shot.removeElementAt(i);
			}
			break;
		case FIRE_SHOT7:
			// Type 7 drops diagonally 9 px per frame and bursts with a screen shake once it
			// reaches 50 px above the role's feet.
			temp[0]+=temp[12]*9;
			temp[1]+=9;
			if(temp[1]>=y-50){
				engine.effect.addEffect(temp[0],temp[1], (byte)12, 0, 800,0);
				shot.removeElementAt(i);
				engine.setShake(30, 5);
			}else{
				for(int j=0;j<GameEngine.me.enemys.size();j++){
					Enemy enemy=engine.enemys.elementAt(j);
					/*
					 * 碰撞,150的范围
					 */
					if(GameEngine.rectTorectCol(temp[0]-80, temp[1]-80, 150, 150, enemy.iEnemyX-engine.iRectCol[enemy.iEnemyType][0],enemy.iEnemyY-engine.iRectCol[enemy.iEnemyType][1],engine.iRectCol[enemy.iEnemyType][2],engine.iRectCol[enemy.iEnemyType][3])){
						engine.setShake(30, 5);
						if(enemy.iEnemyType==Enemy.BOSS_QIU){
							return ;
						}
						if(enemy.iEnemyHp>0){
							engine.effect.addEffect(enemy.iEnemyX, enemy.iEnemyY+z, (byte)28, 0, GameRandom.result(30, 40), 0);
							enemy.iEnemyHp-=200*(enemy.curStatus==91?0.2:1);
							engine.getSpecialAttack(200, enemy.iEnemyType,enemy,0);
							
							engine.effect.addEffect(enemy.iEnemyX, y-50, (byte)12, 0, 80,0);
							if(enemy.iEnemyType==Enemy.Barrier_REDTANK||enemy.iEnemyType==Enemy.Barrier_GREENTANK||
									enemy.iEnemyType==Enemy.Barrier_AIRPLANE||enemy.iEnemyType==Enemy.Barrier_BONE){
								enemy.setStatus(11);
								enemy.setScaleTime(9);
								if(enemy.iEnemyHp<=0){
									engine.bBarrier=false;
									enemy.setStatus(8);
									MyGameCanvas.me.waf.StartWav(
											16,false);
								}
							}else{
								if(enemy.iEnemyHp<=0){
									enemy.setStatus(8);
									MyGameCanvas.me.waf.StartWav(
											16,false);
									engine.effect.addEffect(enemy.iEnemyX+10+GameRandom.result(-30, 30), enemy.iEnemyY+z+20+GameRandom.result(-30, 20), (byte)26, 0, 100,0);
								}
							}
						}
						if(shot.size()>0)
							try {
								// removeElement matches arrays by identity; once this shot is
								// gone, later enemies in the same loop that overlap the blast
								// still take damage this frame, and the call just finds nothing.
								shot.removeElement(temp);
							} catch (Exception e) {
								Log.e("catch", "catch"+shot.size()+"     ;   "+i);
							}
					}
				}
			}
			break;
		case FIRE_SHOT8://落地后生成毒雾
			temp[0]+=temp[12]*9;
			temp[1]+=9;
			if(temp[1]>=y-50){
				engine.effect.addEffect(temp[0],temp[1], (byte)12, 0, 800,0);
				shot.removeElementAt(i);
				engine.setShake(30, 5);
				// On landing the bomb leaves a fog bullet at the same spot with index 7 set to 30
				// and a 240-draw lifetime in index 10.
				addBullet(temp[0], temp[1], FIRE_DUFOG,1, 0, 0, 0, 30, 240, 0, 1);
			}
			break;
		case FIRE_BOSS4:
		case FIRE_BOSS_2:
			temp[0]+=temp[12]*12;
			// Boss shots move 12 px per frame and drift 1 px up when the sine of the angle is
			// positive, stay level at 0 or 180 degrees, and drift 1 px down otherwise.
			temp[1]	+=Math.sin(temp[11]*PI/180)>0?-1:(temp[11]==0||temp[11]==180?0:1);
			if(temp[0]-Tools.setOffX<800&&temp[0]-Tools.setOffX>0){
				// Removed once they pass 120 px below the role's feet.
				if(temp[1]>=y+120){
					shot.removeElementAt(i);
					break;
				}
				// The role's hit box is 70x100 above its feet. A pet's shield blocks the hit.
				// Damage is range, taken from iTempHp on foot or iRobotHp in a mech.
				if(GameEngine.rectTorectCol(temp[0]-10, temp[1], 25, 15, x-40, y-100, 70, 100)&&!engine.petBuff(true)){
					if(type==TYPE_ROLE){
						iTempHp-=temp[7];
						if(iTempHp<=0){
							setStatus(8);
						}
					}else{
						iRobotHp-=temp[7];
						if(iRobotHp<=0){
							setStatus(8);
						}
					}
					engine.effect.addEffect(x, y-40, (byte)21, 0, 100,0);
					engine.effect.addEffect(x+GameRandom.result(-20, 20), y-60+GameRandom.result(-20, 20), 
							(byte)30, 0, temp[7],0);
					shot.removeElementAt(i);
					break;
				}
			}else{
				shot.removeElementAt(i);
			}
			break;
		case FIRE_JIANGSHI4:
		case FIRE_JIANGSHI5:
			// These shots move only horizontally, by speed times the cosine of the angle, and have
			// no ground check.
			temp[0]+=temp[4]*Math.cos(temp[11]*PI/180);
			if(temp[0]-Tools.setOffX<800&&temp[0]-Tools.setOffX>0){
				if(GameEngine.rectTorectCol(temp[0]-10, temp[1], 25, 15, x-40, y-100, 70, 100)&&!engine.petBuff(true)){
					if(type==TYPE_ROLE){
						iTempHp-=temp[7];
						if(iTempHp<=0){
							setStatus(8);
						}
					}else{
						iRobotHp-=temp[7];
						if(iRobotHp<=0){
							setStatus(8);
						}
					}
					engine.effect.addEffect(x, y-40, (byte)21, 0, 100,0);
					engine.effect.addEffect(x+GameRandom.result(-20, 20), y-60+GameRandom.result(-20, 20), 
							(byte)30, 0, temp[7],0);
					shot.removeElementAt(i);
					temp=null;
					break;
				}
			}else{
				shot.removeElementAt(i);
				break;
			}
		
			break;
		case FIRE_UFO:
			temp[0]+=temp[12]*8;
			temp[1]+=8;
			if(temp[1]>=y-50){
				engine.effect.addEffect(temp[0],temp[1], (byte)12, 0, 800,0);
				shot.removeElementAt(i);
				engine.setShake(30, 5);
			}else{
				for(int j=0;j<GameEngine.me.enemys.size();j++){
					Enemy enemy=engine.enemys.elementAt(j);
					/*
					 * 碰撞,150的范围
					 */
					if(GameEngine.rectTorectCol(temp[0]-80, temp[1]-80, 150, 150, enemy.iEnemyX-engine.iRectCol[enemy.iEnemyType][0],enemy.iEnemyY-engine.iRectCol[enemy.iEnemyType][1],engine.iRectCol[enemy.iEnemyType][2],engine.iRectCol[enemy.iEnemyType][3])){
						engine.setShake(30, 5);
						if(enemy.iEnemyType==Enemy.BOSS_QIU){
							return ;
						}
						if(enemy.iEnemyHp>0){
							enemy.iEnemyHp-=100*(enemy.curStatus==91?0.2:1);
							engine.getSpecialAttack(100, enemy.iEnemyType,enemy,0);
							
							engine.effect.addEffect(enemy.iEnemyX, y-50, (byte)12, 0, 80,0);
							if(enemy.iEnemyType==Enemy.Barrier_REDTANK||enemy.iEnemyType==Enemy.Barrier_GREENTANK||
									enemy.iEnemyType==Enemy.Barrier_AIRPLANE||enemy.iEnemyType==Enemy.Barrier_BONE){
								enemy.setStatus(11);
								if(enemy.iEnemyHp<=0){
									engine.bBarrier=false;
									enemy.setStatus(8);
									MyGameCanvas.me.waf.StartWav(
											16,false);
								}
							}else{
								if(enemy.iEnemyHp<=0){
									enemy.setStatus(8);
									MyGameCanvas.me.waf.StartWav(
											16,false);
									engine.effect.addEffect(enemy.iEnemyX+10, enemy.iEnemyY+z+30, (byte)26, 0, 100,0);
								}
							}
						}
						if(shot.size()>0)
							try {
								shot.removeElement(temp);
							} catch (Exception e) {
								Log.e("catch", "catch"+shot.size()+"     ;   "+i);
							}
					}
				}
			}
			break;			
		case FIRE_DUFOG://毒雾
			// The fog does not move; each enemy overlapping its 140x120 box gets a 240-frame fog
			// timer, renewed every frame it stays inside.
			for(int j=0;j<GameEngine.me.enemys.size();j++){
				Enemy enemy=engine.enemys.elementAt(j);
					if(GameEngine.rectTorectCol(enemy.iEnemyX-engine.iRectCol[enemy.iEnemyType][0],
							enemy.iEnemyY-engine.iRectCol[enemy.iEnemyType][1],engine.iRectCol[enemy.iEnemyType][2],
							engine.iRectCol[enemy.iEnemyType][3],temp[0]-80, temp[1]-80, 140, 120)){
						// Any of these enemy types in the fog ends moveShot for this frame.
						if(enemy.iEnemyType==Enemy.BOSS_QIU||enemy.iEnemyType==Enemy.Barrier_REDTANK||enemy.iEnemyType==Enemy.Barrier_GREENTANK||
								enemy.iEnemyType==Enemy.Barrier_AIRPLANE||enemy.iEnemyType==Enemy.Barrier_BONE){
							return ;
						}
						enemy.iEnemyFogTime=240;
					}
				}
			break;
		}
		temp=null;
	}
}
void getAttack(int type){
	switch (type) {
	case 2:
		break;
	}
}
public void everUp(int button){
	// A button press starts the walk status 21 from status 9, or also from 61 on foot.
	switch (type) {
	case TYPE_ROLE:
		if(curStatus==9||
				curStatus==61){
			setStatus(21);
		}
		break;
	default:
		if(curStatus==9){
			setStatus(21);
		}
		break;
	}
}
void everGetIn(){
	// While a mech is falling, the role boards it once the mech's Y reaches 55 px above the role's
	// feet.
	if(bZhaohuan){
		if(type==TYPE_ROLE){
			if(engine.iRobotY>=y-55){
				MyGameCanvas.me.waf.StartWav(
						26,false);
				setType(iJijiaType);
				initData(type);
				bZhaohuan=false;
				// Mech HP grows with its type: 10, 15, 20 and 30.
				switch (iJijiaType) {
				case TYPE_JIJIA1:
					setRobotHp(10);
					break;
				case TYPE_JIJIA2:
					setRobotHp(15);
					break;
				case TYPE_JIJIA3:
					setRobotHp(20);
					break;
				case TYPE_JIJIA4:
					setRobotHp(30);
					break;
				}
			}
		}
	}
}
void drawFog(){//召唤后及雾
	// The landing smoke shows only once the mech has come down to the role; after boarding it sits
	// at the role's feet, shifted 20 px by facing, otherwise at the mech with an arrow that
	// changes every 4 ticks.
	if(engine. iRobotY>=y-55){
		int index[]={59,60,61,62};
		if(type!=TYPE_ROLE){
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_JIQIREN,index[MyGameCanvas.gameTime/3%4], x+(iNeg==1?-20:20), y+z-25, GameData.data_jiqiren, false,34);
		}else{
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_JIQIREN,index[MyGameCanvas.gameTime/3%4], engine.iRobotX-30, engine. iRobotY+z+30, GameData.data_jiqiren, false,34);
			int index1[]={ PAK_IMAGES.IMG_JIANTOU1, PAK_IMAGES.IMG_JIANTOU2, PAK_IMAGES.IMG_JIANTOU3,
					PAK_IMAGES.IMG_JIANTOU4 };
			int temp=MyGameCanvas.gameTime/4%4;
			GameDraw.add_Image(index1[temp], engine. iRobotX-45, engine. iRobotY-110, 0, 0, 64, 64, 0, 0, 34);
		}
	}
}
void drawRobotFall(){
	if(bZhaohuan){
		// Loads the mech's sheet into data; it stays there until move() or paint() restores the
		// role's own.
		initData(iJijiaType);
		GameDraw.renderAnimPic2(PAK_IMAGES.IMG_JIQIREN,0, engine. iRobotX, engine. iRobotY+z, data, false,34);
	}
}
void drawSmog(){
	if(engine.iSkillFogTime>0){
		data=GameData.data_duwu;
		int index[]={0,1,2,3,4,5};
		// Draws the skill fog at the engine's fog position while the engine's fog timer is
		// positive.
		GameDraw.renderAnimPic2(PAK_IMAGES.IMG_CHAOJIHJ,index[MyGameCanvas.gameTime/5%3],engine.iSkillFogX , engine.iSkillFogY, data, false,30);
	}
}
void drawShdow(){
	// The shadow's offset flips with facing so it stays under the body.
	GameDraw.add_Image(PAK_IMAGES.IMG_YINXI, x-50+(iNeg==1?-3:33), y-13, 0, 0, 68, 26, 0, 0, 31);
}
public void paint(){
	// Restores this form's sheet before drawing, since drawShot and the overlays below replace
	// data.
	initData(type);
	drawShdow();
	switch (type) {
	case TYPE_ROLE:
		switch (curStatus) {
		case 8:
		case 9:
		case 19:
		case 21:
		case 62:
		case 63:
		case 66:
		case 67:
		case 68:
		case 69:
		case 72:
		case 73:
		case 87:
		case 88:
		case 89:
			// During the scripted state on ranks 1, 11 and 21, a speech image is drawn above the
			// role.
			if(MyGameCanvas.gameStatus==GameState.ST_SCRIPE){
				if(MyGameCanvas.menu.gameRank==1||MyGameCanvas.menu.gameRank==11||MyGameCanvas.menu.gameRank==21){
					GameDraw.add_Image(PAK_IMAGES.IMG_HANHUA, x+10, y-210, 0, 146, 124, 104, 0, 0, 30);
				}
			}
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_WANJIA, curIndex, x, y+z, data, roleTrans, 33);
			drawShot();
			break;
		case 64:
		case 70:
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_WANJIA, curIndex, x, y+z, data, roleTrans, 33);
			drawShot();
			// The beam overlay is drawn after the body and bullets, placed 53 px ahead of the role
			// in its facing, with a 6-image flash cycling every 3 ticks.
			data=GameData.data_guangyushandian;
			int index1[]={0,1,2,3};
			int index2[]={ PAK_IMAGES.IMG_SHOT4EFF1, PAK_IMAGES.IMG_SHOT4EFF2, PAK_IMAGES.IMG_SHOT4EFF3,
					PAK_IMAGES.IMG_SHOT4EFF4, PAK_IMAGES.IMG_SHOT4EFF5, PAK_IMAGES.IMG_SHOT4EFF6 };
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_GUANG,index1[MyGameCanvas.gameTime/5%4], x+(iNeg==1?53:-53), y-46, data, iNeg==1?false:true, 33);
			GameDraw.add_Image(index2[MyGameCanvas.gameTime/3%6], x+(iNeg==1?80:-55), y-30, 0, 0, 200, 200, 2, 0, 33);
			break;
			case 65:
			case 71://闪电顶
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_WANJIA, curIndex, x, y+z, data, roleTrans, 33);
				drawShot();
				data=GameData.data_dian;
				int index3[]={0,1,2,3,4};
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_DIAN,index3[MyGameCanvas.gameTime/5%5], x+(iNeg==1?55:-55), y-25, data, iNeg==1?false:true, 33);
				break;
		case 74:
		case 75:
		case 81:
		case 84:
		case 85:
		case 86:
		case 90:
			// These statuses draw the body 85 px higher than the other on-foot statuses.
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_WANJIA, curIndex, x, y+z-85, data, roleTrans, 33);
			drawShot();
			break;
		}
		break;
	case TYPE_JIJIA1:
	case TYPE_JIJIA2:
	case TYPE_JIJIA3:
		// Mech sprites are drawn 55 px higher than the on-foot role.
		GameDraw.renderAnimPic2(PAK_IMAGES.IMG_JIQIREN, curIndex, x, y+z-55, data, roleTrans, 33);
		drawShot();
		break;
	case TYPE_JIJIA4:
		GameDraw.renderAnimPic2(PAK_IMAGES.IMG_JIQIREN, curIndex, x, y+z-55, data, roleTrans, 33);
		drawShot();
		// The fourth mech adds a flame overlay in statuses 10 and 94, 53 px ahead of its facing.
		if(curStatus==10||
				curStatus==94){
			data=GameData.data_huoqiang;
			int index1[]={0,1,2,3};
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_HUOQIANG,index1[MyGameCanvas.gameTime/5%3], x+(iNeg==1?53:-53), y-45, data, iNeg==1?false:true, 33);
		}
		break;
	}
}
void setRobotHp(int iRobotHp){
	this.iRobotHp=iRobotHp;
}
}
