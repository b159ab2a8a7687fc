/*
 * Represents projectiles in two ways: as one object holding type, position and direction, and as
 * int arrays kept in a Vector the caller owns. addToVector packs a projectile into a twelve-slot
 * array. The vector overloads of drawShot and moveShot read slot 0 as the type, slots 1 and 2 as
 * the position and slot 3 as the direction, so all three methods depend on that layout. Animation
 * frames follow the shared MyGameCanvas.gameTime clock.
 */
package com.belreno.Paoshou;

import com.belreno.kbz.GameDraw;
import com.belreno.kbz.GameInterface;
import com.belreno.pak.PAK_IMAGES;

import java.util.Vector;

public class BulletManager extends GameInterface {
	public final static byte FIRE_SHOT1 = 0;//火焰攻击
	public final static byte FIRE_SHOT2 = 1;
	public final static byte FIRE_SHOT3 = 2;
	public final static byte FIRE_SHOT4 = 3;
	public final static byte FIRE_SHOT5 = 4;
	public final static byte FIRE_SHOT6 = 5;

	int iShotType;		//炮弹的类型
	int iShotX, iShotY;	//炮弹的位置
	int iShotDir;		//炮弹的方向
	
	/**
	 * The frame index is gameTime / 5 % 4, so each frame lasts five ticks: at gameTime 23, 23 / 5
	 * = 4 and 4 % 4 = 0, which picks frame 72.
	 */
	int[] AniFrame = {72, 73, 74, 75};
	
	public BulletManager(){ 
		
	}
	//创建炮弹  炮弹类型， 位置， 方向
	public BulletManager (int iShotType, int iShotX, int iShotY, int iShotDir){
		this.iShotType = iShotType;
		this.iShotX = iShotX;
		this.iShotY = iShotY;
		this.iShotDir = iShotDir;
	}
	
	//添加炮弹到存储炮弹的向量表，方向为真时存 -1，否则存 1
	public void addToVector(int ID, int X, int Y, boolean iDir, int Power, int Dist, int aniType, int DelayTime, int owner, Vector<int[]> vector, int attType, int attDist){
		vector.addElement(new int[]{ID, X, Y, iDir ? - 1 : 1, Power, Dist, aniType, DelayTime, owner, attType, 0, attDist});
	}

	//绑定将炮弹贴图
	public void drawShot(){
		switch(iShotType){
			case FIRE_SHOT1:
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_WANJIA, AniFrame[MyGameCanvas.gameTime / 5 % 4], 
						iShotX, iShotY, data, iShotDir == 1 ? false : true, 30);
				break;		
		}
	}
	
	public void drawShot(Vector<int[]> shotVector){
		int[] temp;
		for(int i = shotVector.size() - 1; i >= 0; i --){
			temp = shotVector.elementAt(i);
			switch(temp[0]){
				case FIRE_SHOT1:
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_WANJIA, AniFrame[MyGameCanvas.gameTime / 5 % 4],
							temp[1], temp[2], data, temp[3] == 1 ? false : true, 30);
					break;
			}
		}
	}
	
	//炮弹的移动
	public void moveShot (){
		iShotX += 5;
	}
	
	public void moveShot(Vector<int[]> shotVector){
		int[] temp;
		for(int i = shotVector.size() - 1; i >= 0; i --){
			temp = shotVector.elementAt(i);
			switch(temp[0]){
				case FIRE_SHOT1:
					// Direction 1 moves the shot right by 5 on each call; any other value moves it
					// left.
					if(temp[3] == 1){
						temp[1] += 5;
					}else
						temp[1] -= 5;
					break;
			}
		}
	}
}
