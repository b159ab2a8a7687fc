/*
 * Draws the main menu screen and gives subclasses shared helpers: touch-to-go-back, switching
 * state through MyGameCanvas, screen clearing and hit testing, the last two handed to
 * GameFunction. drawMenubg queues the background, a large picture and six buttons cut from one
 * sprite sheet. Only while the game status is ST_MENU does it then overlay a highlight on the
 * button chosen by GameMainMenu.me.m_index. Subclasses must supply init and paint.
 */
package com.belreno.Paoshou;

import com.badlogic.gdx.Gdx;
import com.belreno.kbz.GameDraw;
import com.belreno.kbz.GameFunction;
import com.belreno.kbz.Tools;
import com.belreno.pak.PAK_IMAGES;

/**
 * 游戏菜单界面
 */
public abstract class GameMenuInterface implements GameState {

    public static final byte MenuCharact2_地图 = 2;
    public static final byte MenuCharact2_帮助 = 4;
    public static final byte MenuCharact2_设置 = 0;
    public static final byte MenuCharact2_关于 = 1;
    public static final byte MenuCharact2_成就 = 3;
    public static final byte MenuCharact_2_装备 = 5;

    /**
     * Discards its argument; only the String overload prints, and it prints to standard output.
     */
    static final void out(int i) {
    }

    static final void out(String str) {
        System.out.println(str);
    }

    /**
     * Any new touch, wherever it lands, restores the status saved in MyGameCanvas.lastStatus and
     * then calls playMusic with 5.
     */
    protected void ctrl_Back() {
        if (Gdx.input.justTouched()) {
            setST(MyGameCanvas.lastStatus);
            MyGameCanvas.playMusic(5);
        }
    }

    protected static void setST(byte b) {
        MyGameCanvas.setST(b);
    }

    protected void drawCleanScreen(int color) {
        GameFunction.drawCleanScreen(color);
    }

    /**
     * Each drawData row is a source rectangle {x, y, width, height} in the IMG_ANJIAN sheet: the
     * first button call passes those four values one by one, and the later calls pass whole rows.
     * Rows 0 to 5 are drawn as the plain buttons and rows 8 to 13 as the selection frames. Every x
     * is shifted by Tools.setOffX.
     */
    public void drawMenubg(int dx, int dy) {
        // 绘制资源
        int[][] drawData = {{8, 102, 95, 108},
                {120, 103, 95, 107}, {237, 104, 93, 103},
                {1, 1, 218, 92}, {347, 104, 92, 106},
                {4, 340, 111, 107}, {470, 16, 113, 112},
                {610, 16, 115, 115}, {8, 228, 95, 104},
                {120, 230, 95, 104}, {237, 228, 93, 104},
                {226, 1, 217, 92}, {347, 229, 92, 104},
                {132, 337, 106, 107}, {471, 153, 106, 103},
                {611, 153, 106, 103}};
        // 绘制主要背景图
        GameDraw.add_Image(PAK_IMAGES.IMG_MENUBG, Tools.setOffX + 0, 0, 0, 0, SCREEN_WIDTH,
                SCREEN_HEIGHT, 0, 0, 1);
        // 绘制主菜单按钮
        GameDraw.add_Image(PAK_IMAGES.IMG_JIJIAZHANCHE, Tools.setOffX + 180 + 43, 200, 0, 0,
                512, 256, 0, 0, 1);
        GameDraw.add_Image(PAK_IMAGES.IMG_ANJIAN, Tools.setOffX + 8, 172, drawData[0][0],
                drawData[0][1], drawData[0][2], drawData[0][3], 0,
                0, 2);
        GameDraw.add_Image(PAK_IMAGES.IMG_ANJIAN, Tools.setOffX + 8, 270, drawData[1],
                0, 0, 2);
        GameDraw.add_Image(PAK_IMAGES.IMG_ANJIAN, Tools.setOffX + 8, 368, drawData[2],
                0, 0, 2);
        GameDraw.add_Image(PAK_IMAGES.IMG_ANJIAN, Tools.setOffX + 290, 385, drawData[3], 0, 0, 2);
        GameDraw.add_Image(PAK_IMAGES.IMG_ANJIAN, Tools.setOffX + 707, 5, drawData[4], 0,
                0, 2);
        GameDraw.add_Image(PAK_IMAGES.IMG_ANJIAN, Tools.setOffX + 690, 375, drawData[5], 0,
                0, 2);
        // 绘制选中框
        if (MyGameCanvas.gameStatus == ST_MENU) {
            switch (GameMainMenu.me.m_index) {
                case 0:
                    GameDraw.add_Image(PAK_IMAGES.IMG_ANJIAN, Tools.setOffX + 6, 173, drawData[8],
                            0, 0, 2);
                    break;
                case 1:
                    GameDraw.add_Image(PAK_IMAGES.IMG_ANJIAN, Tools.setOffX + 6, 271, drawData[9],
                            0, 0, 2);
                    break;
                case 2:
                    GameDraw.add_Image(PAK_IMAGES.IMG_ANJIAN, Tools.setOffX + 7, 367, drawData[10],
                            0, 0, 2);
                    break;
                case 3:
                    GameDraw.add_Image(PAK_IMAGES.IMG_ANJIAN, Tools.setOffX + 291, 387,
                            drawData[11], 0, 0, 2);
                    break;
                case 4:
                    GameDraw.add_Image(PAK_IMAGES.IMG_ANJIAN, Tools.setOffX + 707, 5, drawData[12],
                            0, 0, 2);
                    break;
                case 5:
                    GameDraw.add_Image(PAK_IMAGES.IMG_ANJIAN, Tools.setOffX + 695, 375,
                            drawData[13], 0, 0, 2);
                    break;
                default:
                    break;
            }
        }
    }

    public void drawMenubg_2(int dx, int dy) {
    }

    public void drawMenuCharact(int x, int y, int index, boolean selected) {
    }


    public void drawMenuCharact_2(int x, int y, int index, boolean selected) {

    }

    public abstract void init();

    public abstract void paint(int x, int y);

    protected int getPoint(int[][] pos, int x, int y) {
        return GameFunction.getPoint(pos, x, y);
    }

    void menuAni() {
    }
}
