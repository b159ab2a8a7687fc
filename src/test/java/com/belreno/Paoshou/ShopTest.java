/*
 * Covers the shop screen by tapping its five tabs, item cells and action button, then checking
 * gold, the shopData arrays, sounds and effects. openShop builds a fresh game, unlocks the first
 * level and clears bFirstEnterShop so that the map opens the shop itself and not its tutorial
 * (91). Most tests start from 7000 gold. Purchases show sound 24, switching tabs sound 23, and a
 * shortage of gold sound 25. The action button sits at y 306 for weapons, 340 for attributes, 346
 * for mechs and skills, and 359 for equipping.
 */
package com.belreno.Paoshou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belreno.Driver;
import com.belreno.sdk.BillingResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The shop (state 82), driven through MainActivity: J15 of the jobs. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	/**
	 * Centre x of each tab; after a tap on TAB_X[t] at y 40, iShopPiece equals t.
	 */
	static final int[] TAB_X = { 93, 254, 410, 566, 722 };
	private Driver game;

	/** A fresh game at its main menu (the logo skipped). */
	private void toMenu() {
		game = new Driver();
		MyGameCanvas.gameTime = 140;
		assertTrue(game.runToState(2, 3000));
	}

	/** Main menu, map, then the shop, after the first level is cleared and the shop was seen. */
	private GameMainMenu openShop() {
		toMenu();
		GameMainMenu menu = MyGameCanvas.menu;
		menu.gameRankOpen = 1;
		menu.bFirstEnterShop = false;
		game.tap(400, 430);
		game.tap(65, 335);
		assertEquals(82, Driver.state());
		return menu;
	}

	private void tab(int t) {
		game.tap(TAB_X[t], 40);
	}

	/** Taps weapon cell k (row k / 3, column k % 3). */
	private void weapon(int k) {
		// For example, weapon(4) taps x 240 + 117 * 1 = 357 and y 238, the middle cell of the
		// second row.
		game.tap(240 + 117 * (k % 3), new int[] { 130, 238, 341 }[k / 3]);
	}

	/** Main menu, map, task screen, then play of level gameRank (tutorials done). */
	private void play() {
		GameEngine.me.teachStep = 8;
		MyGameCanvas.menu.gameRankOpen = 1;
		game.tap(400, 430);
		game.tap(740, 425);
		game.tap(700, 440);
		assertTrue(game.runToState(7, 8000));
	}

	/**
	 * Scans GameEngine's effect list for an entry whose third int equals type.
	 */
	private static boolean effect(int type) {
		for (int[] e : GameEngine.me.effect.EffectV) {
			if (e[2] == type) return true;
		}
		return false;
	}

	/**
	 * Counts how many non-looping starts of one sound the Driver has recorded in this test.
	 */
	private static int sounds(int id) {
		return Collections.frequency(Driver.sounds(), "StartWav(" + id + ", false)");
	}

	@Test
	public void mapEntryLeavesBackToTheMap() {
		toMenu();
		MyGameCanvas.menu.bFirstEnterShop = false;
		game.tap(400, 430);
		assertEquals(78, Driver.state());
		// While gameRankOpen is 0, the shop entry on the map does nothing.
		game.tap(65, 335);
		assertEquals(78, Driver.state());
		MyGameCanvas.menu.gameRankOpen = 1;
		game.tap(65, 335);
		assertEquals(82, Driver.state());
		// The exit button leads back to the screen the shop was opened from, here the map.
		game.tap(700, 440);
		assertEquals(78, Driver.state());
	}

	@Test
	public void firstVisitShowsTheTutorialThenTheShop() {
		toMenu();
		GameMainMenu menu = MyGameCanvas.menu;
		menu.gameRankOpen = 1;
		game.tap(400, 430);
		game.tap(65, 335);
		// After the first tap iShopStep is still 0, and each later tap follows a run, so the waits
		// between taps are needed. The third tap opens the shop and clears bFirstEnterShop, so a
		// later visit skips the tutorial.
		assertEquals(91, Driver.state());
		game.tap(400, 240);
		assertEquals(0, menu.iShopStep);
		game.run(1000);
		game.tap(400, 240);
		assertEquals(1, menu.iShopStep);
		game.run(800);
		game.tap(400, 240);
		assertEquals(82, Driver.state());
		assertFalse(menu.bFirstEnterShop);
		game.tap(700, 440);
		assertEquals(78, Driver.state());
		game.tap(65, 335);
		assertEquals(82, Driver.state());
	}

	@Test
	public void eachTabOpensAndSelectsAnItem() {
		GameMainMenu menu = openShop();
		// One cell per tab, each paired with the iShopChose index it selects.
		int[][] cells = { { 357, 130 }, { 240, 219 }, { 353, 226 }, { 301, 256 }, { 443, 314 } };
		int[] items = { 1, 10, 15, 18, 25 };
		for (int t = 0; t < 5; t++) {
			int before = sounds(23);
			tab(t);
			assertEquals(t, menu.iShopPiece);
			assertEquals(before + 1, sounds(23));
			game.tap(cells[t][0], cells[t][1]);
			assertEquals(1, menu.sd.iShopChose[items[t]]);
		}
		// Tapping a second cell on the last tab selects item 21 and clears 25, so each tab keeps
		// only one selected item.
		game.tap(283, 182);
		assertEquals(1, menu.sd.iShopChose[21]);
		assertEquals(0, menu.sd.iShopChose[25]);
	}

	@Test
	public void buyAWeapon() {
		GameMainMenu menu = openShop();
		weapon(1);
		game.tap(675, 306);
		// Weapon 1 costs 2500, leaving 4500; buying also marks it in iShopEverBuy and shows effect
		// 22.
		assertEquals(7000 - 2500, GameEngine.me.iGold);
		assertEquals(1, menu.sd.iShopEverBuy[1]);
		assertEquals(1, sounds(24));
		assertTrue(effect(22));
	}

	@Test
	public void buyAPet() {
		GameMainMenu menu = openShop();
		tab(1);
		game.tap(130, 219);
		game.tap(675, 306);
		assertEquals(7000 - 3000, GameEngine.me.iGold);
		assertEquals(1, menu.sd.iShopEverBuy[9]);
		assertEquals(1, sounds(24));
		assertTrue(effect(22));
	}

	@Test
	public void buyAMechEquipsItAlone() {
		GameMainMenu menu = openShop();
		// Mech 14 is owned and equipped beforehand, so buying 13 shows that a new mech replaces
		// the equipped one.
		menu.sd.iShopEverBuy[14] = menu.sd.iShopEquip[14] = 1;
		tab(2);
		game.tap(97, 226);
		game.tap(675, 346);
		assertEquals(7000 - 5000, GameEngine.me.iGold);
		assertEquals(1, menu.sd.iShopEverBuy[13]);
		assertEquals(1, menu.sd.iShopEquip[13]);
		assertEquals(0, menu.sd.iShopEquip[14]);
		// Buying the mech also gives one charge in iSkillNum[1] and sets bJiqiren on the role.
		assertEquals(1, menu.iSkillNum[1]);
		assertTrue(GameEngine.me.role.bJiqiren);
		assertEquals(1, sounds(24));
		assertTrue(effect(23));
	}

	@Test
	public void buyAnAttribute() {
		GameMainMenu menu = openShop();
		tab(3);
		game.tap(153, 256);
		game.tap(675, 340);
		assertEquals(7000 - 1000, GameEngine.me.iGold);
		assertEquals(1, menu.sd.iShopEverBuy[17]);
		// Shop item 17 is kept as iShopLevel[13], so item and level indexes differ by 4 here.
		assertEquals(1, menu.sd.iShopLevel[13]);
		assertEquals(1, sounds(24));
		assertTrue(effect(22));
	}

	@Test
	public void buyEachSkillChargeAgainAndAgain() {
		GameMainMenu menu = openShop();
		tab(4);
		int[][] cells = { { 443, 182 }, { 123, 314 }, { 283, 314 }, { 443, 314 } };
		int[] skill = { 0, 2, 3, 4 };
		int gold = 7000;
		for (int c = 0; c < 4; c++) {
			game.tap(cells[c][0], cells[c][1]);
			game.tap(676, 346);
			game.tap(676, 346);
			// Each cell is bought twice at the first price in iShopQiang[22 + c]; four cells times
			// two buys makes the 8 purchase sounds.
			gold -= 2 * menu.sd.iShopQiang[22 + c][0];
			assertEquals(gold, GameEngine.me.iGold);
			assertEquals(2, menu.iSkillNum[skill[c]]);
		}
		assertEquals(8, sounds(24));
	}

	@Test
	public void upgradeAWeaponToItsMaximum() {
		GameMainMenu menu = openShop();
		// Weapon 0 starts owned at level 1: upgrades cost 800 and then 1500, and a press at level
		// 3 charges nothing and shows effect 31 instead of the upgrade effect 35.
		weapon(0);
		game.tap(675, 306);
		assertEquals(2, menu.sd.iShopLevel[0]);
		assertEquals(7000 - 800, GameEngine.me.iGold);
		assertTrue(effect(35));
		game.tap(675, 306);
		assertEquals(3, menu.sd.iShopLevel[0]);
		assertEquals(7000 - 800 - 1500, GameEngine.me.iGold);
		assertFalse(effect(31));
		game.tap(675, 306);
		assertEquals(3, menu.sd.iShopLevel[0]);
		assertEquals(7000 - 800 - 1500, GameEngine.me.iGold);
		assertTrue(effect(31));
	}

	@Test
	public void upgradeCoolingToItsMaximumWithoutReachingLevelSix() {
		GameMainMenu menu = openShop();
		GameEngine.me.iGold = 20000;
		tab(3);
		game.tap(463, 256);
		// Seven presses but only five charges, 1500 + 1500 + 2000 + 3000 + 4000 = 12000, so 8000
		// gold remains. iShotColdLevel stays one below iShopLevel[15], ending at 4.
		for (int i = 0; i < 7; i++) {
			game.tap(675, 340);
		}
		assertEquals(5, menu.sd.iShopLevel[15]);
		assertEquals(4, menu.iShotColdLevel);
		assertEquals(20000 - 1500 - 1500 - 2000 - 3000 - 4000, GameEngine.me.iGold);
		assertTrue(effect(31));
	}

	@Test
	public void attributeUpgradesRaiseHpSpeedAndCooling() {
		GameMainMenu menu = openShop();
		GameRole role = GameEngine.me.role;
		int hp = role.iHp, speed = role.roleSpeed;
		tab(3);
		for (int x : new int[] { 153, 301, 463 }) {
			game.tap(x, 256);
			game.tap(675, 340);
			game.tap(675, 340);
		}
		// Two upgrades of each attribute give 5 more hp, which iTempHp also takes, 1 more speed,
		// and cooling level 1.
		assertEquals(hp + 5, role.iHp);
		assertEquals(role.iHp, role.iTempHp);
		assertEquals(speed + 1, role.roleSpeed);
		assertEquals(1, menu.iShotColdLevel);
		assertArrayEquals(new int[] { 2, 2, 2 }, new int[] { menu.sd.iShopLevel[13], menu.sd.iShopLevel[14],
				menu.sd.iShopLevel[15] });
	}

	@Test
	public void equipAndUnequipAWeaponOnePerRow() {
		GameMainMenu menu = openShop();
		shopData sd = menu.sd;
		// Weapon 3 starts owned and equipped: the first press unequips it (effect 24) and the
		// second equips it again (effect 23).
		weapon(3);
		game.tap(675, 359);
		assertEquals(0, sd.iShopEquip[3]);
		assertTrue(effect(24));
		game.tap(675, 359);
		assertEquals(1, sd.iShopEquip[3]);
		assertTrue(effect(23));
		sd.iShopEverBuy[4] = 1;
		weapon(4);
		game.tap(675, 359);
		// Equipping weapon 4 drops weapon 3, which shares its row, but keeps weapon 0 from the
		// first row. Weapon 5 is not owned, so its equip press changes nothing.
		assertEquals(1, sd.iShopEquip[4]);
		assertEquals(0, sd.iShopEquip[3]);
		assertEquals(1, sd.iShopEquip[0]);
		weapon(5);
		game.tap(675, 359);
		assertEquals(0, sd.iShopEquip[5]);
	}

	@Test
	public void equipAPetIntoAFreeSlotAndUnequipIt() {
		GameMainMenu menu = openShop();
		shopData sd = menu.sd;
		sd.iShopEverBuy[9] = sd.iShopEverBuy[10] = 1;
		tab(1);
		game.tap(130, 219);
		game.tap(675, 359);
		// iPetNum holds one value per slot: 0 for a locked slot, 1 for a free one, and 2 or 3 for
		// pets 9 or 10. With one free slot, pet 10 cannot be added until (283, 356) frees it.
		assertArrayEquals(new int[] { 2, 0, 0 }, menu.iPetNum);
		assertEquals(1, sd.iShopEquip[9]);
		game.tap(240, 219);
		game.tap(675, 359);
		assertArrayEquals(new int[] { 2, 0, 0 }, menu.iPetNum);
		game.tap(283, 356);
		assertArrayEquals(new int[] { 1, 0, 0 }, menu.iPetNum);
		assertEquals(0, sd.iShopEquip[9]);
		game.tap(675, 359);
		assertArrayEquals(new int[] { 3, 0, 0 }, menu.iPetNum);
	}

	@Test
	public void petsInUnlockedSlotsStayEquippedAndNeverTwice() {
		GameMainMenu menu = openShop();
		shopData sd = menu.sd;
		// All three slots free: pet 9 goes into slot 0, pet 10 into slot 1, and pet 9 pressed
		// again does not take slot 2.
		menu.iPetNum = new int[] { 1, 1, 1 };
		sd.iShopEverBuy[9] = sd.iShopEverBuy[10] = 1;
		tab(1);
		game.tap(130, 219);
		game.tap(675, 359);
		game.tap(240, 219);
		game.tap(675, 359);
		game.tap(130, 219);
		game.tap(675, 359);
		assertArrayEquals(new int[] { 2, 3, 1 }, menu.iPetNum);
		assertEquals(1, sd.iShopEquip[9]);
		assertEquals(1, sd.iShopEquip[10]);
	}

	@Test
	public void selectingAnOwnedMechEquipsItAlone() {
		GameMainMenu menu = openShop();
		shopData sd = menu.sd;
		sd.iShopEverBuy[13] = sd.iShopEverBuy[14] = sd.iShopEquip[13] = 1;
		tab(2);
		// Selecting an owned mech equips it and drops the other one; selecting unowned mech 15
		// changes nothing.
		game.tap(225, 226);
		assertEquals(1, sd.iShopEquip[14]);
		assertEquals(0, sd.iShopEquip[13]);
		assertTrue(GameEngine.me.role.bJiqiren);
		game.tap(353, 226);
		assertEquals(0, sd.iShopEquip[15]);
		assertEquals(1, sd.iShopEquip[14]);
	}

	@Test
	public void tooLittleGoldOffersGoldPacksAndBackReturns() {
		GameMainMenu menu = openShop();
		GameEngine.me.iGold = 2000;
		weapon(1);
		// 2000 gold is short of the 2500 price, so the gold-pack offer (92) opens and nothing is
		// charged; (400, 315) returns to the shop.
		game.tap(675, 306);
		assertEquals(92, Driver.state());
		assertEquals(2000, GameEngine.me.iGold);
		assertEquals(0, menu.sd.iShopEverBuy[1]);
		assertEquals(1, sounds(25));
		game.tap(400, 315);
		assertEquals(82, Driver.state());
		weapon(0);
		// The 800 upgrade still goes through, but the 1500 one does not fit the remaining 1200 and
		// opens the offer again.
		game.tap(675, 306);
		game.tap(675, 306);
		assertEquals(92, Driver.state());
		assertEquals(2000 - 800, GameEngine.me.iGold);
	}

	@Test
	public void payDialogCancelReturnsToTheShopAndExitStillToTheMap() {
		openShop();
		// sms_RMS is static, so the finally block resets it for the tests that follow; with it
		// set, (230, 315) on the offer opens the pay dialog (93).
		BillingResult.sms_RMS[0] = 1;
		try {
			GameEngine.me.iGold = 100;
			weapon(1);
			game.tap(675, 306);
			game.tap(230, 315);
			assertEquals(93, Driver.state());
			game.tap(223, 340);
			assertEquals(82, Driver.state());
			game.tap(700, 440);
			assertEquals(78, Driver.state());
		} finally {
			BillingResult.sms_RMS[0] = 0;
		}
	}

	@Test
	public void whatWasBoughtIsThereAfterARestart() {
		openShop();
		weapon(1);
		game.tap(675, 306);
		game.tap(675, 359);
		tab(3);
		game.tap(153, 256);
		game.tap(675, 340);
		game.tap(675, 340);
		int hp = GameEngine.me.role.iHp;
		// A new Driver loads the saved file, so gold, purchases, equipment, levels and hp come
		// from what was saved.
		toMenu();
		shopData sd = MyGameCanvas.menu.sd;
		assertEquals(7000 - 2500 - 1000 - 1000, GameEngine.me.iGold);
		assertEquals(1, sd.iShopEverBuy[1]);
		assertEquals(1, sd.iShopEquip[1]);
		// Equipping weapon 1 dropped weapon 0 from the same row, and the save keeps that.
		assertEquals(0, sd.iShopEquip[0]);
		assertEquals(2, sd.iShopLevel[13]);
		assertEquals(hp, GameEngine.me.role.iHp);
	}

	@Test
	public void playEntryStopsTheTimerAndLeavesBackToPlay() {
		toMenu();
		play();
		// Opening the shop from play stops the level timer (th.flag false), and leaving restarts
		// it.
		game.tap(520, 40);
		assertEquals(82, Driver.state());
		assertFalse(GameEngine.me.th.flag);
		game.tap(700, 440);
		assertEquals(7, Driver.state());
		assertTrue(GameEngine.me.th.flag);
	}

	@Test
	public void loseScreenOpensATabAndExitReturnsToIt() {
		toMenu();
		play();
		// Setting one second left runs the level out into the lose screen (86), whose button opens
		// the shop on tab 2.
		GameEngine.me.th.totalSecond = 1;
		assertTrue(game.runToState(86, 3000));
		game.tap(355, 380);
		assertEquals(82, Driver.state());
		assertEquals(2, MyGameCanvas.menu.iShopPiece);
		game.tap(700, 440);
		assertEquals(86, Driver.state());
	}

	@Test
	public void theEquippedWeaponsFireInTheNextLevel() {
		openShop();
		GameEngine.me.teachStep = 8;
		weapon(4);
		game.tap(675, 306);
		game.tap(675, 359);
		game.tap(700, 440);
		assertEquals(78, Driver.state());
		game.tap(740, 425);
		game.tap(700, 440);
		assertTrue(game.runToState(7, 8000));
		// Equipping weapon 4 puts 5 in wapZhun[1] next to 1, and the fire button then plays sound
		// 10, not the pistol's sound 7.
		assertArrayEquals(new int[] { 1, 5 }, new int[] { GameEngine.me.wapZhun[0], GameEngine.me.wapZhun[1] });
		game.down(0, 618, 423);
		game.run(100);
		game.up(0);
		assertEquals(1, sounds(10));
		assertEquals(0, sounds(7));
	}
}
