/*
 * Help screen: each paint clears the screen, draws the shared menu background at the offset, then
 * runs back control.
 */
package com.belreno.menu;

import com.belreno.Paoshou.GameMenuInterface;
import com.belreno.kbz.GameFunction;

/**
 * @category 帮助菜单
 *
 */
public class GameHelp extends GameMenuInterface {

	@Override
	public void init() {
	}

	@Override
	public void paint(int x_, int y_) {
		GameFunction.drawCleanScreen(0);
		drawMenubg_2(x_,y_);
		ctrl_Back();
	}

	void move() {
	}
	
}
