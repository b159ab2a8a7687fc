/*
 * Runs one level of a side-scrolling shooter. A single engine, published in the static me, owns
 * the player role, the pet and enemy objects, the effects, and the vectors of live enemies, pets,
 * bullets and items. Setup goes through initGame's numbered steps, which create the vectors, size
 * the map, set the timer and goal, place NPCs and load images. Each tick runGame scrolls the
 * camera, cools weapons, spawns waves, moves everything, collects items and checks goToWin, while
 * drawGame draws the world and HUD from that same state. Weapon heat in iShotWaste, the damage
 * cached by getRect and the static MyGameCanvas.menu tie firing, hit tests and the HUD together.
 */
package com.belreno.Paoshou;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.belreno.kbz.GameDraw;
import com.belreno.kbz.GameMapTile;
import com.belreno.kbz.GameNumber;
import com.belreno.kbz.GameRandom;
import com.belreno.kbz.GameRocker;
import com.belreno.kbz.Tools;
import com.belreno.pak.PAK_IMAGES;
import com.belreno.sdk.BillingResult;

import java.util.Vector;

public class GameEngine {
	/**
	 * Starting gold. loadGame replaces it with the saved value if one exists, and coin pickups and
	 * level rewards add to it directly, so it is the running wallet while iRankGold holds the
	 * per-level tally.
	 */
	public int iGold=7000;
	public static GameEngine me;// 游戏控制类单例
	public static int gameRank;
	public TimeThread th;// 通用线程
	public BulletManager bullet;// 我方子弹管理类
	public GameRole role;// 我方角色
	Pet pet;// 保护宠物
	Enemy ene;// 敌人类
	enemyData eneData;// 敌人数据
	public GameEffect effect;// 游戏特效
	GameMapTile map;// 游戏地图
	public Vector<BulletManager> roleShot;// 我方子弹
	public Vector<Enemy> enemys;// 敌人
	public Vector<Pet> pets;// 宠物们
	/**
	 * Largest camera step per tick in pixels; AdjustSrceen snaps straight to the target only when
	 * the target is within this distance.
	 */
	public static final byte SCEEN_MOVE = 40;
	/**
	 * Codes 0 to 2 name the special object and the protected NPC kinds held in iSpecialType and
	 * iProtectType, while 3 to 7 are item kinds stored in slot 2 of an item array; addBarrier also
	 * stores SPECIAL_BALL as an item kind.
	 */
	public static final int SPECIAL_BALL = 0;
	public static final int NPC_CAR = 1;
	public static final int NPC_HOUSE = 2;
	public static final int ITEM_GOLD1=3;
	public static final int ITEM_GOLD2=4;
	public static final int ITEM_GOLD3=5;
	public static final int ITEM_TIME=6;
	public static final int ITEM_HP=7;
	/**
	 * Set per rank by getEveryLength; AdjustSrceen keeps the camera offset no larger than mapWidth
	 * minus the screen width.
	 */
	public int mapWidth;// 地图的宽度
	int mapHeight;// 地图的高度
	/**
	 * Index into wapZhun, advanced by changWap and passed to addBullet.
	 */
	public int iWapIndex;// 当前手上的武器编号
	int iClearIndex;// 通过图片的显示帧
	/**
	 * iWave picks a row of eneData.enemyData and iWaveIndex the next enemy type in that row; once
	 * the row is used up, addEnemy counts ticks in iWaveLastTime and compares them with
	 * iWaveLength to decide when to move on.
	 */
	int iWave;// 波数
	int iWaveIndex;// 波上的怪物编号
	int iWaveLength;// 每波的最长持续时间
	int iWaveLastTime;// 跳转波数的计时
	/**
	 * Filled by getOutXY for the enemy about to spawn; an iSpawnDir of 0 creates the enemy with
	 * its last constructor flag false, and 1 creates it with the flag true.
	 */
	int iOutX;// 生成位置的x坐标
	int iOutY;// 生成位置的y坐标
	int iSpawnDir;// 出生的方向
	/**
	 * Kills, counted once per enemy in EnmyMove; goToWin compares it with iGameTypeNum and
	 * everGoTeach compares it with 15.
	 */
	int iShot;// 射击数
	/**
	 * Full boss health, used as the bar denominator in drawDeco; getGameTishi sets it only for
	 * ranks whose iGameType is 4 to 7, the only types that draw that bar.
	 */
	int iBossHp;// boss总血量
	int iProtectDelay;// 场景npc的等待时间
	int iProtectType;// 场景NPC的种类
	int iProtectX;// NPC的x坐标
	int iProtectY;// NPC的y坐标
	int iProtectHp;// NPC的总血量
	/**
	 * Goal kind chosen by getGameTishi: -1 none, 0 kill count, 1 car, 2 house, 3 stone, 4 to 7
	 * boss. drawDeco picks the HUD panel from it, and getSpecialAttack uses it to pick which hits
	 * also drain ene.iShitouHp.
	 */
	int iGameType;// 关卡类型
	int iGameTypeNum;// 过关所需击杀数
	/**
	 * Countdown for the protected NPC's pulse. drawNPC decrements it on every call, and only
	 * setNpcScaleTime restarts it.
	 */
	int scaleTime;// 缩放时间
	int iSpecialX;// 特殊道具的X坐标
	int iSpecialY;// 特殊道具的Y坐标
	int iSpecialType;// 特殊道具的种类
	/**
	 * Heat per weapon slot 0 to 5, indexed by weapon code minus 4, so codes 4 to 9 map to slots 0
	 * to 5. getAttackBox allocates it zeroed, setGunTime raises it, and shotCold and time items
	 * lower it.
	 */
	int[] iShotWaste;// 武器的消耗时间
	/**
	 * Capacity per heat slot. setGunTime refuses to fire once a slot reaches it, and drawWap
	 * scales the gauge by it.
	 */
	int[] shotMax = { 30, 45, 40, 40, 30, 240 };// 武器的容量
	/**
	 * Read only by shotCold, where its quotient with shotMax sets how many ticks pass between
	 * one-unit drops in heat.
	 */
	int[] shotTime = { 900, 840, 900, 960, 780, 480 };// 剩余武器容量冷却时间
	/**
	 * shakeTime counts the remaining shake ticks, time keeps running across shakes to pick the
	 * direction phase, and shakeDis is the pixel step per tick; screenShake uses all three.
	 */
	int shakeTime;// 震动时间
	int time;// timer
	int shakeDis;// 震动距离
	/**
	 * Weapon codes in three slots: slot 0 holds codes 1 to 3, slot 1 codes 4 to 6 and slot 2 codes
	 * 7 to 9, as drawWap reads them. Code minus 1 picks the shop row and the action column in
	 * addBullet, and code minus 4 picks the heat slot; a code of 0 in slot 2 is skipped by drawWap
	 * and shotCold.
	 */
	public int[] wapZhun = { 1, 4, 0 };
	/**
	 * Number of slots that changWap cycles through; drawTeach raises it to 3 when the tutorial
	 * grants the third weapon.
	 */
	public int iWapHave = 2;// 玩家的武器是否拥有情况
	/**
	 * Current draw scale of the protected NPC. drawNPC pulses it and sets it back to 1, and
	 * initData also resets it.
	 */
	float iProtectScale = 1;// NPC的缩放率
	/**
	 * Tick counter bumped at the start of runGame; shotCold cools a slot only on ticks where this
	 * counter is a multiple of the cooling period.
	 */
	int iColdTime;// 冷却时间
	int[] iGunLength;// 枪的长度
	/**
	 * Enemy hurtboxes indexed by iEnemyType. Each row is {x offset, y offset, width, height}, and
	 * the box starts at enemy x minus the x offset and enemy y minus the y offset; getAttackBox
	 * fills the table.
	 */
	public int[][] iRectCol;// 武器碰撞范围
	/**
	 * Attack boxes for addExcBullet ids 0 to 7, in the same layout. getRect rewrites an id's row
	 * on every attack, so a change of facing takes effect at once.
	 */
	int[][] iRoleRect = new int[8][4];// 角色碰撞范围
	int iSkillTime;// 技能时间
	/**
	 * Live pickups, one int array per item as laid out in addItem; initGame step 4 replaces the
	 * vector for each level.
	 */
	Vector<int[]> iTems = new Vector<int[]>();// 道具
	public int iRankScore;// 关卡得分
	int iRankGold;// 游戏中得到的金钱
	int iRobotX, iRobotY;// 机器人的坐标
	int iRankReward;// 游戏结束后获得的总奖励
	int iGameTime;// 每回合的时间间隔
	int teachStep;// 新手教学步数
	int touchIndex;// 教学提示的点击次数
	int iCDTime;// 冷却音效时间
	/**
	 * getRect caches the normal damage, crit chance and rolled crit damage once per attack, so
	 * every enemy caught by that swing takes the same values.
	 */
	int tempAttack;// 缓存攻击到敌人的伤害值
	int tempBaojiLv, tempBaoji;// 缓存爆机几率和爆机伤害
	boolean bHaveSpecialMask;// 是否拥有特殊道具
	/**
	 * Latches after the low-health prompt has been shown once; initData clears it for the next
	 * level.
	 */
	boolean bEverAppear;// 体力
	boolean bBarrier;// 障碍
	boolean bProtectNpc;// 是否拥有NPC
	boolean bNpcAttack;// 是否攻击
	int iRobotDelay;// 机器人降落的时间
	int iSkillNeg;// 技能使用的方向
	int iSkillType;// 技能的种类
	int iSkillHurtTime;// 爆弹技能持续时间
	int iSkillFogTime;// 迷雾技能持续时间
	int iSkillFogX;// 迷雾技能的X
	int iSkillFogY;// 迷雾技能的Y
	/**
	 * When true, goToWin and the kill-all branch of EnmyMove double iRankReward before paying it
	 * into iGold.
	 */
	boolean bDoubleGold;// 是否拥有双倍金币
	/**
	 * Latches once the role has passed x 1000 in the house ranks, so drawLanguage stops showing
	 * the near-role hint for the rest of the level.
	 */
	boolean bProFir;// 提示1
	/**
	 * Position and scale of the tutorial card drawn by drawTeach; once the card is dismissed it
	 * shrinks and slides away.
	 */
	int teachX, teachY;// 字的X和Y坐标
	float teachScale = 1;// 字缩放率

	/**
	 * Publishes itself in me before building role and pet, which take this engine. The vectors of
	 * live objects stay null until initGame step 4.
	 */
	public GameEngine() {
		me = this;
		th = new TimeThread();
		bullet = new BulletManager();
		role = new GameRole(this);
		pet = new Pet(this);
		ene = new Enemy();
		eneData = new enemyData();
		effect = new GameEffect();
	}

	/**
	 * Compares the squared distance with the squared radius, so no square root is needed and a
	 * point on the rim counts as inside. Example: (3, 4) against centre (0, 0) with r 5 gives 25
	 * <= 25, which is true.
	 */
	public static boolean bInCircle(int x, int y, int cx, int cy, int r) {// 圆形碰撞
		return (x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r;
	}

	/**
	 * Overlap test with strict comparisons, so rectangles that only touch at an edge do not
	 * collide. Example: x 0 with width 10 against x2 10 fails on 10 < 10.
	 */
	public static final boolean rectTorectCol(int x, int y, int w, int h, int x2, int y2, int w2, int h2) {// 矩形碰撞
		return x < x2 + w2 && x2 < x + w && y < y2 + h2 && y2 < y + h;
	}

	/**
	 * Keeps the role 400 pixels right of the camera's left edge. The offset snaps when the role is
	 * within SCEEN_MOVE of that point and otherwise moves 40 pixels per tick. Example: RoleX 1000
	 * with offset 500 is 100 off, so the offset becomes 540 this tick.
	 */
	public void AdjustSrceen(int RoleX, int RoleY, boolean bTrans)// 场景调整
	{
		if (Math.abs(RoleX - (Tools.setOffX + 400)) <= SCEEN_MOVE) {
			Tools.setOffX = RoleX - 400;
		} else {
			if (RoleX - (Tools.setOffX + 400) > SCEEN_MOVE) {
				Tools.setOffX += SCEEN_MOVE;
			}
			if (RoleX - (Tools.setOffX + 400) < -SCEEN_MOVE) {
				Tools.setOffX -= SCEEN_MOVE;
			}
		}
		// Clamps keep the x offset between 0 and mapWidth minus the screen width, and the y offset
		// between 0 and mapHeight minus 320. The y offset is only clamped here and never moved
		// toward the role.
		Tools.setOffX = (short) Math.max(Tools.setOffX, 0);
		Tools.setOffX = (short) Math.min(Tools.setOffX, mapWidth - GameState.SCREEN_WIDTH);
		Tools.setOffY = (short) Math.min(Tools.setOffY, mapHeight - 320);
		Tools.setOffY = (short) Math.max(Tools.setOffY, 0);

	}

	public void BulletMove() {// 我方子弹移动
		if (roleShot != null) {
			for (int i = 0; i < roleShot.size(); i++) {
				BulletManager shot = roleShot.elementAt(i);
				shot.moveShot();
			}

		}
	}

	/**
	 * Runs once per tick over every enemy. Status 8 marks a killed enemy. bFirstGold makes the
	 * drop and reward happen once, even though this check repeats on every tick the enemy stays in
	 * status 8. Removal waits until the enemy reports Enemy_Dead.
	 */
	public void EnmyMove()// 敌人移动
	{
		if (enemys != null) {
			for (int i = 0; i < enemys.size(); i++) {
				Enemy ene = enemys.elementAt(i);
				if (ene.curStatus == 8) {
					switch (ene.iEnemyType) {
					// Killing this enemy ends the level. A big coin drops and 1500 is added to
					// iRankReward; the total is doubled under bDoubleGold, paid into iGold here,
					// and every enemy is sent to status 8. Example: a reward of 0 becomes 1500, or
					// 3000 with double gold. goToWin's case for ranks 8, 19 and 31 only sets a
					// loss, so a clear in those ranks has to come from a path such as this one.
					case Enemy.BOSS_ADD_ENEMY:
						if (!ene.bFirstGold) {
							addItem(ene.iEnemyX + GameRandom.result(-30, 30), ene.iEnemyY - 25 + GameRandom.result(0, 10), ITEM_GOLD3, 200, 0, 0);
							bBarrier = false;
							ene.bFirstGold = true;
							iRankReward += 1500;
							iRankReward *= bDoubleGold ? 2 : 1;
							iGold += iRankReward;
							// 成功挑战逻辑处理

							MyGameCanvas.setST(GameState.ST_CLEAR);
							for (int j = 0; j < enemys.size(); j++)// 其余敌人全部死亡
							{
								Enemy ene2 = enemys.elementAt(j);
								ene2.nextStatus = 8;
							}
						}
						break;
					// Barrier and ball types give no kill credit or coins when they reach status
					// 8.
					case Enemy.BOSS_QIU:
					case Enemy.Barrier_REDTANK:
					case Enemy.Barrier_GREENTANK:
					case Enemy.Barrier_AIRPLANE:
					case Enemy.Barrier_BONE:
						break;
					// An ordinary kill adds to iShot, adds 10 score and drops one coin at the
					// role's height. The coin is worth more for higher type numbers: types up to 3
					// give ITEM_GOLD1, up to Enemy_jiangshi9 ITEM_GOLD2, and the rest ITEM_GOLD3.
					// A roll of 9 or less from GameRandom.result(0, 100) adds a time item as well.
					default:
						if (!ene.bFirstGold) {
							++iShot;
							iRankScore += 10;
							if (ene.iEnemyType <= 3) {
								addItem(ene.iEnemyX + GameRandom.result(-30, 30), role.y - 40, ITEM_GOLD1, 200, 0, 0);
							} else if (ene.iEnemyType <= Enemy.Enemy_jiangshi9) {
								addItem(ene.iEnemyX + GameRandom.result(-30, 30), role.y - 40, ITEM_GOLD2, 200, 0, 0);
							} else {
								addItem(ene.iEnemyX + GameRandom.result(-30, 30), role.y - 40, ITEM_GOLD3, 200, 0, 0);
							}
							if (GameRandom.result(0, 100) <= 9) {
								addItem(ene.iEnemyX + GameRandom.result(-30, 30), role.y - 16, ITEM_TIME, 200, 0, 0);
							}

							ene.bFirstGold = true;
						}
						break;
					}
				}
				if (ene.curStatus == Enemy.Enemy_Dead) {
					// Decrementing i after the removal keeps the loop on the element that slid
					// into this index.
					enemys.removeElementAt(i--);
					continue;
				}
				// Enemies in status 8 still move this tick; only Enemy_Dead ones skip movement.
				ene.move(role.x,ene.bTrans);
			}
		}
	}

	/**
	 * Places the ball item at x 800 plus a roll from GameRandom.result(400, 700), 5 pixels above
	 * the role's y.
	 */
	void addBarrier() {
		addItem(800 + GameRandom.result(400, 700), role.y - 5, SPECIAL_BALL, 200, 0, 0);

	}

	/**
	 * Adds two barrier enemies of types 15 to 19 ahead of the role, except in the house ranks 4,
	 * 12 and 22. The stone ranks space them 600 apart and the others 900 apart; example: x 900
	 * gives 900 and 1500, or 900 and 1800. Status 9 is set through elementAt(0) and elementAt(1),
	 * so this relies on enemys being empty when it runs, as it is right after initGame step 4.
	 */
	void addBarrierEnemy() {
		switch (MyGameCanvas.menu.gameRank) {
		case 4:
		case 12:
		case 22:
			break;

		default:
			int x = GameRandom.result(800, 1000);
			switch (MyGameCanvas.menu.gameRank) {
			case 8:
			case 19:
			case 31:
				for (int i = 0; i < 2; i++) {
					enemys.addElement(new Enemy(x + i * 600, role.y - 5, GameRandom.result(15, 19), false));
					enemys.elementAt(i).setStatus(9);
				}
				break;
			default:
				for (int i = 0; i < 2; i++) {
					enemys.addElement(new Enemy(x + i * 900, role.y - 5, GameRandom.result(15, 19), false));
					enemys.elementAt(i).setStatus(9);
				}
				break;
			}
			break;
		}

	}

	/**
	 * Skill bombardment, called every tick from runGame with iSkillType. The timer is decremented
	 * first, and bombs fall only while it stays above zero and is a multiple of 50. Example: 101
	 * drops to 100 and fires, 51 drops to 50 and fires, and 1 drops to 0 and fires nothing.
	 */
	void addBomb(int bulletType) {
		if (iSkillTime > 0) {
			--iSkillTime;
		}
		if (iSkillTime > 0) {
			if (iSkillTime % 50 != 0) {
				return;
			}
			// Five lane offsets; each bomb takes a random one around a base x that depends on bomb
			// type and direction.
			int[] xx = new int[] { -150, -75, 0, 75, 150 };
			switch (bulletType) {
			// UFO bombs, 4 to 6 of them, centred 200 pixels left of the role. With iSkillNeg 1
			// they start near y -50 with direction 1; otherwise they start near role.y - 100 with
			// direction -1.
			case GameRole.FIRE_UFO:
				int num1 = GameRandom.result(4, 6);
				if (iSkillNeg == 1) {
					for (int i = 0; i < num1; i++) {
						me.role.addBullet((me.role.x - 200 + xx[GameRandom.result(0, 5)]), -50 - GameRandom.result(-100, 100), bulletType, 1, 0, 0, 0, 30, 0, 0, 1);
					}
				} else {
					for (int i = 0; i < num1; i++) {
						me.role.addBullet(me.role.x - 200 + xx[GameRandom.result(0, 5)], role.y - 100 - GameRandom.result(-50, 50), bulletType, -1, 0, 0, 0, 30, 0, 0, -1);
					}
				}
				break;
			// Other bombs, 2 to 5 of them, start near y -50. Their base x is role.x - 300 when
			// iSkillNeg is 1 and role.x + 300 otherwise, plus the lane offset. Example: role.x
			// 1000, lane 75 and iSkillNeg 1 give x 775.
			default:
				int num = GameRandom.result(2, 5);
				if (iSkillNeg == 1) {
					for (int i = 0; i < num; i++) {
						me.role.addBullet(me.role.x - 390 + xx[GameRandom.result(0, 5)] + 90, GameRandom.result(-100, 100) - 50, bulletType, 1, 0, 0, 0, 30, 0, 0, 1);
					}
				} else {
					for (int i = 0; i < num; i++) {
						me.role.addBullet(me.role.x + 390 + xx[GameRandom.result(0, 5)] - 90, GameRandom.result(-100, 100) - 50, bulletType, -1, 0, 0, 0, 30, 0, 0, -1);
					}
				}
				break;
			}
		}
	}

	/**
	 * Fire request for the weapon in slot wapIndex. Slot 5 of the menu cooldowns acts as a shared
	 * fire delay set after each shot, so any nonzero value blocks. Heat weapons, codes 4 and up,
	 * are also blocked a little before their gauge is full: the margin is 5 for code 4 and 3 for
	 * codes 5 to 9. Example: code 4 uses heat slot 0, with capacity 30, and is refused once its
	 * heat passes 25.
	 */
	public void addBullet(int wapIndex) {
		if (MyGameCanvas.menu.iCoolTime[5] > 0) {
			return;
		}
		if (wapZhun[wapIndex] - 1 > 2 && iShotWaste[wapZhun[wapIndex] - 4] > shotMax[wapZhun[wapIndex] - 4] - (wapZhun[wapIndex] >= 5 ? (wapZhun[wapIndex] == 4 ? 1 : 3) : 5)) {
			return;
		}
		// Action statuses by facing row and by weapon code minus 1. Row 0 is used from status 9
		// and row 1 from status 21. Columns 0 to 2 are the melee actions 87 to 89, and the
		// remaining columns are gun actions that getWhiShot maps back to a heat slot.
		int[][] action = { { 87, 88, 89, 62, 63, 67, 66, 65, 64 }, { 87, 88, 89, 68, 69, 73, 72, 71, 70 },
				{ 87, 88, 89, 81, 82, 85, 85, 84, 83 } };
		switch (role.type) {
		case GameRole.TYPE_ROLE:
			switch (role.curStatus) {
			case 9:// 站立射击
				role.setStatus(action[0][wapZhun[wapIndex] - 1]);
				break;
			case 21:// 右倒站立射击
				role.setStatus(action[1][wapZhun[wapIndex] - 1]);
				break;
			}

			// getWhiShot is keyed on role.nextStatus rather than curStatus; if the role is in
			// neither status 9 nor status 21, no new action is requested above.
			getWhiShot(role.nextStatus);// 射击逻辑
			break;
		// Robot mode ignores the weapon slot. It requests status 10 or 94 by facing, then
		// addRobotBullet picks the attack from role.iJijiaType.
		default:// 机器人射击
			switch (role.curStatus) {
			case 9:
				role.setStatus(10);
				break;
			case 21:
				role.setStatus(94);
				break;
			}
			addRobotBullet();
			break;
		}

	}

	/**
	 * Spawns gun bullets for the three bullet weapons. Damage and crit chance come from shop rows
	 * 3, 4 and 5 at column level minus 1, so levels start at 1. The muzzle sits 65 or 60 pixels
	 * right of the role when iNeg is 1 and 40 pixels left otherwise.
	 */
	void addEBullet(int bulletNum) {
		switch (bulletNum) {
		case 0:// 手枪
			role.addBullet(role.x + (role.iNeg == 1 ? 65 : -40), role.y - 35, GameRole.FIRE_SHOT1, role.iNeg, 0, MyGameCanvas.menu.sd.iShopBaoji[3][MyGameCanvas.menu.sd.iShopLevel[3] - 1],
					GameRandom.result(36, 45), MyGameCanvas.menu.sd.iShopAttack[3][MyGameCanvas.menu.sd.iShopLevel[3] - 1], 0, 0, role.iNeg == 1 ? 1 : -1);
			break;
		// Three rounds, one straight and two offset by 8 either way, each taking a third of the
		// shop attack with integer division. Example: attack 100 gives 33 per round, 99 in total.
		case 1:// 冲锋枪
			role.addBullet(role.x + (role.iNeg == 1 ? 60 : -40), role.y - 35, GameRole.FIRE_SHOT2, role.iNeg, 0, MyGameCanvas.menu.sd.iShopBaoji[4][MyGameCanvas.menu.sd.iShopLevel[4] - 1],
					GameRandom.result(160, 171) / 3, MyGameCanvas.menu.sd.iShopAttack[4][MyGameCanvas.menu.sd.iShopLevel[4] - 1] / 3, 0, 0, role.iNeg == 1 ? 1 : -1);
			role.addBullet(role.x + (role.iNeg == 1 ? 60 : -40), role.y - 35, GameRole.FIRE_SHOT2, role.iNeg, 0, MyGameCanvas.menu.sd.iShopBaoji[4][MyGameCanvas.menu.sd.iShopLevel[4] - 1],
					GameRandom.result(160, 171) / 3, MyGameCanvas.menu.sd.iShopAttack[4][MyGameCanvas.menu.sd.iShopLevel[4] - 1] / 3, 1, 8, role.iNeg == 1 ? 1 : -1);
			role.addBullet(role.x + (role.iNeg == 1 ? 60 : -40), role.y - 35, GameRole.FIRE_SHOT2, role.iNeg, 0, MyGameCanvas.menu.sd.iShopBaoji[4][MyGameCanvas.menu.sd.iShopLevel[4] - 1],
					GameRandom.result(160, 171) / 3, MyGameCanvas.menu.sd.iShopAttack[4][MyGameCanvas.menu.sd.iShopLevel[4] - 1] / 3, -1, -8, role.iNeg == 1 ? 1 : -1);
			break;
		case 2:// 散弹枪
			int bYOff = 37;
			int spreadAngle = 16;

			// Each of the five pellets carries a fifth of the shop attack. spreadAngle / 2 = 8 and
			// spreadAngle = 16 give the outer pairs ±8 and ±16.
			role.addBullet(role.x + (role.iNeg == 1 ? 60 : -40), role.y - bYOff, GameRole.FIRE_SHOT3, role.iNeg, 0, MyGameCanvas.menu.sd.iShopBaoji[5][MyGameCanvas.menu.sd.iShopLevel[5] - 1], 0,
					MyGameCanvas.menu.sd.iShopAttack[5][MyGameCanvas.menu.sd.iShopLevel[5] - 1] / 5, 0, 0, role.iNeg == 1 ? 1 : -1);
			role.addBullet(role.x + (role.iNeg == 1 ? 60 : -40), role.y - bYOff, GameRole.FIRE_SHOT3, role.iNeg, 0, MyGameCanvas.menu.sd.iShopBaoji[5][MyGameCanvas.menu.sd.iShopLevel[5] - 1], 0,
					MyGameCanvas.menu.sd.iShopAttack[5][MyGameCanvas.menu.sd.iShopLevel[5] - 1] / 5, 1, spreadAngle / 2, role.iNeg == 1 ? 1 : -1);
			role.addBullet(role.x + (role.iNeg == 1 ? 60 : -40), role.y - bYOff, GameRole.FIRE_SHOT3, role.iNeg, 0, MyGameCanvas.menu.sd.iShopBaoji[5][MyGameCanvas.menu.sd.iShopLevel[5] - 1], 0,
					MyGameCanvas.menu.sd.iShopAttack[5][MyGameCanvas.menu.sd.iShopLevel[5] - 1] / 5, 2, spreadAngle, role.iNeg == 1 ? 1 : -1);
			role.addBullet(role.x + (role.iNeg == 1 ? 60 : -40), role.y - bYOff, GameRole.FIRE_SHOT3, role.iNeg, 0, MyGameCanvas.menu.sd.iShopBaoji[5][MyGameCanvas.menu.sd.iShopLevel[5] - 1], 0,
					MyGameCanvas.menu.sd.iShopAttack[5][MyGameCanvas.menu.sd.iShopLevel[5] - 1] / 5, -1, -8, role.iNeg == 1 ? 1 : -1);
			role.addBullet(role.x + (role.iNeg == 1 ? 60 : -40), role.y - bYOff, GameRole.FIRE_SHOT3, role.iNeg, 0, MyGameCanvas.menu.sd.iShopBaoji[5][MyGameCanvas.menu.sd.iShopLevel[5] - 1], 0,
					MyGameCanvas.menu.sd.iShopAttack[5][MyGameCanvas.menu.sd.iShopLevel[5] - 1] / 5, -2, -spreadAngle, role.iNeg == 1 ? 1 : -1);
			break;
		default:
			break;
		}
	}

	void addEnemy() {
		if (MyGameCanvas.gameStatus == GameState.ST_CLEAR) {
			return;
		}
		if (iGameTime > 0) {
			--iGameTime;
		}
		if (iWaveIndex >= eneData.enemyData[iWave].length) {
			++iWaveLastTime;
		}
		if (iGameTime == 0) {
			if (iWaveIndex >= eneData.enemyData[iWave].length) {
				if (iWave == eneData.enemyData.length - 1) {
					return;
				}
				if (MyGameCanvas.menu.gameRank == 1 || MyGameCanvas.menu.gameRank == 11 || MyGameCanvas.menu.gameRank == 21) {
					iWaveIndex = 0;
					if (iWave < eneData.enemyData.length - 1) {
						++iWave;

					}
					return;
				} else // 一般关卡
				{
					if (enemys.size() == 0 || (( MyGameCanvas.menu.gameRank == 8 || MyGameCanvas.menu.gameRank == 19 || MyGameCanvas.menu.gameRank == 31)&&iWave<=1)|| iWaveLastTime >= iWaveLength) {
						iWaveIndex = 0;
						iWaveLastTime = 0;
						if (iWave < eneData.enemyData.length - 1) {
							++iWave;
						}
					}

				}
			} else {
				iSpawnDir = GameRandom.result(0, 2);
				// getOutXY may overwrite iSpawnDir for some ranks, so it must run before the switch
				// below reads the direction.
				getOutXY(eneData.enemyData[iWave][iWaveIndex]);
				switch (iSpawnDir) {
				case 0:
					enemys.addElement(new Enemy(iOutX, iOutY, eneData.enemyData[iWave][iWaveIndex], false));
					break;
				case 1:
					enemys.addElement(new Enemy(iOutX, iOutY, eneData.enemyData[iWave][iWaveIndex], true));
					break;
				}
				++iWaveIndex;
				iGameTime = 25;
			}
		}
	}

	/**
	 * Hit scan for melee and robot attacks that have no travelling bullet. getRect fills the
	 * attack box and the damage cache for excIndex, then each enemy's hurtbox is tested against
	 * that box.
	 */
	void addExcBullet(int excIndex) {
		byte[] hitEffect = { 4, 5, 6, 7, 8, 9, 9, 6 };
		getRect(excIndex);// 动作代码
		for (int i = 0; i < enemys.size(); i++)// 检测敌人是否中弹
		{
			Enemy ene = enemys.elementAt(i);
			// The attack box starts at role.x minus its x offset. For id 0 with iNeg 1 the offset
			// is 0, so the box covers role.x to role.x + 470; otherwise the offset of 450 gives
			// role.x - 450 to role.x + 20.
			if (rectTorectCol(ene.iEnemyX - iRectCol[ene.iEnemyType][0], ene.iEnemyY - iRectCol[ene.iEnemyType][1], iRectCol[ene.iEnemyType][2], iRectCol[ene.iEnemyType][3], role.x
					- iRoleRect[excIndex][0], role.y - iRoleRect[excIndex][1], iRoleRect[excIndex][2], iRoleRect[excIndex][3])) {
				// Touching the ball stops the whole scan, so enemies after it in the vector take
				// no damage from this attack.
				if (ene.iEnemyType == Enemy.BOSS_QIU) {
					return;
				}
				// Only targets with HP above 0 take damage, so enemies already at zero or below
				// are not hit again.
				if (ene.iEnemyHp > 0) {
					// A crit happens when the roll is at most tempBaojiLv - 1. Crits use the
					// cached tempBaoji without the pet bonus; normal hits add 4 while
					// a pet's strength is on. Status 91 cuts either to 20%, and type 13 hit by
					// excIndex 6 or 7 takes 30% on top. Example: a 263 crit on a status-91 target
					// removes 263 x 0.2 = 52.6.
					if (GameRandom.result(0, 100) <= tempBaojiLv - 1) {
						if (ene.iEnemyType == Enemy.BOSS_ADD_ENEMY && (excIndex == 6 || excIndex == 7)) {
							ene.iEnemyHp -= 0.3 * tempBaoji * (ene.curStatus == 91 ? 0.2 : 1);
						} else {
							ene.iEnemyHp -= tempBaoji * (ene.curStatus == 91 ? 0.2 : 1);
						}
						getSpecialAttack(tempBaoji, ene.iEnemyType, ene, excIndex);

						if (ene.iEnemyType != Enemy.Enemy_jiangshi2 && ene.curStatus != 91) {
							ene.setStatus(11);
						}
						// The floating number shows the damage after the status-91 cut, randomized
						// by 5 either way; on normal hits the number leaves out the pet bonus.
						effect.addEffect(ene.iEnemyX + 10, ene.iEnemyY - 10, (byte) 29, 0, GameRandom.result((int) (tempBaoji * (ene.curStatus == 91 ? 0.2 : 1)) - 5, (int) (tempBaoji
								* (ene.curStatus == 91 ? 0.2 : 1))
								+ 5), 0);
						effect.addEffect(ene.iEnemyX - 20, ene.iEnemyY - 60, (byte) 10, 0, 80, 0);
					} else {
						if (ene.iEnemyType == Enemy.BOSS_ADD_ENEMY && (excIndex == 6 || excIndex == 7)) {
							ene.iEnemyHp -= 0.3 * (tempAttack + (petBuff(false) ? 4 : 0)) * (ene.curStatus == 91 ? 0.2 : 1);
						} else {
							ene.iEnemyHp -= (tempAttack + (petBuff(false) ? 4 : 0)) * (ene.curStatus == 91 ? 0.2 : 1);
						}
						getSpecialAttack(tempAttack + (petBuff(false) ? 4 : 0), ene.iEnemyType, ene, excIndex);
						effect.addEffect(ene.iEnemyX + 10, ene.iEnemyY - 10, (byte) 28, 0, GameRandom.result((int) (tempAttack * (ene.curStatus == 91 ? 0.2 : 1)) - 5, (int) (tempAttack
								* (ene.curStatus == 91 ? 0.2 : 1))
								+ 5), 0);
						effect.addEffect(ene.iEnemyX + 20, ene.iEnemyY + 30 - 40, hitEffect[excIndex], 0, 80, 0);
					}
					// The hit sound plays once per enemy hit, so a wide swing that catches several
					// enemies plays it several times.
					MyGameCanvas.me.waf.StartWav(12, false);
					// Barrier types flinch and pulse on every hit and clear bBarrier when
					// destroyed. Other enemies get bAttackMove set unless they are Enemy_jiangshi7
					// or a type at or above BOSS_1.
					if (ene.iEnemyType == Enemy.Barrier_REDTANK || ene.iEnemyType == Enemy.Barrier_GREENTANK || ene.iEnemyType == Enemy.Barrier_AIRPLANE || ene.iEnemyType == Enemy.Barrier_BONE) {
						if (ene.curStatus != 11) {
							ene.setStatus(11);
						}
						ene.setScaleTime(9);
						if (ene.iEnemyHp <= 0) {
							bBarrier = false;
							ene.setStatus(8);
							MyGameCanvas.me.waf.StartWav(16, false);
						}

					} else {
						if (ene.iEnemyType != Enemy.Enemy_jiangshi7 && ene.iEnemyType < Enemy.BOSS_1) {
							ene.bAttackMove = true;
						}
						if (ene.iEnemyHp <= 0) {
							ene.setStatus(8);
							MyGameCanvas.me.waf.StartWav(16, false);
							effect.addEffect(ene.iEnemyX + 10, ene.iEnemyY + 30 - 10, (byte) 26, 0, 100, 0);
						}
					}

				}
			}
		}
	}

	/**
	 * Item layout: 0 x, 1 y, 2 type, 3 time, 4 xMove, 5 yMove. iTemHit uses slot 5 as an age
	 * counter (removed at 200), and drawItems derives the coin frame from it.
	 */
	public void addItem(int x, int y, int iItemType, int iTime, int xMove, int yMove) {
		// 场景道具
		int item[] = new int[13];
		item[0] = x;
		item[1] = y;
		item[2] = iItemType;
		item[3] = iTime;
		item[4] = xMove;
		item[5] = yMove;
		iTems.addElement(item);
	}

	/**
	 * Places pets for a level only when none are placed yet. Pet slots are read in order, and the
	 * method returns at the first value below 2, so later slots are skipped even if they qualify;
	 * example: iPetNum {3, 1, 5} places one pet of kind 2 and stops. Values 2 and 3 stand at y
	 * 335, values 4 and 5 at y 220, each within 80 pixels of x.
	 */
	void addPet(int x) {
		// 解锁宠物
		if (pets.size() > 0) {
			return;
		}
		for (int i = 0; i < 3; i++) {
			if (MyGameCanvas.menu.iPetNum[i] < 2) {
				return;
			}
			switch (MyGameCanvas.menu.iPetNum[i]) {
			case 2:
			case 3:
				pets.addElement(new Pet(x + GameRandom.result(-80, 80), 335, MyGameCanvas.menu.iPetNum[i] - 1, role.iNeg == 1 ? false : true));
				break;
			case 4:
			case 5:
				pets.addElement(new Pet(x + GameRandom.result(-80, 80), 220, MyGameCanvas.menu.iPetNum[i] - 1, role.iNeg == 1 ? false : true));
				break;
			}
		}

	}

	/** Whether a placed pet has its shield (shield true) or its strength (false) on. */
	boolean petBuff(boolean shield) {
		for (int i = 0; i < pets.size(); i++) {
			if (shield ? pets.elementAt(i).bSheld : pets.elementAt(i).bStrength) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Robot attacks by iJijiaType. JIJIA1 and JIJIA4 are hit scans with boxes 6 and 7; JIJIA2
	 * fires three shells, straight and offset by 8 either way; JIJIA3 fires five shells, straight
	 * and offset by 8 and 16 either way. Each sets its own fire delay in cooldown slot 5.
	 */
	void addRobotBullet() {
		switch (role.iJijiaType) {
		case GameRole.TYPE_JIJIA1:// 尊者机枪
			setShake(10, 2);
			MyGameCanvas.me.waf.StartWav(1, false);
			addExcBullet(6);
			MyGameCanvas.menu.setCoolTime(5, 15);
			break;
		case GameRole.TYPE_JIJIA2:// 大炮机枪
			role.addBullet(role.x + (role.iNeg == 1 ? 50 : -50), role.y - 10, GameRole.FIRE_SHOT4, role.iNeg, 0, 30, 36, 21, 0, 0, role.iNeg == 1 ? 1 : -1);
			role.addBullet(role.x + (role.iNeg == 1 ? 50 : -50), role.y - 10, GameRole.FIRE_SHOT4, role.iNeg, 0, 30, 36, 21, 1, 8, role.iNeg == 1 ? 1 : -1);
			role.addBullet(role.x + (role.iNeg == 1 ? 50 : -50), role.y - 10, GameRole.FIRE_SHOT4, role.iNeg, 0, 30, 36, 20, -1, -8, role.iNeg == 1 ? 1 : -1);
			setShake(10, 2);
			MyGameCanvas.menu.setCoolTime(5, 25);
			MyGameCanvas.me.waf.StartWav(10, false);
			break;
		case GameRole.TYPE_JIJIA3:// 尊者精英机枪
			role.addBullet(role.x + (role.iNeg == 1 ? 50 : -10), role.y - 10, GameRole.FIRE_SHOT5, role.iNeg, 0, 27, 30, 17, 0, 0, role.iNeg == 1 ? 1 : -1);
			role.addBullet(role.x + (role.iNeg == 1 ? 50 : -10), role.y - 10, GameRole.FIRE_SHOT5, role.iNeg, 0, 27, 30, 17, 1, 8, role.iNeg == 1 ? 1 : -1);
			role.addBullet(role.x + (role.iNeg == 1 ? 50 : -10), role.y - 10, GameRole.FIRE_SHOT5, role.iNeg, 0, 27, 30, 17, 2, 16, role.iNeg == 1 ? 1 : -1);
			role.addBullet(role.x + (role.iNeg == 1 ? 50 : -10), role.y - 10, GameRole.FIRE_SHOT5, role.iNeg, 0, 27, 30, 17, -1, -8, role.iNeg == 1 ? 1 : -1);
			role.addBullet(role.x + (role.iNeg == 1 ? 50 : -10), role.y - 10, GameRole.FIRE_SHOT5, role.iNeg, 0, 27, 30, 17, -2, -16, role.iNeg == 1 ? 1 : -1);
			setShake(10, 2);
			MyGameCanvas.menu.setCoolTime(5, 18);
			MyGameCanvas.me.waf.StartWav(6, false);
			break;
		case GameRole.TYPE_JIJIA4:// 佛机枪
			addExcBullet(7);
			setShake(10, 2);
			MyGameCanvas.menu.setCoolTime(5, 18);
			MyGameCanvas.me.waf.StartWav(8, false);
			break;
		}

	}

	/**
	 * One-shot: spawns the ball 500 pixels behind the role and consumes bHaveSpecialMask, so no
	 * further ball spawns until the flag is set again.
	 */
	void addSpecialNpc() {
		// 特殊npc道具
		if (!bHaveSpecialMask) {
			return;
		}
		enemys.addElement(new Enemy(role.x - 500, role.y - 5, Enemy.BOSS_QIU, false));
		bHaveSpecialMask = false;
	}

	/**
	 * Cycles iWapIndex through the first iWapHave slots, wrapping to 0; example: with 3 slots, 2
	 * goes to 0. With 1 slot the index stays 0, values outside 1 to 3 leave it unchanged, and dir
	 * is not read.
	 */
	public void changWap(int dir) {
		switch (iWapHave) {
		case 1:
			iWapIndex++;
			if (iWapIndex >= 1) {
				iWapIndex = 0;
			}
			break;
		case 2:
			iWapIndex++;
			if (iWapIndex >= 2) {
				iWapIndex = 0;
			}
			break;
		case 3:
			iWapIndex++;
			if (iWapIndex >= 3) {
				iWapIndex = 0;
			}
		default:
			break;
		}

	}

	/**
	 * Four background themes, one per block of eight ranks: ranks 0 to 7 use case 0, 8 to 15 case
	 * 1, and so on. loadBitMap groups ranks the same way.
	 */
	void drawBackG() {
		switch (MyGameCanvas.menu.gameRank / 8) {
		case 0:
			GameDraw.drawFullScreenBG(PAK_IMAGES.IMG_DACHANGJING1, role.iMapX, role.iMapY, 0, 269, 800, 191, 0, 20);
			GameDraw.drawFullScreenBG(PAK_IMAGES.IMG_DACHANGJING1, role.iMapX, role.iMapY + 60, 0, 0, 800, 265, 1, 20);
			GameDraw.drawFullScreenBG(PAK_IMAGES.IMG_CHANGJING10, role.iMapX, role.iMapY + 110, 0, 0, 800, 386, 2, 20);
			break;
		case 1:
			GameDraw.drawFullScreenBG(PAK_IMAGES.IMG_DACHANGJING2, Tools.setOffX, role.iMapY, 0, 250, 800, 223, 0, 20);
			GameDraw.drawFullScreenBG(PAK_IMAGES.IMG_DACHANGJING2, role.iMapX, role.iMapY + 60, 0, 0, 800, 244, 1, 20);
			GameDraw.drawFullScreenBG(PAK_IMAGES.IMG_CHANGJING20, role.iMapX, role.iMapY + 135, 0, 0, 800, 355, 2, 20);
			break;
		case 2:
			GameDraw.drawFullScreenBG(PAK_IMAGES.IMG_CHANGJING30, Tools.setOffX, role.iMapY, 0, 0, 800, 212, 0, 20);
			GameDraw.drawFullScreenBG(PAK_IMAGES.IMG_DACHANGJING3, role.iMapX, role.iMapY + 170, 0, 0, 800, 324, 2, 20);
			break;
		case 3:
			GameDraw.drawFullScreenBG(PAK_IMAGES.IMG_DACHANGJING4, Tools.setOffX, role.iMapY, 0, 0, 800, 261, 0, 20);
			GameDraw.drawFullScreenBG(PAK_IMAGES.IMG_DACHANGJING4, role.iMapX, role.iMapY + 40, 0, 266, 800, 246, 2, 20);
			GameDraw.drawFullScreenBG(PAK_IMAGES.IMG_CHANGJING40, role.iMapX, role.iMapY + 70, 0, 0, 800, 420, 2, 20);

			break;

		}
	}

	/**
	 * Coins animate through an eight-entry frame list indexed by age / 4, so the frame changes
	 * every 4 ticks and the cycle repeats every 32. Example: age 37 gives 9 % 8 = 1, frame 1.
	 * Items of SPECIAL_BALL kind have no case here.
	 */
	void drawItems() {
		for (int i = 0; i < iTems.size(); i++) {
			int item[] = iTems.elementAt(i);
			switch (item[2]) {
			case ITEM_GOLD1:
			case ITEM_GOLD2:
			case ITEM_GOLD3:
				role.data = GameData.data_gold;
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_JINBI, new int[] { 0, 1, 2, 3, 4, 5, 2, 6 }[(item[5] / 4) % 8], item[0], item[1] + 50, role.data, true, 110);
				break;
			case ITEM_TIME:
				GameDraw.add_Image(PAK_IMAGES.IMG_LENGQUEZIDAN, item[0], item[1], 0, 0, 115, 63, 2, 0, 110);
				break;
			case ITEM_HP:
				GameDraw.add_Image(PAK_IMAGES.IMG_PINGZI, item[0], item[1], 0, 0, 63, 63, 2, 0, 29);
				break;
			}
		}
	}

	public void drawBullet() {
		if (roleShot != null) {

			for (int i = 0; i < roleShot.size(); i++) {
				BulletManager shot = roleShot.elementAt(i);
			}
		}
	}

	/**
	 * Clear banner timeline in 20-tick steps. The first image shows for 40 ticks, five strips of
	 * the second image follow, and at tick 140 the game switches to ST_WIN and the counter resets.
	 * Example: tick 61 gives step 3, the strip at source x 270.
	 */
	void drawClear()// 通关图片
	{
		iClearIndex++;
		switch (iClearIndex / 20) {
		case 0:
		case 1:
			GameDraw.add_Image(PAK_IMAGES.IMG_CLEAR, Tools.setOffX + 400, 240, 0, 0, 210, 132, 2, 0, 400);
			break;
		case 2:
			GameDraw.add_Image(PAK_IMAGES.IMG_CLEAR1, Tools.setOffX + 400, 240, 367, 0, 93, 128, 2, 0, 400);
			break;
		case 3:
			GameDraw.add_Image(PAK_IMAGES.IMG_CLEAR1, Tools.setOffX + 400, 240, 270, 0, 97, 128, 2, 0, 400);
			break;
		case 4:
			GameDraw.add_Image(PAK_IMAGES.IMG_CLEAR1, Tools.setOffX + 400, 240, 170, 0, 95, 128, 2, 0, 400);
			break;
		case 5:
			GameDraw.add_Image(PAK_IMAGES.IMG_CLEAR1, Tools.setOffX + 400, 240, 70, 0, 105, 128, 2, 0, 400);
			break;
		case 6:
			GameDraw.add_Image(PAK_IMAGES.IMG_CLEAR1, Tools.setOffX + 400, 240, 0, 0, 70, 128, 2, 0, 400);
			break;
		case 7:
			MyGameCanvas.setST(GameState.ST_WIN);
			MyGameCanvas.me.waf.StartBackMusic(4, false);
			iClearIndex = 0;
			break;
		}

	}

	/**
	 * HUD drawn each frame. Every position adds Tools.setOffX so the panel stays fixed on screen
	 * while the world scrolls, except the protected NPC's overhead bar, which uses map
	 * coordinates.
	 */
	void drawDeco() {
		// 血条
		GameDraw.add_Image(PAK_IMAGES.IMG_UI01, Tools.setOffX + 0, 0, 0, 0, 800, 34, 0, 0, 100);
		GameDraw.add_Image(PAK_IMAGES.IMG_HP1, Tools.setOffX + 0, 18, 0, 0, 200, 50, 0, 0, 100);
		if (role.type == GameRole.TYPE_ROLE) {
			// The player bar width is current HP over maximum HP on a 100-pixel scale, with
			// negative HP shown as 0; example: 150 of 300 gives 50.
			GameDraw.add_Image(PAK_IMAGES.IMG_HP2, Tools.setOffX + 51, 37, 0, 0, (role.iTempHp > 0 ? role.iTempHp : 0) * 100 / role.iHp, 13, 0, 0, 100);
			GameNumber.drawNumber(PAK_IMAGES.IMG_XUETIAOSHANG, (role.iTempHp > 0 ? role.iTempHp : 0), Tools.setOffX + 70, 32, 13, -3, 0, 100, 16);
			GameDraw.add_Image(PAK_IMAGES.IMG_XUETIAOSHANG, Tools.setOffX + 100, 32, 130, 0, 14, 16, 0, 0, 100);
			GameNumber.drawNumber(PAK_IMAGES.IMG_XUETIAOSHANG, role.iHp, Tools.setOffX + 120, 32, 13, -3, 0, 100, 16);
		} else {
			// The robot bar uses role.type. JIJIA4 scales by 10 against a maximum of 30, and
			// JIJIA1 scales by 30 against a maximum of 10, so both give a 100-pixel bar when full;
			// the number on the right is that maximum.
			GameDraw.add_Image(PAK_IMAGES.IMG_HP2, Tools.setOffX + 51, 37, 0, 0, (role.type == GameRole.TYPE_JIJIA4 ? 10 : role.type == GameRole.TYPE_JIJIA3 ? 15 : 30 - (role.type - GameRole.TYPE_JIJIA1) * 10) * role.iRobotHp / 3, 13, 0, 0, 100);
			GameNumber.drawNumber(PAK_IMAGES.IMG_XUETIAOSHANG, role.iRobotHp, Tools.setOffX + 70, 32, 13, -3, 0, 100, 16);
			GameDraw.add_Image(PAK_IMAGES.IMG_XUETIAOSHANG, Tools.setOffX + 100, 32, 130, 0, 14, 16, 0, 0, 100);
			GameNumber.drawNumber(PAK_IMAGES.IMG_XUETIAOSHANG, (role.type == GameRole.TYPE_JIJIA4 ? 30 : (role.type - GameRole.TYPE_JIJIA1) * 5 + 10), Tools.setOffX + 120, 32, 13, -3, 0, 100, 16);
		}

		drawShopIcon(Tools.setOffX + 520, 45, 100);
		GameDraw.add_Image(PAK_IMAGES.IMG_UI02, Tools.setOffX + 565, 18, 177, 130, 33, 35, 0, 0, 100);
		GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI1, iGold, Tools.setOffX + 600, 26, 17, -3, 0, 100, 25);
		GameDraw.add_Image(PAK_IMAGES.IMG_UI02, Tools.setOffX + 740, 10, 130, 0, 62, 56, 0, 0, 100);
		// Goal panel by iGameType. Bars multiply before dividing so integer math keeps precision;
		// example: car HP 10 of 20 gives 86 * 10 / 20 = 43 pixels. The stone bar divides by a
		// fixed 1500, the value getGameTishi sets for stone ranks.
		switch (iGameType) {
		case -1:// 无
		case 8:
			break;
		case 7:
		case 6:
		case 5:
		case 4: // Boss血条
			GameDraw.add_Image(PAK_IMAGES.IMG_HP3, Tools.setOffX + 180, 23, 0, 0, 126, 42, 0, 0, 100);
			GameDraw.add_Image(PAK_IMAGES.IMG_HP4, Tools.setOffX + 223, 39, 0, 0, 70 * ene.iShitouHp / iBossHp, 71, 0, 0, 100);
			break;
		case 0: // 多次挑战
			GameDraw.add_Image(PAK_IMAGES.IMG_BEIBAN1, Tools.setOffX + 180, 13, 0, 96, 128, 45, 0, 0, 100);
			GameNumber.drawNumber(PAK_IMAGES.IMG_RENWUZONGSHU, iGameTypeNum, Tools.setOffX + 215, 33, 13, 0, 0, 100, 17);
			GameNumber.drawNumber(PAK_IMAGES.IMG_DANGQIANKILL, iShot, Tools.setOffX + 270, 33, 13, 0, 0, 100, 17);
			break;
		case 1: // 保护车
			GameDraw.add_Image(PAK_IMAGES.IMG_BEIBAN1, Tools.setOffX + 180, 13, 0, 48, 128, 48, 0, 0, 100);
			GameDraw.add_Image(PAK_IMAGES.IMG_BEIBAN1, Tools.setOffX + 213, 30, 1, 194, 86 * iProtectHp / ene.iCarHp, 23, 0, 0, 100);
			GameDraw.add_Image(PAK_IMAGES.IMG_XUETIAOKUANG, iProtectX - 61, iProtectY - 88, 0, 0, 107, 20, 0, 0, 99);
			GameDraw.add_Image(PAK_IMAGES.IMG_YOUFANGXUE, iProtectX - 58, iProtectY - 85, 0, 0, 104 * iProtectHp / ene.iCarHp, 16, 0, 0, 99);
			break;
		case 2: // 保护房屋
			GameDraw.add_Image(PAK_IMAGES.IMG_BEIBAN1, Tools.setOffX + 180, 13, 0, 0, 128, 47, 0, 0, 100);
			GameDraw.add_Image(PAK_IMAGES.IMG_BEIBAN1, Tools.setOffX + 213, 30, 1, 194, 86 * iProtectHp / ene.iHouseHp, 23, 0, 0, 100);
			GameDraw.add_Image(PAK_IMAGES.IMG_XUETIAOKUANG, iProtectX - 50, iProtectY - 88, 0, 0, 107, 20, 0, 0, 99);
			GameDraw.add_Image(PAK_IMAGES.IMG_YOUFANGXUE, iProtectX - 49, iProtectY - 85, 0, 0, 104 * iProtectHp / ene.iHouseHp, 16, 0, 0, 99);
			break;
		case 3: // 挑战石头
			GameDraw.add_Image(PAK_IMAGES.IMG_BEIBAN1, Tools.setOffX + 180, 13, 0, 142, 128, 46, 0, 0, 100);
			GameDraw.add_Image(PAK_IMAGES.IMG_BEIBAN1, Tools.setOffX + 213, 30, 1, 194, 86 * ene.iShitouHp / 1500, 23, 0, 0, 100);
			break;
		}
	}

	public void drawEnemy()// 敌人
	{
		if (enemys != null) {
			for (int i = 0; i < enemys.size(); i++) {
				Enemy ene = enemys.elementAt(i);
				ene.drawEnemy();
			}
		}
	}

	/**
	 * Calls every draw helper each frame. Several helpers reassign the shared role.data field
	 * before their render call, so each helper must set it before drawing rather than rely on what
	 * an earlier helper left.
	 */
	public void drawGame() {
		// 游戏绘图逻辑
		drawBackG();
		role.paint();
		drawPet();
		drawNPC();
		drawEnemy();
		drawItems();
		drawSkill();
		drawPlayTime();
		drawWap();
		role.drawRobotFall();
		role.drawFog();
		drawLanguage();
		GameRocker.drawGameRocker();
		drawDeco();
	}

	/**
	 * Flashing hints: the modulo tests show a hint for 6 of every 12 frames, or 41 of every 80. In
	 * the house ranks, bProFir latches the near-role hint off once the role passes x 1000, and
	 * that test only runs during the visible part of the cycle.
	 */
	void drawLanguage() {
		if (MyGameCanvas.gameStatus != GameState.ST_PLAY) {
			return;// 当前不处于游戏状态
		}
		switch (MyGameCanvas.menu.gameRank) {
		case 1:
		case 11:
		case 21:
			if (MyGameCanvas.gameTime % 12 <= 5) {
				GameDraw.add_Image(PAK_IMAGES.IMG_HANHUA, role.x + 50, role.y - 32, 124, 182, 132, 54, 0, 0, 30);
			}
			break;
		case 2:
		case 17:
		case 26:

			if (MyGameCanvas.gameTime % 80 <= 40) {
				GameDraw.add_Image(PAK_IMAGES.IMG_HANHUA, iProtectX + 20, iProtectY - 200, 0, 0, 196, 144, 0, 0, 30);
			}
			break;
		case 4:
		case 12:
		case 22:
			if (MyGameCanvas.gameTime % 12 <= 5) {
				if (bProFir || role.x > 1000) {
					bProFir = true;
				} else {
					GameDraw.add_Image(PAK_IMAGES.IMG_HANHUA, role.x + 50, role.y - 32, 124, 182, 132, 54, 0, 0, 30);
				}
			}
			if (MyGameCanvas.gameTime % 80 <= 40) {
				GameDraw.add_Image(PAK_IMAGES.IMG_HANHUA, 1150, role.y - 240, 0, 0, 196, 144, 0, 0, 100);
			}
			break;
		}
	}

	/**
	 * Draws the protected car or house while bProtectNpc is set. Both share a hit pulse driven by
	 * scaleTime: from 4 upward the scale grows by 0.08 each frame, from 3 down to 1 it shrinks,
	 * and at 0 or below it resets to 1. Example: a pulse of 8 grows on values 7 to 4, reaching
	 * 1.32, shrinks on 3 to 1 back to 1.08, then snaps to 1.
	 */
	void drawNPC() {
		if (!bProtectNpc) {
			return;
		}
		switch (iProtectType) {
		case NPC_CAR:
			role.data = GameData.data_renwuche;
			int[] frames = { PAK_IMAGES.IMG_CAR1, PAK_IMAGES.IMG_CAR2, PAK_IMAGES.IMG_CAR3,
					PAK_IMAGES.IMG_CAR4 };
			scaleTime--;
			if (scaleTime >= 4) {
				iProtectScale += 0.08f;
			} else if (scaleTime > 0) {
				iProtectScale -= 0.08f;
			} else {
				iProtectScale = 1;
			}
			int[] idle = { 0, 1, 2 };
			GameDraw.renderAnimPic33(PAK_IMAGES.IMG_RENWUCHE, idle[(MyGameCanvas.gameTime / 3) % 3], iProtectX, iProtectY, role.data, false, 29, iProtectScale, iProtectScale);
			// Animated marker at x 3950, the same line goToWin uses as the car's finish.
			GameDraw.add_Image(frames[(MyGameCanvas.gameTime / 3) % 4], 3950, role.y - 20, 0, 0, 63, 63, 2, 0, 30);
			break;
		case NPC_HOUSE:
			int[] houses = { PAK_IMAGES.IMG_HOUSE1, PAK_IMAGES.IMG_HOUSE2, PAK_IMAGES.IMG_HOUSE3,
					PAK_IMAGES.IMG_HOUSE4 };
			scaleTime--;
			if (scaleTime >= 4) {
				iProtectScale += 0.08f;
			} else if (scaleTime > 0) {
				iProtectScale -= 0.08f;
			} else {
				iProtectScale = 1;
			}
			// House image by remaining HP: 25 and up, 15 and up, 5 and up, and the last image
			// below 5.
			if (iProtectHp >= 25) {
				GameDraw.add_ImageScale(houses[0], 1200, role.y - 90 + role.iMapY, 0, 0, 353, 155, 2, 0, 30, iProtectScale, iProtectScale);
			} else if (iProtectHp >= 15) {
				GameDraw.add_ImageScale(houses[1], 1200, role.y - 90 + role.iMapY, 0, 0, 353, 155, 2, 0, 30, iProtectScale, iProtectScale);
			} else if (iProtectHp >= 5) {
				GameDraw.add_ImageScale(houses[2], 1200, role.y - 90 + role.iMapY, 0, 0, 353, 155, 2, 0, 30, iProtectScale, iProtectScale);
			} else {
				GameDraw.add_ImageScale(houses[3], 1200, role.y - 90 + role.iMapY, 0, 0, 353, 155, 2, 0, 30, iProtectScale, iProtectScale);
			}
			break;
		}

	}

	public void drawPet() {
		if (pets != null) {
			for (int i = 0; i < pets.size(); i++) {
				Pet pet = pets.elementAt(i);
				pet.drawPet();
			}
		}
	}

	/**
	 * Countdown as mm:ss, padding single digits with a separate zero image before the number.
	 * Example: 125 seconds draws a zero then 2 for minutes, and a zero then 5 for seconds. Below
	 * 60 seconds, both minute places are zero images.
	 */
	void drawPlayTime() {
		GameDraw.add_Image(PAK_IMAGES.IMG_TIME, Tools.setOffX + 320, 5, 0, 0, 154, 64, 0, 0, 100);
		if (th.totalSecond / 60 > 0) {
			if (th.totalSecond / 60 < 10) {
				GameDraw.add_Image(PAK_IMAGES.IMG_SHUZI2, Tools.setOffX + 335, 26, 0, 0, 28, 27, 0, 0, 100);
				GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI2, th.totalSecond / 60, Tools.setOffX + 360, 26, 26, 0, 0, 100, 27);
			} else {
				GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI2, th.totalSecond / 60, Tools.setOffX + 335, 26, 26, 0, 0, 100, 27);
			}
			// totalSecond minus totalSecond / 60 * 60 is the seconds remainder, the same as
			// totalSecond % 60 for non-negative values.
			if (th.totalSecond - th.totalSecond / 60 * 60 < 10) {
				GameDraw.add_Image(PAK_IMAGES.IMG_SHUZI2, Tools.setOffX + 400, 26, 0, 0, 28, 27, 0, 0, 100);
				GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI2, th.totalSecond - th.totalSecond / 60 * 60, Tools.setOffX + 425, 26, 26, 0, 0, 100, 27);
			} else {
				GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI2, th.totalSecond - th.totalSecond / 60 * 60, Tools.setOffX + 400, 26, 26, 0, 0, 100, 27);
			}

		} else {
			GameDraw.add_Image(PAK_IMAGES.IMG_SHUZI2, Tools.setOffX + 335, 26, 0, 0, 28, 27, 0, 0, 100);
			GameDraw.add_Image(PAK_IMAGES.IMG_SHUZI2, Tools.setOffX + 363, 26, 0, 0, 28, 27, 0, 0, 100);
			if (th.totalSecond < 10) {
				GameDraw.add_Image(PAK_IMAGES.IMG_SHUZI2, Tools.setOffX + 398, 26, 0, 0, 28, 27, 0, 0, 100);
				GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI2, th.totalSecond, Tools.setOffX + 423, 26, 26, 0, 0, 100, 27);
			} else {
				GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI2, th.totalSecond, Tools.setOffX + 398, 26, 26, 0, 0, 100, 27);
			}

		}

	}

	void drawRock()// 摇杆
	{
		GameDraw.add_Image(PAK_IMAGES.IMG_SHOUBING1, 90, 300, 0, 0, 163, 160, 0, 0, 120);
		GameDraw.add_Image(PAK_IMAGES.IMG_SHOUBING2, 140, 340, 0, 0, 61, 61, 0, 0, 120);
	}

	/**
	 * The shop icon cycles frames 0, 1, 2, 1 for five frames each, a 20-frame loop.
	 */
	void drawShopIcon(int x, int y, int drawLevel) {
		role.data = GameData.data_shop;
		int[] frames = { 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 1, 1, 1, 1, 1 };
		GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SD, frames[MyGameCanvas.gameTime % 20], x, y, role.data, false,drawLevel);
	}

	/**
	 * Skill buttons switch to the greyed source column at x 66 when their count is 0 or less. The
	 * cooldown overlay is the remaining cooldown / 5 pixels high and shows only while charges
	 * remain; example: 150 gives a 30-pixel overlay. Slot 1 shows no count and gets an extra image
	 * while role.bOnlyOne is set.
	 */
	void drawSkill() {
		// 绘制技能
		
		GameDraw.add_Image(PAK_IMAGES.IMG_UI02, Tools.setOffX + 10, 130, MyGameCanvas.menu.iSkillNum[0] <= 0 ? 66 : 0, 0, 63, 63, 0, 0, 100);
		GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI3, MyGameCanvas.menu.iSkillNum[0], Tools.setOffX + 55, 175, 15, -3, 0, 100, 18);
		GameDraw.add_Image(PAK_IMAGES.IMG_UI02, Tools.setOffX + 10, 210, MyGameCanvas.menu.iSkillNum[1] <= 0 ? 66 : 0, 63, 63, 63, 0, 0, 100);
		GameDraw.add_Image(PAK_IMAGES.IMG_UI02, Tools.setOffX + 725, 105, MyGameCanvas.menu.iSkillNum[2] + 0 <= 0 ? 66 : 0, 130, 63, 63, 0, 0, 100);
		GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI3, MyGameCanvas.menu.iSkillNum[2], Tools.setOffX + 770, 150, 15, -3, 0, 100, 18);
		GameDraw.add_Image(PAK_IMAGES.IMG_UI02, Tools.setOffX + 725, 185, MyGameCanvas.menu.iSkillNum[3] + 0 <= 0 ? 66 : 0, 194, 63, 63, 0, 0, 100);
		GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI3, MyGameCanvas.menu.iSkillNum[3], Tools.setOffX + 770, 230, 15, -3, 0, 100, 18);
		GameDraw.add_Image(PAK_IMAGES.IMG_UI02, Tools.setOffX + 725, 265, MyGameCanvas.menu.iSkillNum[4] + 0 <= 0 ? 66 : 0, 258, 64, 63, 0, 0, 100);
		GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI3, MyGameCanvas.menu.iSkillNum[4], Tools.setOffX + 770, 310, 15, -3, 0, 100, 18);
		if (MyGameCanvas.menu.iCoolTime[0] > 0 && MyGameCanvas.menu.iSkillNum[0] > 0) {
			GameDraw.add_Image(PAK_IMAGES.IMG_UI02, Tools.setOffX + 12, 131, 66, 3, 63, MyGameCanvas.menu.iCoolTime[0] / 5, 0, 0, 100);
		}
		if (role.bOnlyOne) {
			GameDraw.add_Image(PAK_IMAGES.IMG_UI02, Tools.setOffX + 9, 210, 63, 63, 63, 63, 0, 0, 110);
		}
		if (MyGameCanvas.menu.iCoolTime[2] > 0 && MyGameCanvas.menu.iSkillNum[2] > 0) {
			GameDraw.add_Image(PAK_IMAGES.IMG_UI02, Tools.setOffX + 727, 104, 66, 130, 63, MyGameCanvas.menu.iCoolTime[2] / 5, 0, 0, 100);
		}
		if (MyGameCanvas.menu.iCoolTime[3] > 0 && MyGameCanvas.menu.iSkillNum[3] > 0) {
			GameDraw.add_Image(PAK_IMAGES.IMG_UI02, Tools.setOffX + 727, 184, 66, 194, 63, MyGameCanvas.menu.iCoolTime[3] / 5, 0, 0, 100);
		}
		if (MyGameCanvas.menu.iCoolTime[4] > 0 && MyGameCanvas.menu.iSkillNum[4] > 0) {
			GameDraw.add_Image(PAK_IMAGES.IMG_UI02, Tools.setOffX + 727, 264, 66, 258, 63, MyGameCanvas.menu.iCoolTime[4] / 5, 0, 0, 100);
		}
	}

	/**
	 * Draws the ball using role.curIndex as its frame, after swapping role.data and role.motion to
	 * the ball's data.
	 */
	void drawSpecialNpc()// 特殊道具/NPC
	{
		if (!bHaveSpecialMask) {
			return;
		}
		switch (iSpecialType) {
		case SPECIAL_BALL:
			role.data = GameData.data_xiaoguaisi;
			role.motion = GameData.motion_xiaoguaisi;
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_QIU, role.curIndex, iSpecialX, iSpecialY, role.data, false, 50);
			break;
		}
	}

	/**
	 * Tutorial cards for steps 1, 3, 5 and 6. After two taps counted in touchIndex, a card shrinks
	 * by 0.1 per frame while sliding, so it vanishes after about ten frames, and then the step's
	 * rewards are granted. Step 3 adds one charge of skill 0; step 5 equips shop item 9 and places
	 * pet kind 1; step 6 unlocks the third weapon slot with code 7 and robot JIJIA1. Steps 3 and 5
	 * restart the timer and return to play, while step 6 leads to map selection.
	 */
	void drawTeach() {
		switch (teachStep) {
		case 1:
			GameDraw.add_Image(PAK_IMAGES.IMG_JIAOXUE2, Tools.setOffX, 0, 0, 0, GameState.SCREEN_WIDTH, GameState.SCREEN_HEIGHT, 0, 0, 300);
			break;
		case 3:
			GameDraw.add_ImageScale(PAK_IMAGES.IMG_JIAOXUE1, Tools.setOffX + teachX, teachY, 4, 3, 289, 186, 0, 0, 300, teachScale, teachScale);
			if (touchIndex >= 2) {
				teachScale -= 0.1;
				teachX += 15;
				teachY -= 22;
				if (teachScale <= 0) {
					MyGameCanvas.menu.iSkillNum[0]++;
					teachStep = 4;
					touchIndex = 0;
					teachScale  = 1f;
					th.flag = true;
					th.runThread();
					MyGameCanvas.setST(GameState.ST_PLAY);
				}
			}
			break;
		case 5:
			GameDraw.add_ImageScale(PAK_IMAGES.IMG_JIAOXUE1, Tools.setOffX + teachX, teachY, 296, 6, 288, 186, 0, 0, 300, teachScale, teachScale);
			if (touchIndex >= 2) {
				teachScale -= 0.1;
				teachX += 15;
				teachY -= 22;
				if (teachScale <= 0) {
					teachStep = 6;
					touchIndex  =0;
					MyGameCanvas.menu.sd.iShopEverBuy[9]=1;
					MyGameCanvas.menu.sd.iShopEquip[9]=1;
					MyGameCanvas.menu.iPetNum[0]=2;
					pets.addElement(new Pet(role.x-50, 335, MyGameCanvas.menu.iPetNum[0] - 1, role.iNeg == 1 ? false : true));
					teachScale  =1;
					th.flag = true;
					th.runThread();
					MyGameCanvas.setST(GameState.ST_PLAY);
				}
			}
			break;
		case 6:
			GameDraw.add_ImageScale(PAK_IMAGES.IMG_JIAOXUE1, Tools.setOffX + teachX, teachY, 586, 6, 288, 190, 0, 0, 300, teachScale, teachScale);
			if (touchIndex >= 2) {
				teachScale -= 0.1;
				teachX -= 36;
				teachY += 13;
				if (teachScale <= 0) {
					MyGameCanvas.menu.sd.iShopEverBuy[6]=1;
					iWapHave=3;
					wapZhun[2]=7;
					teachStep = 7;
					MyGameCanvas.menu.sd.iShopEverBuy[13]=1;
					MyGameCanvas.menu.sd.iShopEquip[13]=1;
					MyGameCanvas.menu.iSkillNum[1]=1;
					role.iJijiaType = GameRole.TYPE_JIJIA1;
					touchIndex  =0;
					teachScale = 1;
					MyGameCanvas.setST(GameState.ST_mapCHOSE);
				}
			}
			break;
		}
		MyGameCanvas.menu.ctrl_teach();
	}

	/**
	 * Weapon icons come from the 80-pixel sprite table, row code minus 1, drawn only when that
	 * shop item is equipped. Heat gauges take 61 * heat / capacity pixels; example: heat 15 of 30
	 * gives 30, so the gauge is drawn at y 481 from source y 31.
	 */
	public void drawWap() {
		int wap[][] = new int[][] { { 157, 0, 80, 80 }, { 157, 84, 80, 80 }, { 157, 169, 80, 80 }, { 77, 169, 80, 80 }, { 77, 84, 80, 80 },
				{ 77, 0, 80, 80 }, { 0, 84, 80, 80 }, { 0, 170, 80, 80 }, { 0, 0, 80, 80 } };
		switch (wapZhun[0]) {
		case 1:
		case 2:
		case 3:
			if (MyGameCanvas.menu.sd.iShopEquip[wapZhun[0] - 1] == 1) {
				GameDraw.add_Image(PAK_IMAGES.IMG_WAP, Tools.setOffX + 632, 312, wap[wapZhun[0] - 1], 0, 0, 220);
			}
			break;
		default:
			break;
		}
		switch (wapZhun[1]) {
		case 4:
		case 5:
		case 6:
			if (MyGameCanvas.menu.sd.iShopEquip[wapZhun[1] - 1] == 1) {
				GameDraw.add_Image(PAK_IMAGES.IMG_WAP, Tools.setOffX + 578, 383, wap[wapZhun[1] - 1], 0, 0, 220);
				GameDraw.add_Image(PAK_IMAGES.IMG_LENGQUE, Tools.setOffX + 615, 511 - 61 * (iShotWaste[wapZhun[1] - 4]) / shotMax[wapZhun[1] - 4], 0, 61 - 61 * (iShotWaste[wapZhun[1] - 4]) / shotMax[wapZhun[1] - 4], 61, 61, 3, 0, 220);
			}
			break;
		default:
			break;
		}
		switch (wapZhun[2]) {
		case 7:
		case 8:
		case 9:
			if (MyGameCanvas.menu.sd.iShopEquip[wapZhun[2] - 1] == 1) {
				GameDraw.add_Image(PAK_IMAGES.IMG_WAP, Tools.setOffX + 689, 383, wap[wapZhun[2] - 1], 0, 0, 220);
				GameDraw.add_Image(PAK_IMAGES.IMG_LENGQUE, Tools.setOffX + 723, 511 - 61 * (iShotWaste[wapZhun[2] - 1 - 3]) / shotMax[wapZhun[2] - 4], 0, 61 - 61 * (iShotWaste[wapZhun[2] - 4]) / shotMax[wapZhun[2] - 4],
						61, 61, 3, 0, 220);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Marks the role as moving in every status except 9 and 74.
	 */
	void everAction() {
		// 游戏角色运动逻辑
		if (role.curStatus == 9 || role.curStatus == 74) {
			role.bEverMoving = false;
		} else {
			role.bEverMoving = true;
		}

	}

	/**
	 * Shows the recovery offer once per level, when HP falls to a tenth of the maximum or less
	 * while still above 0; example: a maximum of 300 triggers at 30 or below. The timer is paused
	 * through th.flag before the state switches.
	 */
	void everAppear() {
		if (bEverAppear) {
			return;
		}
		if (role.iTempHp <= role.iHp / 10 && role.iTempHp > 0) {
			bEverAppear = true;
			th.flag = false;
			MyGameCanvas.setST(GameState.ST_HUIFU);
		}

	}

	/**
	 * Ranks 5, 15, 18 and 25 let a finished wave linger 450 ticks before the next one; every other
	 * rank uses 180.
	 */
	void setWaveLength() {
		// 设置每波的最长持续时间
	
		switch (MyGameCanvas.menu.gameRank) {
		case 5:
		case 15:
		case 18:
		case 25:
			iWaveLength = 450;
			break;
		case 8:
		case 31:
			iWaveLength = 180;
			break;
		default:
			iWaveLength = 180;
			break;
		}

	}

	/**
	 * In tutorial step 4, fifteen kills open the step 5 card at (250, 150) and pause the timer.
	 */
	void everGoTeach() {
		switch (teachStep) {
		case 4:
			if (iShot >= 15) {
				teachStep = 5;
				teachX = 250;
				teachY = 150;
				MyGameCanvas.setST(GameState.ST_TEACH);
				th.flag = false;
			}
			break;
		}
	}

	/**
	 * Car ranks start the car at x 20 and house ranks place the house at x 1200, both with 20 HP
	 * and no delay. getGameTishi copies iProtectHp as the full-bar reference, so this has to run
	 * before it.
	 */
	void everHaveNpc() {
		// 设置需要保护的NPC
		switch (MyGameCanvas.menu.gameRank) {
		case 2:
		case 17:
		case 26:
			bProtectNpc = true;
			iProtectType = NPC_CAR;
			setNpc(20, role.y - 50, 0, 20);
			break;
		case 4:
		case 12:
		case 22:
			bProtectNpc = true;
			iProtectType = NPC_HOUSE;
			setNpc(1200, role.y - 90, 0, 20);

			break;
		}
	}

	void evetGetBoss()// 获得Boss
	{
		switch (MyGameCanvas.menu.gameRank) {
		default:
			break;
		}

	}

	/**
	 * Sets the enemy hurtbox table, 19 rows indexed by enemy type, and allocates a fresh zeroed
	 * heat array, so weapon heat starts empty after this runs. addBullet, drawWap and shotCold
	 * need iShotWaste to be set before they run.
	 */
	void getAttackBox() {
		iRectCol = new int[][] { { 25, 70, 70, 75 }, { 40, 100, 80, 105 }, { 30, 100, 80, 105 }, { 30, 80, 70, 85 }, { 35, 90, 80, 95 }, { 55, 90, 120, 95 }, { 35, 130, 95, 135 }, { 65, 110, 145, 115 },
				{ 40, 85, 95, 85 }, { 40, 105, 80, 140 }, { 60, 90, 100, 125 }, { 50, 90, 120, 125 }, { 70, 120, 90, 110 }, { 40, 200, 120, 210 }, { 0, 0, 0, 0 }, { 50, 100, 100, 100 },
				{ 50, 100, 100, 100 }, { 50, 100, 100, 100 }, { 50, 100, 100, 100 } };
		// X Y W H
		iShotWaste = new int[6];
		iGunLength = new int[] { 150, 217, 240, 264, 230, 230 };
	}

	/**
	 * While the fire delay reads exactly 4, plays a weapon sound during the first 30 ticks of
	 * every 200 counted by iCDTime. It chooses sound 13 or 14 by whether iWapIndex equals
	 * DUANQIANG or CHANGQIANG.
	 */
	void getCDMusic() {
		++iCDTime;
		if (MyGameCanvas.menu.iCoolTime[5] == 4) {
			if (iCDTime % 200 >= 0 && iCDTime % 200 < 30) {
				if (iWapIndex == GameRocker.DUANQIANG) {
					MyGameCanvas.me.waf.StartWav(13, false);
				} else if (iWapIndex == GameRocker.CHANGQIANG) {
					MyGameCanvas.me.waf.StartWav(14, false);
				}
			}
		}
	}

	/**
	 * Run ranks 1, 11 and 21 and car ranks 2, 17 and 26 get a 4000-pixel map, and all others 2000;
	 * the height is 480 in every case.
	 */
	void getEveryLength() {
		switch (MyGameCanvas.menu.gameRank) {
		case 1:
		case 11:
		case 21:
			mapWidth = 4000;
			mapHeight = 480;
			break;
		case 2:
		case 17:
		case 26:
			mapWidth = 4000;
			mapHeight = 480;
			break;
		default:
			mapWidth = 2000;
			mapHeight = 480;
			break;
		}

	}

	/**
	 * Level time in seconds by rank, 32 entries for ranks 0 to 31; example: rank 3 gets 160.
	 */
	void getEveryTime() {
		th.totalSecond = new int[] { 90, 60, 90, 160, 30, 280, 30, 90, 120, 300, 120, 60, 60, 180, 30, 320, 240, 110, 160, 320, 180, 60, 60, 200, 60, 360, 180, 180, 180, 360, 90, 240 }[MyGameCanvas.menu.gameRank];

	}

	/**
	 * Sets the goal for the rank. Type 0 gets a kill count, types 1 and 2 take the protected NPC's
	 * full HP as bar reference, and type 3 gets stone HP 1500. Boss types 4 to 7 get matching
	 * iShitouHp and iBossHp, so the boss bar starts full. Ranks without a case, such as 1 and 6,
	 * get -1 and show no goal panel.
	 */
	void getGameTishi() {
		switch (MyGameCanvas.menu.gameRank) {
		case 0:
			iGameTypeNum = 30;
			iGameType = 0;
			break;
		case 2:
		case 17:
		case 26:
			iGameType = 1;
			ene.iCarHp = iProtectHp;
			break;
		case 4:
		case 12:
		case 22:
			iGameType = 2;
			ene.iHouseHp = iProtectHp;
			break;
		case 3:
			iGameType = 0;
			iGameTypeNum = 38;
			break;
		case 8:
		case 19:
		case 31:
			ene.iShitouHp = 1500;
			iGameType = 3;
			break;
		case 9:
			ene.iShitouHp = 800;
			iGameType = 4;
			iGameTypeNum = 20;
			iBossHp = 800;
			break;
		case 5:
			iGameType = 0;
			iGameTypeNum = 3;
			break;

		case 15:
			iGameType = 0;
			iGameTypeNum = 6;
			break;
		case 18:
			iGameType = 0;
			iGameTypeNum = 3;
			break;
		case 23:
			ene.iShitouHp = 750;
			iGameType = 5;
			iGameTypeNum = 38;
			iBossHp = 750;
			break;
		case 27:
			iGameType = 6;
			iGameTypeNum = 38;
			ene.iShitouHp = 750;
			iBossHp = 750;
			break;
		case 28:
			iGameType = 7;
			iGameTypeNum = 38;
			ene.iShitouHp = 900;
			iBossHp = 900;
			break;
		case 25:
			iGameType = 0;
			iGameTypeNum = 9;
			break;
		case 29:
			iGameType = 0;
			iGameTypeNum = 120;
			break;
		case 10:
			iGameType = 0;
			iGameTypeNum = 50;
			break;
		case 16:
			iGameType = 0;
			iGameTypeNum = 60;
			break;
		case 20:
			iGameType = 0;
			iGameTypeNum = 90;
			break;
		case 13:
			iGameType = 0;
			iGameTypeNum = 50;
			break;
		case 7:
			iGameType = 0;
			iGameTypeNum = 24;
			break;
		default:
			iGameType = -1;
			break;
		}

	}

	/**
	 * Picks the spawn point for an enemy type. Y sits a type-specific distance above role.y, and
	 * BOSS_ADD_ENEMY keeps the previous iOutY unless the stone ranks set it; X comes from the
	 * direction and the rank.
	 */
	void getOutXY(int type) {
		switch (type) {
		case Enemy.BOSS_2:
			iOutY = role.y - 35;
			break;
		case Enemy.BOSS_3:
			iOutY = role.y - 40;
			break;
		case Enemy.BOSS_QIU:
			iOutY = role.y - 45;
			break;
		case Enemy.BOSS_1:
			iOutY = role.y - 40;
			break;
		case Enemy.Enemy_jiangshi6:
			iOutY = role.y - 10;
			break;
		case Enemy.BOSS_ADD_ENEMY:
			break;
		case Enemy.BOSS_4:
			iOutY = role.y - 70;
			break;
		default:
			iOutY = role.y - 5;
			break;
		}
		switch (MyGameCanvas.menu.gameRank) {
		default:
			// Default rule: left spawns appear 400 pixels behind the role, or 800 once the role is
			// at x 1600 or more. Right spawns appear 400 ahead, or 800 ahead while the role is
			// left of x 400. Example: role.x 300 with direction 1 gives 1100.
			switch (iSpawnDir) {
			case 0:
				if (role.x < 1600) {
					iOutX = role.x - 400;
				} else {
					iOutX = role.x - 800;
				}
				break;
			case 1:
				if (role.x < 400) {
					iOutX = role.x + 800;
				} else {
					iOutX = role.x + 400;
				}
				break;

			}
			break;
		// Run ranks force the direction: the ball comes from the left and every other type from
		// the right.
		case 1:
		case 11:
		case 21:// 第一关跑酷
			if (eneData.enemyData[iWave][iWaveIndex] == Enemy.BOSS_QIU) {
				iSpawnDir = 0;
			} else {
				iSpawnDir = 1;
			}
			switch (iSpawnDir) {
			case 0:
				iOutX = role.x - 400;
				break;
			case 1:
				if (role.x < 400) {
					iOutX = role.x + 800;
				} else {
					iOutX = role.x + 400;
				}
				break;
			}
			break;
		// Car ranks use the default rule with the left-side threshold at x 2800 instead of 1600.
		case 2:
		case 17:
		case 26:// 第二关脱困
			switch (iSpawnDir) {
			case 0:
				if (role.x < 2800) {
					iOutX = role.x - 400;
				} else {
					iOutX = role.x - 800;
				}
				break;
			case 1:
				if (role.x < 400) {
					iOutX = role.x + 800;
				} else {
					iOutX = role.x + 400;
				}
				break;

			}
			break;
		// House ranks spawn right-side enemies at the fixed x 2000, the map width getEveryLength
		// gives these ranks.
		case 4:
		case 12:
		case 22:
			switch (iSpawnDir) {
			case 0:
				iOutX = role.x - 400;
				break;
			case 1:
				iOutX = 2000;
				break;
			}
			break;
		// Stone ranks spawn BOSS_ADD_ENEMY from x 1860 with direction 0, and everything else from
		// x 1800 with direction 1.
		case 8:
		case 19:
		case 31:
			if (type == Enemy.BOSS_ADD_ENEMY) {
				iSpawnDir = 0;
				iOutX = 1800 + 60;
				iOutY = role.y + 10;
			} else {
				iSpawnDir = 1;
				iOutX = 1800;
			}
			break;

		}

	}

	/**
	 * Loads the attack box and damage cache for attack id. Ids 0, 1 and 2 mirror their box by
	 * facing and read shop rows 7, 8 and 6; ids 3 to 5 share one fixed box and use shop rows 0 to
	 * 2; ids 6 and 7 use constant damage. Crit damage is rolled here, once per attack. The whole
	 * table is returned, while addExcBullet reads iRoleRect directly.
	 */
	int[][] getRect(int id) {

		switch (id) {
		case 0:
			if (role.iNeg == 1) {
				iRoleRect[id] = new int[] { 0, 100, 470, 100 };
			} else {
				iRoleRect[id] = new int[] { 450, 100, 470, 100 };
			}
			tempAttack = MyGameCanvas.menu.sd.iShopAttack[7][MyGameCanvas.menu.sd.iShopLevel[7] - 1];
			tempBaojiLv = MyGameCanvas.menu.sd.iShopBaoji[7][MyGameCanvas.menu.sd.iShopLevel[7] - 1];
			tempBaoji = GameRandom.result(226, 235);
			break;
		case 1:
			if (role.iNeg == 1) {
				iRoleRect[id] = new int[] { 0, 100, 700, 100 };
			} else {
				iRoleRect[id] = new int[] { 680, 100, 700, 100 };
			}
			tempAttack = MyGameCanvas.menu.sd.iShopAttack[8][MyGameCanvas.menu.sd.iShopLevel[8] - 1];
			tempBaojiLv = MyGameCanvas.menu.sd.iShopBaoji[8][MyGameCanvas.menu.sd.iShopLevel[8] - 1];
			tempBaoji = GameRandom.result(266, 274);
			break;
		case 2:
			if (role.iNeg == 1)
			{
				iRoleRect[id] = new int[] { 0, 100, 260, 100 };
			} else {
				iRoleRect[id] = new int[] { 240, 100, 260, 100 };
			}
			tempAttack = MyGameCanvas.menu.sd.iShopAttack[6][MyGameCanvas.menu.sd.iShopLevel[6] - 1];
			tempBaojiLv = MyGameCanvas.menu.sd.iShopBaoji[6][MyGameCanvas.menu.sd.iShopLevel[6] - 1];
			tempBaoji = GameRandom.result(120, 130);
			break;
		case 3:
			iRoleRect[id] = new int[] { 70, 100, 120, 100 };
			tempAttack = MyGameCanvas.menu.sd.iShopAttack[0][MyGameCanvas.menu.sd.iShopLevel[0] - 1];
			tempBaojiLv = MyGameCanvas.menu.sd.iShopBaoji[0][MyGameCanvas.menu.sd.iShopLevel[0] - 1];
			tempBaoji = GameRandom.result(60, 70);// 使用缓存方式，防止动作错开
			break;
		case 4:
			iRoleRect[id] = new int[] { 70, 100, 120, 100 };
			tempAttack = MyGameCanvas.menu.sd.iShopAttack[1][MyGameCanvas.menu.sd.iShopLevel[1] - 1];
			tempBaojiLv = MyGameCanvas.menu.sd.iShopBaoji[1][MyGameCanvas.menu.sd.iShopLevel[1] - 1];
			tempBaoji = GameRandom.result(104, 117);// 使用缓存方式，防止动作错开
			break;
		case 5:
			iRoleRect[id] = new int[] { 70, 100, 120, 100 };
			tempAttack = MyGameCanvas.menu.sd.iShopAttack[2][MyGameCanvas.menu.sd.iShopLevel[2] - 1];
			tempBaojiLv = MyGameCanvas.menu.sd.iShopBaoji[2][MyGameCanvas.menu.sd.iShopLevel[2] - 1];
			tempBaoji = GameRandom.result(130, 140);// 使用缓存方式，防止动作错开
			break;
		case 6:
			iRoleRect[id] = new int[] { 100, 50, 200, 150 };
			tempAttack = 43;
			tempBaojiLv = 29;
			tempBaoji = GameRandom.result(81, 89);
			break;
		case 7:
			if (role.iNeg == 1)
			{
				iRoleRect[id] = new int[] { 0, 100, 260, 100 };
			} else {
				iRoleRect[id] = new int[] { 240, 100, 260, 100 };
			}
			tempAttack = 150;
			tempBaojiLv = 26;
			tempBaoji = 263;// 使用缓存方式，防止动作错开
			break;
		}
		return iRoleRect;
	}

	/**
	 * Base reward for kill-count ranks. Other ranks leave iRankReward as it was, 0 after initData,
	 * and goToWin adds bonuses on top. Example: rank 3 sets 500, paid as 1000 under double gold.
	 */
	void getReward(int rank) { //获得奖励
		switch (rank) {
		case 0:
			iRankReward = 300;//金币300
			break;
		case 3:
			iRankReward = 500;//金币500
			break;
		case 15:
		case 5:
			iRankReward = 1000;//金币1000
			break;
		case 7:
			iRankReward = 300;//金币300
			break;
		case 10:
			iRankReward = 300;//金币300
			break;
		case 13:
			iRankReward = 300;//金币300
			break;
		case 16:
			iRankReward = 300;//金币300
			break;
		case 20:
			iRankReward = 300;//金币300
			break;
		case 25:
			iRankReward = 1000;//金币1000
			break;
		case 18:
			iRankReward = 1000;//金币1000
			break;
		case 29:
			iRankReward = 300;//金币300
			break;
		}
	}

	/**
	 * Mirrors a hit into the level-wide goal HP kept on the field this.ene, which drawDeco and
	 * goToWin read; the ene parameter is the enemy actually hit. In stone levels only
	 * BOSS_ADD_ENEMY counts, and hits from attack ids 4 to 7 count at 30%; example: attack 135
	 * from id 5 removes 40.5. Game types 4 to 7 count only their named boss type, cut to 20% in
	 * status 91.
	 */
	void getSpecialAttack(int attack, int iEnemyType, Enemy ene, int excIndex)
	{
		switch (iGameType) {
		case 3:// 挑战石头
			if (iEnemyType == Enemy.BOSS_ADD_ENEMY) {
				if(excIndex==6||excIndex==7||excIndex==4||excIndex==5)
				{
					this.ene.iShitouHp-=0.3*attack;
				}
				else
				{
					this.ene.iShitouHp -= attack;
				}
				ene.setScaleTime(9);
			}
			break;
		case 4:
			if (iEnemyType == Enemy.Enemy_jiangshi7)
				this.ene.iShitouHp -= attack * (ene.curStatus == 91 ? 0.2 : 1);
			break;
		case 5:
			if (iEnemyType == Enemy.BOSS_3) {
				this.ene.iShitouHp -= attack * (ene.curStatus == 91 ? 0.2 : 1);
			}
			break;
		case 6:
			if (iEnemyType == Enemy.BOSS_3) {
				this.ene.iShitouHp -= attack * (ene.curStatus == 91 ? 0.2 : 1);
			}
			break;
		case 7:
			if (iEnemyType == Enemy.BOSS_4) {
				this.ene.iShitouHp -= attack * (ene.curStatus == 91 ? 0.2 : 1);
			}
			break;
		}
	}

	/**
	 * Maps an action status back to the heat slot it fires; the numbers in each test are that
	 * action in the rows of addBullet's action table. Melee statuses 87 to 89 run hit scans 3 to 5
	 * with a fire delay of 15.
	 */
	public void getWhiShot(int status) // 实现动作与绑定射击
	{
		if (status == 62 || status == 68 || status == 81) {
			setGunTime(0, 150);
		} else if (status == 63 || status == 69 || status == 82) {
			setGunTime(1, 217);
		} else if (status == 67 || status == 73 || status == 85) {
			setGunTime(2, 240);
		} else if (status == 64 || status == 70 || status == 83) {
			setGunTime(5, 230);
		} else if (status == 65 || status == 71 || status == 84) {
			setGunTime(4, 230);
		} else if (status == 66 || status == 72 || status == 85) {
			setGunTime(3, 264);
		} else if (status == 87) {
			addExcBullet(3);
			setShake(10, 2);
			MyGameCanvas.menu.setCoolTime(5, 15);
			MyGameCanvas.me.waf.StartWav(1, false);
		} else if (status == 88) {
			addExcBullet(4);
			setShake(10, 2);
			MyGameCanvas.menu.setCoolTime(5, 15);
			MyGameCanvas.me.waf.StartWav(1, false);
		} else if (status == 89) {
			addExcBullet(5);
			setShake(10, 2);
			MyGameCanvas.menu.setCoolTime(5, 15);
			MyGameCanvas.me.waf.StartWav(1, false);
		}
	}

	/**
	 * Per-rank win and loss checks, skipped once the clear state is reached. Kill-count ranks
	 * clear when iShot reaches iGameTypeNum in time, and run ranks when the role reaches x 3950.
	 * Car ranks clear when the car reaches x 3950 with HP left, and house ranks when the timer
	 * runs out with the house standing. Stone-HP ranks clear when ene.iShitouHp reaches 0, and
	 * ranks 6, 14, 24 and 30 when the role outlasts the timer alive.
	 */
	void goToWin() {// 获胜条件
		if (MyGameCanvas.gameStatus == GameState.ST_CLEAR) {
			return;
		}
		switch (MyGameCanvas.menu.gameRank) {
		case 0:
		case 3: // 多次挑战
		case 5:
		case 15:
		case 18:
		case 20: // 多次挑战
		case 25: // 多次挑战
		case 7:
		case 10:
		case 13:
		case 16:
		case 29:
			if (th.totalSecond <= 0) {
				MyGameCanvas.setST(GameState.ST_LOSE);
			} else {
				if (iShot >= iGameTypeNum) {
					getReward(MyGameCanvas.menu.gameRank);
					MyGameCanvas.setST(GameState.ST_CLEAR);
				}
			}
			break;
		case 1:
		case 11:
		case 21:
			if (th.totalSecond <= 0) {
				MyGameCanvas.setST(GameState.ST_LOSE);
			} else {
				if (role.x >= 3950) {
					iRankReward += 300;
					MyGameCanvas.setST(GameState.ST_CLEAR);
				}
			}
			break;
		case 2:
		case 17:
		case 26:
			if (th.totalSecond <= 0) {
				MyGameCanvas.setST(GameState.ST_LOSE);
			} else {
				if (iProtectHp > 0 && iProtectX >= 3950) {
					iRankReward += 300;
					MyGameCanvas.setST(GameState.ST_CLEAR);
				}
			}
			break;
		case 4:
		case 12:
		case 22:
			if (th.totalSecond <= 0&& iProtectHp > 0) {
				iRankReward += 300;
				MyGameCanvas.setST(GameState.ST_CLEAR);
			} else {
				if (iProtectHp <= 0) {
					MyGameCanvas.setST(GameState.ST_LOSE);
				}
			}
			break;
		case 6:
		case 14:
			if (th.totalSecond <= 0 && role.iTempHp > 0) {
				iRankReward += 500;
				MyGameCanvas.setST(GameState.ST_CLEAR);
			}
			break;
		case 8:
		case 19: // 最终挑战
		case 31:
			if (th.totalSecond <= 0) {
				MyGameCanvas.setST(GameState.ST_LOSE);
			}
			break;
		case 9: // 石头挑战
		case 23:
		case 27: // 石头挑战
		case 28: // 石头挑战
			if (th.totalSecond <= 0) {
				MyGameCanvas.setST(GameState.ST_LOSE);
			} else {
				if (ene.iShitouHp <= 0) {
					iRankReward += 1000;
					MyGameCanvas.setST(GameState.ST_CLEAR);
				}
			}
			break;
		case 24:
			if (th.totalSecond <= 0 && role.iTempHp > 0) {
				iRankReward += 500;
				MyGameCanvas.setST(GameState.ST_CLEAR);
			}
			break;
		case 30:

			if (th.totalSecond <= 0 && role.iTempHp > 0) {
				iRankReward += 500;
				MyGameCanvas.setST(GameState.ST_CLEAR);
			}
		}

		// On a clear: stop the timer, double the reward under bDoubleGold, pay it into iGold and
		// send every remaining enemy to status 8. A loss instead clears effect.EffectV.
		if (MyGameCanvas.gameStatus == GameState.ST_CLEAR) {
			th.flag = false;
			iRankReward *= bDoubleGold ? 2 : 1;
			iGold += iRankReward;
			for (int i = 0; i < enemys.size(); i++)// 其余敌人全部死亡
			{
				Enemy ene2 = enemys.elementAt(i);
				ene2.nextStatus = 8;
			}

		}
		if (MyGameCanvas.gameStatus == GameState.ST_LOSE) {
			effect.EffectV.removeAllElements();
		}
	}

	/**
	 * Walks the items from the end so that removals do not skip entries. The pickup box is 90 by
	 * 150 pixels and starts 70 pixels left of the role when iNeg is 1. Coins and time items expire
	 * after 200 ticks of age in slot 5, while the HP item has no age and stays until touched.
	 */
	void iTemHit()// 道具碰撞
	{
		if (iTems.size() != 0) {
			for (int i = iTems.size() - 1; i >= 0; i--) {
				int[] item = iTems.elementAt(i);
				switch (item[2]) {
				case ITEM_GOLD1:
				case ITEM_GOLD2:
				case ITEM_GOLD3:
					++item[5];
					if (item[5] >= 200) {
						iTems.removeElementAt(i);
						break;
					}
					if (rectTorectCol(role.x + (role.iNeg == 1 ? -70 : 0), role.y - 70, 90, 150, item[0], item[1], 57, 58)) {
						// Coins pay 20, 40 or 400 into both the level tally and the wallet.
						if (item[2] == ITEM_GOLD1) {
							iRankGold += 20;
							iGold+=20;
						} else if (item[2] == ITEM_GOLD2) {
							iRankGold += 40;
							iGold+=40;
						} else {
							iRankGold += 400;
							iGold+=400;
						}
						effect.addEffect(item[0], item[1] + 80, (byte) 32, 580, 29, 55);
						iTems.removeElementAt(i);
						MyGameCanvas.me.waf.StartWav(27, false);
					}
					break;

				case ITEM_TIME:
					++item[5];
					if (item[5] >= 200) {
						iTems.removeElementAt(i);
						break;
					}
					if (rectTorectCol(role.x + (role.iNeg == 1 ? -70 : 0), role.y - 70, 90, 150, item[0] - 30, item[1] - 30, 60, 60)) {
						// Time items cool the heat weapons in wapZhun slots 1 and 2 by 5 units
						// each, never below 0; codes under 4 are skipped.
						for (int j = 1; j < 3; j++) {
							if (wapZhun[j] - 4 >= 0 && iShotWaste[wapZhun[j] - 4] > 0) {
								iShotWaste[wapZhun[j] - 4] -= 5;
								if (iShotWaste[wapZhun[j] - 4] < 0) {
									iShotWaste[wapZhun[j] - 4] = 0;
								}
							}
						}
						effect.addEffect(item[0], item[1], (byte) 33, 700, 29, 410);
						iTems.removeElementAt(i);
					}
					break;
				// Touching the HP item opens tutorial step 3 at (250, 150) and pauses the timer.
				case ITEM_HP:
					if (rectTorectCol(role.x + (role.iNeg == 1 ? -70 : 0), role.y - 70, 90, 150, item[0] - 30, item[1]
							- 39, 55, 78)) {
						iTems.removeElementAt(i);
						MyGameCanvas.setST(GameState.ST_TEACH);
						teachStep =3;
						teachX = 250;
						teachY = 150;
						th.flag=false;
					}
					break;
				}
			}
		}
	}

	void init(int type) {
		switch (type) {
		case 4:
			GameRocker.initGameRocker();
			break;
		case 6:
			map = new GameMapTile();
			break;
		}

	}

	/**
	 * Resets per-level state. Gold, heat and teachStep are not reset here; getAttackBox is what
	 * clears heat.
	 */
	void initData() {
		// 游戏角色数据初始化
		Tools.setOffX = 0;
		bEverAppear = false;
		MyGameCanvas.menu.levelHp = 0;
		iColdTime = 0;
		bBarrier = false;
		iRankGold = 0;
		iRankReward = 0;
		iWaveLastTime = 0;
		bProFir = false;
		iProtectScale = 1;
		scaleTime = 0;
		iRankScore = 0;
		iGameType = -1;
		bProtectNpc = false;
		iProtectDelay = 0;
		iClearIndex = 0;
		role.iMapX = 0;
		role.iMapY = 0;
		role.iNeg = 1;
		iSkillNeg = 1;
		role.roleTrans = false;
		iWave = 0;
		iWaveIndex = 0;
		iGameTime = 0;
		time = 0;
		shakeTime = 0;
		MyGameCanvas.gameTime = 0;
		iShot = 0;
		pet.bPetTrans = false;
		pet.iPetCoolTime = 0;
		pet.iBuffTime = 0;
		GameRocker.bAttackChose = false;
		iCDTime = 0;
		iSkillTime = 0;
		role.bZhaohuan = false;
		role.bOnlyOne=false;
		role.type = GameRole.TYPE_ROLE;
		iRobotX = 0;
		iRobotY = 0;
		iRobotDelay = 0;
		for (int i = 0; i < 6; i++) {
			MyGameCanvas.menu.iCoolTime[i] = 0;
		}
		// Each equipped robot shop item from 13 to 16 sets role.iJijiaType to its index minus 3,
		// so item 13 gives 10; when several are equipped, the highest index wins.
		for (int i = 13; i < 17; i++) {
			if (MyGameCanvas.menu.sd.iShopEquip[i] == 1) {
				role.bJiqiren = true;
				role.iJijiaType = i - 3;
			}
		}
	}

	/**
	 * Numbered setup steps. Step 4 must come before steps 12 and 20, which add to the vectors it
	 * creates, and step 21 must come before step 22. Step 18 places the HP item only while
	 * teachStep is 3 or less.
	 */
	public void initGame(int type) {
		// 游戏图像相关加载与初始化逻辑
		switch (type) {
		case 2:
			role.init(role.type);
			break;
		case 4:
			roleShot = new Vector<BulletManager>();
			enemys = new Vector<Enemy>();
			pets = new Vector<Pet>();
			effect.EffectV = new Vector<>();
			role.shot = new Vector<int[]>();
			iTems = new Vector<int[]>();
			break;
		case 5:
			getEveryLength();
			break;
		case 10:
			loadBitMap();
			break;
		case 11:
			MyGameCanvas.me.loadGame();
			break;
		case 6:
			getEveryTime();
			break;
		case 12:
			addPet(-50);
			break;
		case 15:
			eneData.initData();
			break;
		case 16:
			getAttackBox();
			break;
		case 17:
			initData();
			break;
		case 18:
			if (teachStep <= 3)
				addItem(700, role.y - 25, ITEM_HP, 200, 0, 0);
			break;
		case 19:
			setWaveLength();
			break;
		case 20:
			addBarrierEnemy();
			break;
		case 21:
			everHaveNpc();
			break;
		case 22:
			getGameTishi();
			break;
		}
	}

	/**
	 * Loads the images for the rank's block of eight, then the shared set used by every level.
	 */
	void loadBitMap() {
		switch (MyGameCanvas.menu.gameRank / 8) {
		case 0:
			Tools.getImage(PAK_IMAGES.IMG_DACHANGJING1);
			Tools.getImage(PAK_IMAGES.IMG_CHANGJING10);
			Tools.getImage(PAK_IMAGES.IMG_JIANGSHI1);
			Tools.getImage(PAK_IMAGES.IMG_JIANGSHI9);
			Tools.getImage(PAK_IMAGES.IMG_BOSS1);
			break;
		case 1:
			Tools.getImage(PAK_IMAGES.IMG_DACHANGJING1);
			Tools.getImage(PAK_IMAGES.IMG_CHANGJING20);
			Tools.getImage(PAK_IMAGES.IMG_JIANGSHI1);
			Tools.getImage(PAK_IMAGES.IMG_JIANGSHI2);
			Tools.getImage(PAK_IMAGES.IMG_JIANGSHI3);
			Tools.getImage(PAK_IMAGES.IMG_JIANGSHI8);
			Tools.getImage(PAK_IMAGES.IMG_JIANGSHI9);
			break;
		case 2:
			Tools.getImage(PAK_IMAGES.IMG_DACHANGJING3);
			Tools.getImage(PAK_IMAGES.IMG_CHANGJING30);
			break;
		case 3:
			Tools.getImage(PAK_IMAGES.IMG_DACHANGJING4);
			Tools.getImage(PAK_IMAGES.IMG_CHANGJING40);
			break;
		}
		Tools.getImage(PAK_IMAGES.IMG_UI02);
		Tools.getImage(PAK_IMAGES.IMG_POHUAIWU);
		Tools.getImage(PAK_IMAGES.IMG_WANJIA);
		Tools.getImage(PAK_IMAGES.IMG_XIAOGUAISI);
		Tools.getImage(PAK_IMAGES.IMG_WAP);
		Tools.getImage(PAK_IMAGES.IMG_SHOUBING1);
		Tools.getImage(PAK_IMAGES.IMG_SHOUBING2);
		Tools.getImage(PAK_IMAGES.IMG_SD);
		Tools.getImage(PAK_IMAGES.IMG_XIAOJINBI);
	}

	public void loadGame() {
		// A key not saved yet keeps the current value, so on first run iGold stays 7000. Keys must
		// match saveGame.
		Preferences prefs = Gdx.app.getPreferences("My Preferences");
		MyGameCanvas.menu.sd.iShopEquip[3] = prefs.getInteger("shopEquip", MyGameCanvas.menu.sd.iShopEquip[3]);
		iGold = prefs.getInteger("iGold", iGold);
	}

	/**
	 * Once its delay has run out, the car advances speed pixels per tick. runGame passes 2, so
	 * from x 20 the car needs 1965 ticks to reach 3950. At 0 HP an effect is added on every call.
	 */
	void moveNPC(int speed) {
		if (!bProtectNpc) {
			return;
		}
		switch (iProtectType) {
		case NPC_CAR:
			if (iProtectDelay > 0) {
				--iProtectDelay;
			} else {
				iProtectX += speed;
			}
			break;
		case NPC_HOUSE:

			break;
		}
		if (iProtectHp <= 0 && iProtectType == NPC_CAR) {
			effect.addEffect(iProtectX, iProtectY, (byte) 27, 0, 100, 0);
		}

	}

	public void petMove() {
		if (pets.size() != 0) {
			for (int i = 0; i < pets.size(); i++) {
				Pet pet = pets.elementAt(i);
				pet.move();
			}
		}

	}

	void reSetSkillTime() {
		if (iSkillTime > 0) {
			--iSkillTime;
		}
	}

	/**
	 * Drops the summoned robot with iRobotY = 5 * d * d after d increments; example: d 4 gives 80.
	 * When the robot reaches role.y - 55 it is pinned there and a 30-tick shake starts.
	 */
	void robotFall() {
		if (!role.bZhaohuan) {
			return;
		}
		if (iRobotY < role.y - 55) {
			++iRobotDelay;
			iRobotY = (iRobotDelay * 5) * iRobotDelay;
			if (iRobotY >= role.y - 55) {
				iRobotY = role.y - 55;
				setShake(30, 2);
			}
		}
	}

	/**
	 * In tutorial step 7 on rank 1, drops the robot once from y -100 above the role, sets
	 * role.bOnlyOne and bZhaohuan, and moves to step 8.
	 */
	void robotTeach() {
		if (teachStep == 7&&MyGameCanvas.menu.gameRank==1) {
			role.bOnlyOne = false;
			role.bJiqiren = true;
			MyGameCanvas.me.waf.StartWav(15, false);
			me.setRobotXY(me.role.x, -100);
			me.role.bZhaohuan = true;
			me.role.bJiqiren = false;
			me.role.bOnlyOne = true;
			teachStep = 8;
		}
	}

	/**
	 * One game tick. The camera and cooling run before spawns and movement, pickups and the win
	 * check follow movement so they see this tick's positions, and ctrl_playing and role.ctrl come
	 * last. iColdTime is bumped before shotCold, so the modulo test uses the new count.
	 */
	public void runGame() {
		++iColdTime;
		AdjustSrceen(role.x, role.y, false);
		shotCold();
		addEnemy();
		MyGameCanvas.menu.CoolTime();

		EnmyMove();
		petMove();
		role.move();
		moveNPC(2);
		screenShake();
		BulletMove();
		getCDMusic();
		robotFall();
		iTemHit();
		goToWin();
		effect.drawEffect();
		role.everGetIn();
		addBomb(iSkillType);
		everGoTeach();
		robotTeach();
		MyGameCanvas.menu.ctrl_playing();
		role.ctrl();
	}

	/**
	 * Stores the same two keys that loadGame reads; flush writes them out.
	 */
	void saveGame() {
		Preferences prefs = Gdx.app.getPreferences("My Preferences");
		prefs.putInteger("shopEquip", MyGameCanvas.menu.sd.iShopEquip[3]);
		prefs.putInteger("iGold", iGold);
		prefs.flush();
	}

	/**
	 * While shakeTime runs, the vertical map offset moves by shakeDis for three ticks and back for
	 * three, following time % 6, and returns to 0 on the last tick. Outside ST_PLAY only the
	 * counters advance.
	 */
	public void screenShake()// 震屏函数
	{
		if (shakeTime > 0) {
			--shakeTime;
			++time;
			if (MyGameCanvas.gameStatus == GameState.ST_PLAY) {
				role.iMapY = (time % 6 >= 3) ? (short) (role.iMapY - shakeDis) : (short) (role.iMapY + shakeDis);
			}
			if (shakeTime <= 0) {
				role.iMapY = 0;
			}
		}
	}

	/**
	 * Intro walk. The role is switched from status 9 to status 21 until it reaches x 357; then it
	 * stands, the music starts, and the tutorial opens if teachStep is 0. Otherwise, rank 2 shows
	 * ST_JIHUO when gameRankOpen is 2 and BillingResult.sms_RMS[0] is not 1, and every other case
	 * starts the timer and play.
	 */
	void scripeLo() {
		if (role.curStatus == 9) {
			role.setStatus(21);
		}
		if (role.x >= 357) {
			role.setStatus(9);
			MyGameCanvas.me.playMusic();
			if (teachStep == 0) {
				teachStep = 1;
				MyGameCanvas.setST(GameState.ST_TEACH);
			} else {
				if (MyGameCanvas.menu.gameRankOpen == 2 && MyGameCanvas.menu.gameRank == 2 && BillingResult.sms_RMS[0] != 1) {
					MyGameCanvas.setST(GameState.ST_JIHUO);
				} else {
					th.flag = true;
					th.runThread();
					MyGameCanvas.setST(GameState.ST_PLAY);
				}
			}

		}
	}

	/**
	 * Angle in degrees from point 1 to point 2, with y growing downward: 0 is right, 90 up, 180
	 * left, 270 down. The cosine uses the distance truncated to int; example: (0, 0) to (10, -10)
	 * gives 10 / 14 and an acos of about 44.4, so 44. Equal points give 0 / 0, which fails both
	 * comparisons and returns 0.
	 */
	public int getDir(int x1, int y1, int x2, int y2) {
		float dir = (float) (x2 - x1) / (int) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
		if (dir == 0) {
			return (y2 - y1) >= 0 ? 270 : 90;
		} else if (dir < 0) {
			return (y2 - y1) == 0 ? 180 : ((y2 - y1) > 0 ? (180 + (int) (Math.acos(Math.abs(dir)) * 180 / (float) Math.PI)) : (180 - (int) (Math.acos(Math.abs(dir)) * 180 / (float) Math.PI)));
		} else {
			return (y2 - y1) == 0 ? 0 : ((y2 - y1) > 0 ? (360 - (int) (Math.acos(Math.abs(dir)) * 180 / (float) Math.PI)) : ((int) (Math.acos(Math.abs(dir)) * 180 / (float) Math.PI)));
		}

	}

	/**
	 * Fires and adds heat for one slot. Heat per shot is 1 for slot 0, 3 for slot 1 and 5 for the
	 * rest, clamped at capacity; example: slot 1 reaches its 45 after 15 shots. Slots 3 to 5 fire
	 * hit scans 2, 0 and 1 instead of bullets, and the shake is set even when the slot is full and
	 * nothing fires.
	 */
	void setGunTime(int type, int time) {
		switch (type) {
		case 0:
			if (iShotWaste[0] < shotMax[0]) {
				++iShotWaste[0];
				if (iShotWaste[0] >= shotMax[0]) {
					iShotWaste[0] = shotMax[0];
				}
				addEBullet(0);
				MyGameCanvas.menu.setCoolTime(5, 10);
				MyGameCanvas.me.waf.StartWav(7, false);
			}
			break;
		case 1:
			if (iShotWaste[1] < shotMax[1]) {
				iShotWaste[1] += 3;
				if (iShotWaste[1] >= shotMax[1]) {
					iShotWaste[1] = shotMax[1];
				}
				addEBullet(1);
				MyGameCanvas.menu.setCoolTime(5, 25);
				MyGameCanvas.me.waf.StartWav(10, false);
			}
			break;
		case 2:
			if (iShotWaste[2] < shotMax[2]) {
				addEBullet(2);
				iShotWaste[2] += 5;
				if (iShotWaste[2] >= shotMax[2]) {
					iShotWaste[2] = shotMax[2];
				}
				MyGameCanvas.menu.setCoolTime(5, 18);
				MyGameCanvas.me.waf.StartWav(6, false);
			}
			break;
		case 3:
			if (iShotWaste[3] < shotMax[3]) {
				addExcBullet(2);
				iShotWaste[3] += 5;
				if (iShotWaste[3] >= shotMax[3]) {
					iShotWaste[3] = shotMax[3];
				}
				MyGameCanvas.menu.setCoolTime(5, 18);
				MyGameCanvas.me.waf.StartWav(8, false);
			}
			break;
		case 4:
			if (iShotWaste[4] < shotMax[4]) {
				addExcBullet(0);
				iShotWaste[4] += 5;
				if (iShotWaste[4] >= shotMax[4]) {
					iShotWaste[4] = shotMax[4];
				}
				MyGameCanvas.menu.setCoolTime(5, 35);
				MyGameCanvas.me.waf.StartWav(4, false);
			}
			break;
		case 5:
			if (iShotWaste[5] < shotMax[5]) {
				addExcBullet(1);
				iShotWaste[5] += 5;
				if (iShotWaste[5] >= shotMax[5]) {
					iShotWaste[5] = shotMax[5];
				}
				MyGameCanvas.menu.setCoolTime(5, 35);
				MyGameCanvas.me.waf.StartWav(4, false);
			}
			break;
		}
		setShake(10, 2);
	}

	void setNpc(int x, int y, int delay, int hp) {
		iProtectX = x;
		iProtectY = y;
		iProtectDelay = delay;
		iProtectHp = hp;
	}

	/**
	 * Starts a new pulse only after the previous one has run out, so repeated hits during a pulse
	 * do not restart it.
	 */
	void setNpcScaleTime(int time) {
		if (scaleTime <= 0) {
			scaleTime = time;
		}
	}

	void setRobotXY(int x, int y) {
		iRobotX = x;
		iRobotY = y;
	}

	/**
	 * Overwrites any shake in progress, so the latest call decides the length; the phase counter
	 * time is not reset.
	 */
	void setShake(int time, int dis)// 设置震屏
	{
		shakeTime = time;
		shakeDis = dis;

	}

	void shotCold() {
		// Only wapZhun slots 1 and 2 cool, and only for codes 4 and up with heat above 0.
		for (int i = 1; i < 3; i++) {
			if (wapZhun[i] - 4 >= 0 && iShotWaste[wapZhun[i] - 4] > 0) {
				// The cooling period in ticks is shotTime / shotMax minus iShotColdLevel / 3, and
				// each period removes one unit of heat. Example: slot 0 gives 900 / 30 = 30, so at
				// cold level 0 a full gauge drains in 900 ticks; at level 6 the period is 28. The
				// period is kept at 1 or more, as slot 5's quotient is only 480 / 240 = 2.
				if (iColdTime % Math.max(1, Math.abs((shotTime[wapZhun[i] - 4] / shotMax[wapZhun[i] - 4]) - MyGameCanvas.menu.iShotColdLevel / 3)) == 0) {
					--iShotWaste[wapZhun[i] - 4];
				}
			}
		}
	}

}
