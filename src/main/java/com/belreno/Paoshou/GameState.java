package com.belreno.Paoshou;

/**
 * <article>		GameState       <BR>
 * description: 游戏状态接口            <BR>
 */
public interface GameState {
    /**
     * The hard-coded menu positions assume this 800 by 480 space.
     */
    public static final int SCREEN_WIDTH = 800;// 屏幕宽度
    public static final int SCREEN_HEIGHT = 480;// 屏幕高度
    //README:  游戏状态
    public static final byte ST_SP = (byte) -2;//******************************游戏过场
    public static final byte ST_M = (byte) -3; //******************************游戏过场
    public static final byte ST_CP = (byte) -1;//******************************游戏过场
    public static final byte ST_LOGO = (byte) 0; // logo
    public static final byte ST_LOAD = (byte) 1; // 读取页面
    public static final byte ST_MENU = (byte) 2; // 主界面
    public static final byte ST_MIDMENU = (byte) 3; // 玩法介绍界面
    public static final byte ST_SETUP = (byte) 4; // 设置界面
    public static final byte ST_HELP = (byte) 5; // 玩法介绍界面
    public static final byte ST_ABOUT = (byte) 6; // 关于
    public static final byte ST_PLAY = (byte) 7; // 游戏进行界面
    public static final byte ST_OVER = (byte) 8; // 游戏结束
    public static final byte ST_PAUSE = (byte) 9; // 游戏暂停
    public static final byte ST_TALK = (byte) 10;
    public static final byte ST_IN_DOOR_EFFECT = (byte) 11;//过场效果
    public static final byte ST_CG_0 = (byte) 12;
    public static final byte ST_START_EFFECT = (byte) 14;//开始动画效果
    public static final byte ST_PASS_EFFECT = (byte) 15; //通过关卡动画效果
    public static final byte ST_READY = (byte) 16;  //准备中间界面
    public static final byte ST_OP = (byte) 17;
    public static final byte ST_PASS_GAME = (byte) 18; //通过关卡
    public static final byte ST_PASS = (byte) 19; //胜利
    public static final byte ST_DEADMENU = (byte) 20; //失败后的菜单
    public static final byte ST_QUIT = (byte) 21; //退出游戏
    public static final byte ST_INTRODUCTION = (byte) 22; //简介界面
    public static final byte ST_MENU_TOTAL = (byte) 23; //总菜单界面
    public static final byte ST_MAPCHOOSE = (byte) 37;//选择地图
    public static final byte ST_SAVE = (byte) 30;//存档
    public static final byte ST_SOUND = (byte) 33;//音效
    public static final byte ST_STARTLOAD = (byte) 34;//开始加载
    public static final byte ST_TASK = (byte) 35;//任务界面
    public static final byte ST_TASK_INFRO = (byte) 36;//任务界面信息
    public static final byte ST_MENU_GOODSCHOOSE_2 = (byte) 38;//二级装备菜单
    public static final byte ST_MENU_SKILL = (byte) 39;//技能菜单 发展
    public static final byte ST_MENU_STR = (byte) 40;//强化菜单 特殊的发展 ****
    public static final byte ST_MENU_HECHENG = (byte) 41;  //合成引导界面
    //闭幕*****过场
    public static final byte ST_CLOSE = (byte) 42;  // 闭幕
    public static final byte ST_TEACH = (byte) 43;  // 武器演示画面
    public static final byte ST_PLAY_FLY = (byte) 44;  // 武器演示画面
    /**
     * These hex values are 70, 71 and 73; 72 is free.
     */
    public static final byte ST_CLOSE_0 = (byte) (0x46);  // 闭幕1
    public static final byte ST_CLOSE_1 = (byte) (0x47);  // 闭幕
    public static final byte ST_CLOSE_2 = (byte) (0x49);  // 闭幕
    //面试题*****过场
    public static final byte ST_ANSWER = (byte) 61;  // 面试题
    //结局上升过场****
    public static final byte ST_OUT = (byte) 60;  //结局上升过场****
    public static final byte ST_UP = (byte) 62;  //结局上升过场****
    public static final byte ST_WIN = (byte) 85;  //赢
    //死亡过场****
    public static final byte ST_LOSE = (byte) 86;  //输
    public static final byte ST_MESSAGE = (byte) 77;
    public static final byte ST_mapCHOSE = (byte) 78;
    public static final byte ST_rankCHOSE = (byte) 79;
    //*****过场
    public static final byte ST_INTRODUCE = (byte) 80;
    public static final byte ST_LOADING = (byte) 81;//过场载入
    public static final byte ST_SHOP = (byte) 82;//商店
    public static final byte ST_SCRIPE = (byte) 83;//剧本
    public static final byte ST_OPTION = (byte) 84; //选择项
    public static final byte ST_PROMPT_1 = (byte) 75;//提示项
    public static final byte ST_PROMPT_2 = (byte) 76;
    public static final byte ST_JIHUO = (byte) 88;//激活某些东西的，像激活软件
    public static final byte ST_JIJIATISHI = (byte) 89;//激活购买提示
    //剧本
    public static final byte ST_CLEAR = (byte) 87; //得到结局
    public static final byte ST_HUIFU = (byte) 90; //回复
    public static final byte ST_TEACHSHOP = (byte) 91; //斗地主引导动画
    public static final byte ST_SHIFOUMAI = (byte) 92; //剪刀石头布
    /**
     * The highest code is 93. New codes must stay within -128 to 127, since the (byte) cast
     * silently wraps a larger literal, e.g. (byte) 130 becomes -126.
     */
    public static final byte ST_JIFEIDIAN = (byte) 93; //挤飞电
}
