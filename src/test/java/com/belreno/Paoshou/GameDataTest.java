/*
 * Checks GameData's tables without playing a level. Status tables map a status to its next status
 * and its frame numbers, sprite tables hold those frames as module cuts from a sheet, and each of
 * 32 ranks has enemy waves. tables() pairs each status table with its sprite table and a short
 * notation of the statuses the game sets. Both table tests walk that one list, and the wave test
 * sets each rank on the menu before loading its waves.
 */
package com.belreno.Paoshou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belreno.Driver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the level rests on: status tables, sprite tables and waves. */
@RunWith(RobolectricTestRunner.class)
public class GameDataTest {
	@Before
	public void load() {
		// Builds the activity so the static menu and engine the wave test uses exist, and static
		// state starts fresh.
		new Driver();
		GameData.initData();
	}

	/**
	 * Each status table, its sprite table, and the statuses the code sets on its object: "s" needs
	 * a row, "s*" a looping row, "s>n" a row that hands over to n.
	 */
	static Object[][] tables() {
		// Shared notations: "21*" needs a row for status 21 that loops to itself, and "10>9" needs
		// a row for status 10 whose next status is 9.
		String ground = "21* 9 10>9 11 8>19", mech = "9* 21* 10>9 94>21 8>19 19 62>9 63>9 64>9 65>9 66>9 67>9 "
				+ "87>9 88>9 89>9 68>21 69>21 70>21 71>21 72>21 73>21", pet = "21* 10>21";
		return new Object[][] {
				{ GameData.motion_role, GameData.data_wanjia, "9* 21* 8>19 19 62>9 63>9 64>9 65>9 66>9 67>9 "
						+ "87>9 88>9 89>9 68>21 69>21 70>21 71>21 72>21 73>21" },
				{ GameData.motion_jiqiren1, GameData.data_jiqiren, mech },
				{ GameData.motion_jiqiren2, GameData.data_jiqiren, mech },
				{ GameData.motion_jiqiren3, GameData.data_jiqiren, mech },
				{ GameData.motion_jiqiren4, GameData.data_jiqiren, mech },
				{ GameData.motion_jiangshi1, GameData.data_jiangshi1, ground },
				{ GameData.motion_jiangshi2, GameData.data_jiangshi2, "91* 92 21* 9 10 8>19" },
				{ GameData.motion_jiangshi3, GameData.data_jiangshi3, ground },
				{ GameData.motion_jiangshi4, GameData.data_jiangshi4, ground },
				{ GameData.motion_jiangshi5, GameData.data_jiangshi5, ground },
				{ GameData.motion_jiangshi6, GameData.data_jiangshi6, ground },
				{ GameData.motion_jiangshi7, GameData.data_jiangshi7, "91* 92 " + ground },
				{ GameData.motion_jiangshi8, GameData.data_jiangshi8, ground },
				{ GameData.motion_jiangshi9, GameData.data_jiangshi9, ground },
				{ GameData.motion_boss1, GameData.data_boss14, "91* 92 21* 9 10 11" },
				{ GameData.motion_boss2, GameData.data_boss3, "21* 9 10 11" },
				{ GameData.motion_boss3, GameData.data_boss14, "21* 9 10 11" },
				{ GameData.motion_boss4, GameData.data_boss5, "21* 9 93* 10>22 22* 11" },
				{ GameData.motion_boss1si, GameData.data_boss15si, "8>19" },
				{ GameData.motion_boss2si, GameData.data_boss15si, "8>19" },
				{ GameData.motion_boss3si, GameData.data_boss15si, "8>19" },
				{ GameData.motion_boss4si, GameData.data_boss15si, "8>19" },
				{ GameData.motion_qiu, GameData.data_qiugun, "21* 8>19" },
				{ GameData.motion_redtank, GameData.data_pohuaiwu, "9* 11>9 8>19" },
				{ GameData.motion_greentank, GameData.data_pohuaiwu, "9* 11>9 8>19" },
				{ GameData.motion_airplane, GameData.data_pohuaiwu, "9* 11>9 8>19" },
				{ GameData.motion_bone, GameData.data_pohuaiwu, "9* 11>9 8>19" },
				{ GameData.motion_xiaoguaisi, GameData.data_xiaoguaisi, "" },
				{ GameData.motion_poult, GameData.data_poult, pet }, { GameData.motion_rabbit, GameData.data_rabbit, pet },
				{ GameData.motion_parrot, GameData.data_parrot, pet }, { GameData.motion_ufo, GameData.data_ufo, pet } };
	}

	static short[] row(short[][] motion, int status) {
		// A row is found by its first value, the status. A status with no row gives null.
		for (short[] row : motion) if (row[0] == status) return row;
		return null;
	}

	@Test
	public void everyStatusSetHasARowAndEveryRowHandsOverToARowOrToRemoval() {
		for (Object[] t : tables()) {
			short[][] motion = (short[][]) t[0];
			for (String need : ((String) t[2]).split(" ")) {
				// The empty notation of motion_xiaoguaisi splits into one empty token, which is
				// skipped.
				if (need.isEmpty()) continue;
				// "10>9" becomes {"10", "9"} and "21*" becomes {"21"}. Only a handover has a
				// second part.
				String[] a = need.replace("*", "").split(">");
				short[] row = row(motion, Integer.parseInt(a[0]));
				assertNotNull(t[2] + ": no row " + a[0], row);
				// A looping row names its own status as the next one, in row[1].
				if (need.endsWith("*")) assertEquals(row[0], row[1]);
				if (a.length > 1) assertEquals(need, Integer.parseInt(a[1]), row[1]);
			}
			// Every row must hand over to a status that has a row. It may also hand over to 19
			// with no row, but not in the hero's or the first mech's table.
			for (short[] row : motion) {
				// Index 0 is the status, index 1 the next status, and at least one frame number
				// follows.
				assertTrue("a row without frames", row.length >= 3);
				// 19 with no row: the enemy is taken off the field (GameEngine.EnmyMove).
				assertTrue(row[0] + ">" + row[1], row(motion, row[1]) != null || row[1] == 19 && row(motion, 19) == null
						&& motion != GameData.motion_role && motion != GameData.motion_jiqiren1);
			}
		}
	}

	@Test
	public void everyFrameReadIsThereAndCutsFromTheSheet() {
		// Frame ranges checked by number, apart from the status tables. Each entry is a sprite
		// table, then a first and last frame, both included.
		Object[][] fixed = { { GameData.data_wanjia, 64, 75 }, { GameData.data_jiqiren, 59, 74 },
				{ GameData.data_rabbit, 13, 15 }, { GameData.data_parrot, 7, 9 }, { GameData.data_gold, 0, 6 },
				{ GameData.data_renwuche, 0, 2 }, { GameData.data_shop, 0, 2 }, { GameData.data_dutou, 0, 5 },
				{ GameData.data_duwu, 0, 2 }, { GameData.data_guangyushandian, 0, 3 }, { GameData.data_dian, 0, 4 },
				{ GameData.data_huoqiang, 0, 2 }, { GameData.data_hongzhadan, 0, 2 }, { GameData.data_hongzha, 0, 2 },
				{ GameData.data_huojian2hao, 0, 2 }, { GameData.data_zidan, 0, 15 } };
		for (Object[] f : fixed) {
			for (int k = (Integer) f[1]; k <= (Integer) f[2]; k++) frame((short[][]) f[0], k);
		}
		for (Object[] t : tables()) {
			for (short[] row : (short[][]) t[0]) {
				// Every frame number a status row names must be a valid frame of the paired sprite
				// table.
				for (int i = 2; i < row.length; i++) frame((short[][]) t[1], row[i]);
			}
		}
	}

	/** Frame k of data is there, draws something, and cuts only modules that lie on the sheet. */
	static void frame(short[][] data, int k) {
		// Frame k is stored at data[k + 2], so the first two rows are not frames. A frame is a
		// nonempty run of four-value groups.
		assertTrue("frame " + k, k + 2 < data.length && data[k + 2].length > 0 && data[k + 2].length % 4 == 0);
		for (int j = 0; j < data[k + 2].length; j += 4) {
			// A group's first value picks a module of four values in data[0]. Module 3, for
			// example, is data[0][12..15].
			int m = data[k + 2][j] * 4;
			// The group's second value must lie from 0 to 7.
			assertTrue(m + 3 < data[0].length && data[k + 2][j + 1] >= 0 && data[k + 2][j + 1] <= 7);
			// The module's start plus its size must stay inside an 800 by 480 sheet, on both axes.
			assertTrue(data[0][m] >= 0 && data[0][m + 1] >= 0 && data[0][m] + data[0][m + 2] <= 800
					&& data[0][m + 1] + data[0][m + 3] <= 480);
		}
	}

	@Test
	public void everyRankHasWavesOfKnownEnemiesEnoughForItsGoal() {
		enemyData waves = new enemyData();
		for (int rank = 0; rank < 32; rank++) {
			MyGameCanvas.menu.gameRank = rank;
			waves.initData();
			// Lets the engine read this rank's goal, setting the iGameType and iGameTypeNum
			// checked below.
			MyGameCanvas.engine.getGameTishi();
			int killable = 0, stones = 0, balls = 0, bosses = 0;
			// Indexed by iGameType + 1, so types -1 to 7 are covered. Type 5 reads index 6, so
			// boss enemy type 11. A -1 never matches, because every type is at least 0.
			int boss = new int[] { -1, -1, -1, -1, -1, 6, 11, 11, 12 }[MyGameCanvas.engine.iGameType + 1];
			assertTrue(waves.enemyData.length > 0);
			for (int[] wave : waves.enemyData) {
				for (int type : wave) {
					assertTrue(type >= 0 && type <= 18);
					// Enemy types 0 to 12 count toward a kill goal, type 13 is the stone, and type
					// 14 is the ball.
					if (type < 13) killable++;
					if (type == 13) stones++;
					if (type == 14) balls++;
					if (type == boss) bosses++;
				}
			}
			// Exactly the stone ranks have one stone, and exactly the runner ranks have balls.
			boolean stoneRank = rank == 8 || rank == 19 || rank == 31, runner = rank == 1 || rank == 11 || rank == 21;
			assertEquals("rank " + rank, stoneRank ? 1 : 0, stones);
			assertEquals("rank " + rank, runner, balls > 0);
			// A kill-count level must field at least as many killable enemies as its goal asks.
			if (MyGameCanvas.engine.iGameType == 0) assertTrue("rank " + rank, killable >= MyGameCanvas.engine.iGameTypeNum);
			if (boss >= 0) assertTrue("rank " + rank, bosses >= 2);
		}
	}
}
