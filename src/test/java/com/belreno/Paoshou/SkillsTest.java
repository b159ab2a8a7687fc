/*
 * Plays the first level with the tutorial skipped and sets engine and menu fields directly to
 * check skill charges, bombs hitting several enemies, the mech summon, pets, gold drops and the
 * limits of firing. toMenu keeps the static menu and engine of the new Driver in fields, so any
 * later toMenu would need them read again. Sounds are counted from what the Driver recorded in the
 * current test.
 */
package com.belreno.Paoshou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belreno.Driver;
import com.belreno.kbz.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** In play: skills, the mech, pets, gold pickups and the limits of firing (J8-J11). */
@RunWith(RobolectricTestRunner.class)
public class SkillsTest {
	private Driver game;
	private GameMainMenu menu;
	private GameEngine engine;

	/** A fresh game at its main menu (the logo skipped), the tutorial done. */
	private void toMenu() {
		game = new Driver();
		MyGameCanvas.gameTime = 140;
		assertTrue(game.runToState(2, 3000));
		menu = MyGameCanvas.menu;
		engine = GameEngine.me;
		engine.teachStep = 8;
	}

	/** From the main menu through the map and the task screen into play of the first level. */
	private void play() {
		game.tap(400, 430);
		game.tap(740, 425);
		game.tap(700, 440);
		assertTrue(game.runToState(7, 6000));
	}

	/** Holds a finger at (x, y) for ms. */
	private void hold(int x, int y, int ms) {
		game.down(0, x, y);
		game.run(ms);
		game.up(0);
		// One more 25 ms frame after release before the next step; 200 ms of holding counts as 8
		// frames below.
		game.run(25);
	}

	private static int sounds(int id) {
		return Collections.frequency(Driver.sounds(), "StartWav(" + id + ", false)");
	}

	@Test
	public void eachSkillUsesACharge() {
		toMenu();
		play();
		menu.iSkillNum[0] = menu.iSkillNum[2] = menu.iSkillNum[3] = menu.iSkillNum[4] = 1;
		engine.role.iTempHp = 5;
		// Heal fills iTempHp back to iHp; bombard and poison set iSkillType to 7 and 8, and the
		// two of them play sound 17 twice.
		game.tap(40, 160); // heal
		assertEquals(engine.role.iHp, engine.role.iTempHp);
		game.tap(757, 136); // bombard
		assertEquals(7, engine.iSkillType);
		game.tap(757, 220); // poison
		assertEquals(8, engine.iSkillType);
		assertEquals(2, sounds(17));
		Enemy barrier = new Enemy(Tools.setOffX + 600, engine.role.y, 15, false);
		Enemy zombie = new Enemy(Tools.setOffX + 500, engine.role.y, 0, false);
		// The barrier, type 15, is put first in the list so the freeze has to pass it to reach the
		// zombie, which it ices.
		engine.enemys.add(0, barrier); // the freeze goes on past a barrier, which it leaves alone
		engine.enemys.add(zombie);
		game.tap(757, 302); // freeze
		assertEquals(0, barrier.iEnemyIceTime);
		assertTrue(zombie.iEnemyIceTime > 0);
		assertTrue(menu.iCoolTime[4] > 0);
		assertEquals(0, menu.iSkillNum[0] + menu.iSkillNum[2] + menu.iSkillNum[3] + menu.iSkillNum[4]);
		// With every charge spent, these taps change nothing and iSkillType stays 8.
		game.tap(40, 160); // no charge left
		game.tap(757, 136);
		assertEquals(8, engine.iSkillType);
	}

	@Test
	public void aBombHittingTwoEnemiesTakesOnlyItselfOffTheShots() {
		toMenu();
		play();
		GameRole role = engine.role;
		for (int bomb : new int[] { GameRole.FIRE_SHOT7, GameRole.FIRE_UFO }) {
			Enemy a = new Enemy(role.x + 300, role.y, 0, false), b = new Enemy(role.x + 300, role.y, 0, false);
			engine.enemys.clear();
			engine.enemys.add(a);
			engine.enemys.add(b);
			role.shot.clear();
			// Both enemies stand under the bomb; the fog bullet far behind the role must stay the
			// only shot left after one frame.
			role.addBullet(role.x + 300, role.y - 120, bomb, 1, 0, 0, 0, 30, 0, 0, 1);
			role.addBullet(role.x - 250, role.y, GameRole.FIRE_DUFOG, 1, 0, 0, 0, 30, 240, 0, 1);
			int[] fog = role.shot.lastElement();
			int hp = a.iEnemyHp;
			game.run(25);
			assertEquals(1, role.shot.size());
			assertEquals(fog, role.shot.firstElement());
			assertTrue(a.iEnemyHp < hp && b.iEnemyHp < hp);
		}
	}

	@Test
	public void mechIsSummonedForGoldAndFightsUntilItsHpIsGone() {
		toMenu();
		menu.sd.iShopEverBuy[13] = menu.sd.iShopEquip[13] = 1;
		play();
		game.tap(40, 245);
		// The first summon shows a tip (89); it costs 2000, leaving 5000, and the role becomes
		// type 10.
		assertEquals(89, Driver.state()); // the first-time tip
		assertEquals(1, sounds(15));
		game.tap(250, 330);
		assertEquals(7, Driver.state());
		assertEquals(5000, engine.iGold);
		assertTrue(game.runUntil(() -> engine.role.type == 10, 1000));
		assertEquals(1, sounds(26));
		hold(672, 352, 100);
		assertTrue(sounds(1) > 0);
		// With the mech's hp at 0 the role turns back to type 0, and a second summon in the level
		// costs nothing.
		engine.role.iRobotHp = 0;
		assertTrue(game.runUntil(() -> engine.role.type == 0, 2000));
		game.tap(40, 245); // one summon a level
		assertEquals(5000, engine.iGold);
	}

	@Test
	public void petsFollowCastAndTheShieldStopsAShot() {
		toMenu();
		menu.sd.iShopEverBuy[9] = menu.sd.iShopEquip[9] = 1;
		menu.iPetNum[0] = 2; // the poult
		play();
		assertEquals(1, engine.pets.size());
		Pet pet = engine.pets.elementAt(0);
		assertTrue(game.runUntil(() -> pet.bSheld, 500));
		assertEquals(1, sounds(22));
		int petX = pet.iPetX;
		hold(250, 390, 1000);
		assertTrue(pet.iPetX > petX + 100);
		GameRole role = engine.role;
		int hp = role.iTempHp;
		// An enemy shot aimed at the role; the shield must stop it so iTempHp stays the same.
		role.addBullet(role.x + 60, role.y - 60, GameRole.FIRE_JIANGSHI4, 0, 10, 0, 0, 5, 0, 180, -1);
		game.run(250);
		assertTrue(pet.bSheld);
		assertEquals(hp, role.iTempHp);
	}

	@Test
	public void goldDropsFromAKillAndIsPickedUp() {
		toMenu();
		play();
		// Waits for an enemy of type below 13, which leaves out the barrier type 15.
		assertTrue(game.runUntil(() -> !engine.enemys.isEmpty() && engine.enemys.lastElement().iEnemyType < 13, 3000));
		Enemy enemy = engine.enemys.lastElement();
		// Moved next to the role with 1 hp, so one knife hit kills it and counts in iShot.
		enemy.iEnemyX = engine.role.x + 40;
		enemy.iEnemyHp = 1;
		hold(672, 352, 100); // the knife
		assertTrue(game.runUntil(() -> !engine.iTems.isEmpty(), 1000));
		assertEquals(1, engine.iShot);
		int gold = engine.iGold;
		// Walking right carries the role onto the dropped gold, which raises iGold and plays sound
		// 27.
		game.down(0, 250, 390);
		assertTrue(game.runUntil(() -> engine.iGold > gold, 1500));
		game.up(0);
		assertEquals(1, sounds(27));
	}

	@Test
	public void firingHoldsToItsHeatAndCooldown() {
		toMenu();
		play();
		engine.iShotWaste[0] = 28; // the pistol's heat above its cap of 30 less 5
		hold(618, 423, 300);
		assertEquals(0, sounds(7));
		engine.iShotWaste[0] = 0;
		hold(618, 423, 200); // 8 frames, within the cooldown of 10
		assertEquals(1, sounds(7));
		// One shot adds 1 heat; a second hold of 150 ms ends past the cooldown and fires again.
		assertEquals(1, engine.iShotWaste[0]);
		hold(618, 423, 150);
		assertEquals(2, sounds(7));
		menu.iShotColdLevel = 6; // a cooling level that a save may hold
		// With cooling level 6 and weapon 9 in wapZhun[2], the heat in iShotWaste[5] must still
		// fall within 250 ms.
		engine.wapZhun[2] = 9;
		engine.iShotWaste[5] = 10;
		game.run(250);
		assertTrue(engine.iShotWaste[5] < 10);
	}
}
