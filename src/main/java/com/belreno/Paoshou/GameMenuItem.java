package com.belreno.Paoshou;

/**
 * <p>
 * class:		GameMenuItem       <BR>
 * description: 游戏菜单条目类<BR>
 */
public class GameMenuItem {

    //初始化游戏菜单接口
    public GameMenuItem(GameEngine gameEngine) {
    }
}
