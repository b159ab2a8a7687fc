/*
 * Plays levels through MainActivity and the engine's static state. play() taps from the menu to
 * the map, opens a level, and runs the loading state 81 and the walk-in state 83 into play state
 * 7. Tests then press the stick and fire buttons with Driver pointers, or set engine fields, and
 * watch states, hero status and the sound log. The last test skips the taps: load() runs initGame
 * the way loading does, and end() calls goToWin, to check each goal kind's threshold.
 */
package com.belreno.Paoshou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belreno.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A level from the map to a win or a loss (JOBS.md J7, J8, J17). */
@RunWith(RobolectricTestRunner.class)
public class LevelPlayTest {
	/**
	 * Set by play() or directly by a test, and reused by the helper methods.
	 */
	Driver game;
	GameEngine engine;
	GameRole hero;

	/** Starts the game, opens levels up to rank, and plays it from the map past the walk-in. */
	void play(int rank) {
		game = new Driver();
		MyGameCanvas.gameTime = 140; // past the logo
		assertTrue(game.runToState(2, 3000));
		engine = MyGameCanvas.engine;
		hero = engine.role;
		engine.teachStep = 8; // past the tutorial
		MyGameCanvas.menu.gameRankOpen = rank;
		// Eight levels make one map, so rank 9 is on the second map.
		MyGameCanvas.menu.mapRank = rank / 8;
		game.tap(400, 430);
		// Level buttons form a grid of four columns 105 pixels apart and two rows 95 apart. Rank 5
		// taps (365, 412).
		game.tap(260 + rank % 4 * 105, 317 + rank % 8 / 4 * 95);
		assertEquals(80, Driver.state());
		game.tap(700, 440);
		assertEquals(81, Driver.state());
		assertTrue(game.runToState(83, 2500));
		// The hero starts left of x 357 during the walk-in and reaches it by the time play begins.
		assertTrue(hero.x < 357);
		assertTrue(game.runToState(7, 3000));
	}

	List<String> soundsFrom(int n) {
		// Only the sounds logged since index n.
		return Driver.sounds().subList(n, Driver.sounds().size());
	}

	@Test
	public void levelLoadsAndTheHeroWalksIn() {
		play(3);
		assertEquals(3, MyGameCanvas.menu.gameRank);
		assertTrue(hero.x >= 357);
		assertEquals(9, hero.curStatus);
		assertEquals(10, engine.eneData.enemyData.length);
		assertTrue(game.runUntil(() -> engine.enemys.size() > 2, 2000));
	}

	@Test
	public void theStickMovesTheHeroBothWaysAndStopsOnRelease() {
		play(0);
		int x = hero.x;
		// The pointer stays down across runs. Moving it left of where it went down turns the hero
		// around (iNeg -1).
		game.down(0, 220, 390);
		game.run(500);
		assertEquals(21, hero.curStatus);
		assertTrue(hero.x > x + 60);
		x = hero.x;
		game.move(0, 120, 390);
		game.run(500);
		assertEquals(-1, hero.iNeg);
		assertTrue(hero.x < x - 60);
		game.up(0);
		game.run(100);
		assertEquals(9, hero.curStatus);
		x = hero.x;
		// After release the hero must stand still; x must not drift over the next 300 ms.
		game.run(300);
		assertEquals(x, hero.x);
	}

	@Test
	public void eachFireButtonFiresItsWeapon() {
		play(0);
		engine.wapZhun[2] = 7;
		MyGameCanvas.menu.sd.iShopEquip[6] = 1;
		// Each entry is a button's x and y, the hero status it sets, and the sound id it must log.
		int[][] buttons = { { 672, 352, 87, 1 }, { 618, 423, 62, 7 }, { 729, 423, 66, 8 } };
		for (int[] b : buttons) {
			int n = Driver.sounds().size();
			game.down(0, b[0], b[1]);
			game.run(75);
			assertEquals(b[2], hero.curStatus);
			assertTrue(soundsFrom(n).contains("StartWav(" + b[3] + ", false)"));
			if (b[2] == 62) assertTrue(hero.shot.stream().anyMatch(s -> s[2] == GameRole.FIRE_SHOT1));
			game.up(0);
			// Waits for the hero to stand idle and for cooldown slot 5 to clear before the next
			// button, so no press is swallowed.
			assertTrue(game.runUntil(() -> hero.curStatus == 9 && MyGameCanvas.menu.iCoolTime[5] == 0, 1000));
		}
	}

	@Test
	public void enemiesComeHurtTheHeroAndDie() {
		play(0);
		int n = Driver.sounds().size();
		// Waits for an enemy to lower iTempHp below full iHp, which must log sound 11.
		assertTrue(game.runUntil(() -> hero.iTempHp < hero.iHp, 8000));
		assertTrue(soundsFrom(n).contains("StartWav(11, false)"));
		game.down(0, 672, 352);
		assertTrue(game.runUntil(() -> engine.iShot > 0, 3000));
		game.up(0);
		// Takes an enemy whose hp is gone. get() fails the test if no such enemy is left.
		Enemy dead = engine.enemys.stream().filter(e -> e.iEnemyHp <= 0).findFirst().get();
		assertTrue(soundsFrom(n).contains("StartWav(16, false)"));
		assertTrue(game.runUntil(() -> !engine.enemys.contains(dead), 1000));
	}

	@Test
	public void aWonLevelPaysItsRewardAndOpensTheNext() {
		play(0);
		// One more kill makes 30, the rank-0 goal shown in eachGoalKindEndsItsLevel.
		engine.iShot = 29;
		int gold = engine.iGold;
		game.down(0, 672, 352);
		assertTrue(game.runToState(87, 8000));
		game.up(0);
		assertEquals(300, engine.iRankReward);
		assertTrue(engine.iGold >= gold + 300);
		assertTrue(game.runToState(85, 4000));
		game.tap(550, 405);
		assertEquals(78, Driver.state());
		assertEquals(1, MyGameCanvas.menu.gameRankOpen);
		assertEquals(1, MyGameCanvas.menu.gameRank);
		// Setting the state back to 85 replays the win screen's tap. Level 2 then becomes the
		// current rank without opening anything more.
		MyGameCanvas.menu.gameRankOpen = 16; // so that winning level 1 again opens nothing
		MyGameCanvas.setST((byte) 85);
		game.tap(550, 405);
		assertEquals(2, MyGameCanvas.menu.gameRank);
		assertEquals(0, MyGameCanvas.menu.mapRank); // level 2 is on the first map
	}

	@Test
	public void theSubmachineGunsThreeBulletsHitAlike() {
		play(0);
		hero.shot.clear();
		engine.addEBullet(1);
		assertEquals(3, hero.shot.size());
		for (int[] s : hero.shot) {
			// All three bullets share the same values at indexes 5 and 7.
			assertEquals(hero.shot.get(0)[5], s[5]);
			assertEquals(hero.shot.get(0)[7], s[7]);
		}
	}

	@Test
	public void deathRevivesWithAChargeElseShowsTheLossScreen() {
		play(0);
		MyGameCanvas.menu.iSkillNum[5] = 1;
		hero.iTempHp = 1;
		// Status 8 is dying. The charge in iSkillNum[5] is used up and the hero comes back at 9
		// with full hp.
		assertTrue(game.runUntil(() -> hero.curStatus == 8, 8000));
		assertTrue(game.runUntil(() -> hero.curStatus == 9, 1000));
		assertEquals(0, MyGameCanvas.menu.iSkillNum[5]);
		assertEquals(hero.iHp, hero.iTempHp);
		assertEquals(7, Driver.state());
		hero.iTempHp = 1;
		// With the charge gone, a second death leads to the loss screen, state 86. The button
		// tapped there returns to the menu.
		assertTrue(game.runToState(86, 8000));
		game.tap(257, 443);
		assertEquals(2, Driver.state());
	}

	@Test
	public void aGoalMetWhileTheHeroDiesEndsInOneWin() {
		play(0);
		MyGameCanvas.menu.iSkillNum[5] = 0;
		hero.iTempHp = 1;
		assertTrue(game.runUntil(() -> hero.curStatus == 8, 8000));
		// Gold before the reward, less the coins picked up this level, so the check below sees
		// only the reward.
		int gold = engine.iGold - engine.iRankGold; // less the coins picked up
		engine.iShot = 30;
		assertTrue(game.runToState(85, 4000));
		assertEquals(19, hero.curStatus); // the death ended during the clear
		// A single 300 reward shows that the win was paid once.
		assertEquals(gold + 300, engine.iGold - engine.iRankGold);
	}
	/** Loads level rank as the loading screen does, and plays it. */
	void load(int rank) {
		MyGameCanvas.menu.gameRank = rank;
		// Runs loading steps 1 to 59 in order, as the loading screen does.
		for (int step = 1; step < 60; step++) engine.initGame(step);
		MyGameCanvas.setST((byte) 7);
	}

	/** The state goToWin leaves. */
	int end() {
		engine.goToWin();
		return Driver.state();
	}

	@Test
	public void eachGoalKindEndsItsLevel() {
		game = new Driver();
		engine = MyGameCanvas.engine;
		hero = engine.role;
		load(0); // kill count
		engine.iShot = 29;
		assertEquals(7, end());
		engine.iShot = 30;
		int gold = engine.iGold;
		assertEquals(87, end());
		assertEquals(gold + 300, engine.iGold);
		load(0);
		engine.th.totalSecond = 0;
		assertEquals(86, end());
		load(1); // reach the end
		// 3950 is the threshold: one pixel short keeps the level in play.
		hero.x = 3949;
		assertEquals(7, end());
		hero.x = 3950;
		assertEquals(87, end());
		load(2); // escort the car
		engine.iProtectX = 3950;
		// The car at the end with no hp left does not win.
		engine.iProtectHp = 0;
		assertEquals(7, end());
		engine.iProtectHp = 1;
		assertEquals(87, end());
		load(4); // defend the house
		engine.th.totalSecond = 0;
		assertEquals(87, end());
		load(4);
		engine.iProtectHp = 0;
		assertEquals(86, end());
		load(6); // survive the timer
		assertEquals(7, end());
		engine.th.totalSecond = 0;
		assertEquals(87, end());
		load(8); // the stone
		// Removing a stone at status 8 wins rank 8 through EnmyMove, not through goToWin.
		Enemy stone = new Enemy(1860, 345, 13, false);
		engine.enemys.add(stone);
		engine.EnmyMove();
		assertEquals(7, Driver.state());
		stone.curStatus = 8;
		engine.EnmyMove();
		assertEquals(87, Driver.state());
		load(9); // the boss counter
		Enemy boss = new Enemy(1000, 330, 6, true);
		boss.curStatus = 21; // out of the ground, where hits count in full
		// Hits of 799 leave the level in play, and one more makes 800, which wins.
		engine.getSpecialAttack(799, 6, boss, 3);
		assertEquals(7, end());
		engine.getSpecialAttack(1, 6, boss, 3);
		assertEquals(87, end());
	}
}
