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
    public static final byte ST_SP = -2;//******************************游戏过场
    public static final byte ST_M = -3; //******************************游戏过场
    public static final byte ST_CP = -1;//******************************游戏过场
    public static final byte ST_LOGO = 0; // logo
    public static final byte ST_LOAD = 1; // 读取页面
    public static final byte ST_MENU = 2; // 主界面
    public static final byte ST_MIDMENU = 3; // 玩法介绍界面
    public static final byte ST_SETUP = 4; // 设置界面
    public static final byte ST_HELP = 5; // 玩法介绍界面
    public static final byte ST_ABOUT = 6; // 关于
    public static final byte ST_PLAY = 7; // 游戏进行界面
    public static final byte ST_OVER = 8; // 游戏结束
    public static final byte ST_PAUSE = 9; // 游戏暂停
    public static final byte ST_TALK = 10;
    public static final byte ST_IN_DOOR_EFFECT = 11;//过场效果
    public static final byte ST_CG_0 = 12;
    public static final byte ST_START_EFFECT = 14;//开始动画效果
    public static final byte ST_PASS_EFFECT = 15; //通过关卡动画效果
    public static final byte ST_READY = 16;  //准备中间界面
    public static final byte ST_OP = 17;
    public static final byte ST_PASS_GAME = 18; //通过关卡
    public static final byte ST_PASS = 19; //胜利
    public static final byte ST_DEADMENU = 20; //失败后的菜单
    public static final byte ST_QUIT = 21; //退出游戏
    public static final byte ST_INTRODUCTION = 22; //简介界面
    public static final byte ST_MENU_TOTAL = 23; //总菜单界面
    public static final byte ST_MAPCHOOSE = 37;//选择地图
    public static final byte ST_SAVE = 30;//存档
    public static final byte ST_SOUND = 33;//音效
    public static final byte ST_STARTLOAD = 34;//开始加载
    public static final byte ST_TASK = 35;//任务界面
    public static final byte ST_TASK_INFRO = 36;//任务界面信息
    public static final byte ST_MENU_GOODSCHOOSE_2 = 38;//二级装备菜单
    public static final byte ST_MENU_SKILL = 39;//技能菜单 发展
    public static final byte ST_MENU_STR = 40;//强化菜单 特殊的发展 ****
    public static final byte ST_MENU_HECHENG = 41;  //合成引导界面
    //闭幕*****过场
    public static final byte ST_CLOSE = 42;  // 闭幕
    public static final byte ST_TEACH = 43;  // 武器演示画面
    public static final byte ST_PLAY_FLY = 44;  // 武器演示画面
    /**
     * These hex values are 70, 71 and 73; 72 is free.
     */
    public static final byte ST_CLOSE_0 = 0x46;  // 闭幕1
    public static final byte ST_CLOSE_1 = 0x47;  // 闭幕
    public static final byte ST_CLOSE_2 = 0x49;  // 闭幕
    //面试题*****过场
    public static final byte ST_ANSWER = 61;  // 面试题
    //结局上升过场****
    public static final byte ST_OUT = 60;  //结局上升过场****
    public static final byte ST_UP = 62;  //结局上升过场****
    public static final byte ST_WIN = 85;  //赢
    //死亡过场****
    public static final byte ST_LOSE = 86;  //输
    public static final byte ST_MESSAGE = 77;
    public static final byte ST_mapCHOSE = 78;
    public static final byte ST_rankCHOSE = 79;
    //*****过场
    public static final byte ST_INTRODUCE = 80;
    public static final byte ST_LOADING = 81;//过场载入
    public static final byte ST_SHOP = 82;//商店
    public static final byte ST_SCRIPE = 83;//剧本
    public static final byte ST_OPTION = 84; //选择项
    public static final byte ST_PROMPT_1 = 75;//提示项
    public static final byte ST_PROMPT_2 = 76;
    public static final byte ST_JIHUO = 88;//激活某些东西的，像激活软件
    public static final byte ST_JIJIATISHI = 89;//激活购买提示
    //剧本
    public static final byte ST_CLEAR = 87; //得到结局
    public static final byte ST_HUIFU = 90; //回复
    public static final byte ST_TEACHSHOP = 91; //斗地主引导动画
    public static final byte ST_SHIFOUMAI = 92; //剪刀石头布
    /**
     * The highest code is 93. New codes must stay within -128 to 127, the range of a byte.
     */
    public static final byte ST_JIFEIDIAN = 93; //挤飞电
}
