/*
 * Option screen: each paint clears, draws the menu background, calls drawMenuCharact_2 at offset
 * (+400, +2), then runs back control.
 */
package com.belreno.menu;

import com.belreno.Paoshou.GameMenuInterface;
import com.belreno.kbz.GameFunction;

/**
 * @category 选项斗大分菜单
 *
 */
public class GameOption extends GameMenuInterface {

	@Override
	public void init() {
	}

	@Override
	public void paint(int x_, int y_) {
		GameFunction.drawCleanScreen(0);
		drawMenubg_2(x_,y_);
		drawMenuCharact_2(x_ + 400,y_ + 2,0,true);
		ctrl_Back();
	}

	void move() {
	}
	
}
