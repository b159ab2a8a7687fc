package com.belreno.Paoshou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belreno.Driver;
import com.belreno.billing.BillingAnswer;
import com.belreno.sdk.BillingResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
	static final String NOT_ACTIVATED = "尚未激活正版，无法购买！";

	/** The taps that open pay dialog 1..7 in the shop: a tab, then an item and its buy button. */
	static final int[][][] SHOP_ENTRIES = {
			{ { 90, 40 }, { 474, 340 }, { 675, 306 } }, // 1 strongest weapon, item 8
			{ { 250, 40 }, { 363, 356 } }, // 2 the locked pet slot
			{ { 410, 40 }, { 481, 226 }, { 675, 346 } }, // 3 strongest mech, item 16
			{ { 250, 40 }, { 460, 219 }, { 675, 306 } }, // 4 strongest pet, item 12
			{ { 720, 40 }, { 123, 182 }, { 675, 346 } }, // 5 30000 gold, item 20
			{ { 720, 40 }, { 283, 182 }, { 675, 346 } }, // 6 50000 gold, item 21
			{ { 720, 40 }, { 545, 340 } } }; // 7 first aid

	static final String[] ITEMS = { "激活正版", "最强武器", "宠物装备栏", "最强机甲", "最强宠物", "30000金币",
			"50000金币", "死亡急救" };

	/** Starts the game past the tutorial with two levels cleared, on the map. */
	static Driver toMap(boolean paid) {
		BillingAnswer.set(paid);
		// A new process starts with no flags but the stored ones.
		Arrays.fill(BillingResult.sms_RMS, 0);
		Driver game = new Driver();
		assertTrue(game.runToState(2, 6000));
		MyGameCanvas.menu.gameRankOpen = 2;
		MyGameCanvas.menu.gameRank = 2;
		MyGameCanvas.menu.bFirstEnterShop = false;
		MyGameCanvas.engine.teachStep = 8;
		game.tap(400, 430);
		assertEquals(78, Driver.state());
		return game;
	}

	/** The stand-in's answer outlives the test in this JVM: back to unpaid for the tests that follow. */
	@After
	public void unpaid() {
		BillingAnswer.set(false);
	}

	/** From the map: go, then start, and runs the loading and the walk-in into st. */
	static void enterLevel(Driver game, int st) {
		game.tap(740, 425);
		game.tap(700, 440);
		assertTrue(game.runToState(st, 8000));
	}

	static void tapAll(Driver game, int[][] taps) {
		for (int[] t : taps) {
			game.tap(t[0], t[1]);
		}
	}

	static int count(String sound) {
		return (int) Driver.sounds().stream().filter(s -> s.startsWith(sound)).count();
	}

	@Test
	public void activationUnpaidReturnsToTheMapWithTheGateClosed() {
		Driver game = toMap(false);
		enterLevel(game, 88);
		game.tap(400, 440); // confirm, first page: not yet
		game.tap(705, 445);
		game.tap(705, 445);
		assertEquals(List.of(), BillingAnswer.asked);
		game.tap(400, 440);
		assertEquals(List.of(ITEMS[0]), BillingAnswer.asked);
		assertEquals(78, Driver.state());
		assertEquals(1, count("StartWav(25"));
		assertEquals(0, BillingResult.sms_RMS[0]);
		enterLevel(game, 88);
	}

	@Test
	public void activationPaidOpensTheLevelAndStaysAfterARestart() {
		Driver game = toMap(true);
		enterLevel(game, 88);
		game.tap(705, 445);
		game.tap(705, 445);
		game.tap(400, 440);
		assertEquals(7, Driver.state());
		assertEquals(1, count("StartWav(24"));
		game = toMap(true);
		enterLevel(game, 7);
	}

	/** The entries of the shop, the gold-pack dialog (92) and the lose screen (86). */
	@Test
	public void unactivatedPayEntriesShowTheToast() {
		Driver game = toMap(false);
		game.tap(65, 335);
		assertEquals(82, Driver.state());
		for (int[][] entry : SHOP_ENTRIES) {
			toastOn(game, entry, 82);
		}
		GameEngine.me.iGold = 0;
		tapAll(game, new int[][] { { 90, 40 }, { 357, 130 }, { 675, 306 } });
		assertEquals(92, Driver.state());
		toastOn(game, new int[][] { { 230, 315 } }, 92);
		toastOn(game, new int[][] { { 570, 315 } }, 92);
		tapAll(game, new int[][] { { 400, 315 }, { 700, 440 }, { 260, 317 }, { 700, 440 } });
		assertTrue(game.runToState(7, 8000));
		MyGameCanvas.engine.th.totalSecond = 0;
		assertTrue(game.runToState(86, 1000));
		toastOn(game, new int[][] { { 355, 270 } }, 86);
		toastOn(game, new int[][] { { 585, 270 } }, 86);
		toastOn(game, new int[][] { { 400, 443 } }, 86);
		assertEquals(List.of(), BillingAnswer.asked);
	}

	static void toastOn(Driver game, int[][] entry, int st) {
		int toasts = ShadowToast.shownToastCount();
		tapAll(game, entry);
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		assertEquals(NOT_ACTIVATED, Driver.toast());
		assertEquals(st, Driver.state());
	}

	/** Opens each dialog, cancels it, opens it again and confirms; unpaid, only the sound and the way back show. */
	@Test
	public void unpaidDialogsChangeNothing() {
		Driver game = toMap(false);
		BillingResult.sms_RMS[0] = 1;
		game.tap(65, 335);
		int gold = GameEngine.me.iGold;
		int[] bought = MyGameCanvas.menu.sd.iShopEverBuy.clone();
		int[] slots = MyGameCanvas.menu.iPetNum.clone();
		int[] charges = MyGameCanvas.menu.iSkillNum.clone();
		for (int code = 1; code <= 7; code++) {
			tapAll(game, SHOP_ENTRIES[code - 1]);
			assertEquals(93, Driver.state());
			game.tap(223, 340);
			assertEquals(82, Driver.state());
			tapAll(game, SHOP_ENTRIES[code - 1]);
			assertEquals(93, Driver.state());
			game.tap(593, 340);
			assertEquals(82, Driver.state());
			assertEquals(ITEMS[code], BillingAnswer.asked.get(code - 1));
			assertEquals(code, count("StartWav(25"));
		}
		assertEquals(gold, GameEngine.me.iGold);
		assertArrayEquals(bought, MyGameCanvas.menu.sd.iShopEverBuy);
		assertArrayEquals(slots, MyGameCanvas.menu.iPetNum);
		assertArrayEquals(charges, MyGameCanvas.menu.iSkillNum);
		assertArrayEquals(new int[] { 1, 0, 0, 0, 0 }, BillingResult.sms_RMS);
	}

	/** Each paid code grants its item once; the one-time items' dialogs do not open again. */
	@Test
	public void paidDialogsGrantTheirItemsOnce() {
		Driver game = toMap(true);
		BillingResult.sms_RMS[0] = 1;
		game.tap(65, 335);
		int gold = GameEngine.me.iGold;
		for (int code = 1; code <= 7; code++) {
			tapAll(game, SHOP_ENTRIES[code - 1]);
			assertEquals(93, Driver.state());
			int bought = count("StartWav(24");
			game.tap(593, 340);
			assertEquals(82, Driver.state());
			assertEquals(bought + 1, count("StartWav(24"));
		}
		assertEquals(Arrays.asList(ITEMS).subList(1, 8), BillingAnswer.asked);
		assertArrayEquals(new int[] { 1, 1, 1, 1, 1 }, BillingResult.sms_RMS);
		assertEquals(1, MyGameCanvas.menu.sd.iShopEverBuy[8]);
		assertArrayEquals(new int[] { 1, 1, 1 }, MyGameCanvas.menu.iPetNum);
		assertEquals(1, MyGameCanvas.menu.sd.iShopEverBuy[16]);
		assertEquals(1, MyGameCanvas.menu.sd.iShopEverBuy[12]);
		assertEquals(gold + 80000, GameEngine.me.iGold);
		assertEquals(1, MyGameCanvas.menu.iSkillNum[5]);
		for (int code = 1; code <= 4; code++) {
			tapAll(game, SHOP_ENTRIES[code - 1]);
			assertEquals(82, Driver.state());
		}
	}
}
