/*
 * Holds a summoned NPC's type, position and hit points; the no-argument constructor leaves all of
 * them zero.
 */
package com.belreno.Paoshou;

import com.belreno.kbz.GameInterface;

public class SpecialNpc extends GameInterface {
	int iNpcType;//特殊召唤npc类型
	int iNpcX,iNpcY;
	int iNpcHp;
	
	public SpecialNpc(){}
	
	public SpecialNpc(int iNpcType,int iNpcX,int iNpcY,int iNpcHp)
	{
		this.iNpcType=iNpcType;
		this.iNpcX=iNpcX;
		this.iNpcY=iNpcY;
		this.iNpcHp=iNpcHp;
	}
}
