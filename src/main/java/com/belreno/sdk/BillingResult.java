package com.belreno.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.belreno.Paoshou.GameEngine;
import com.belreno.Paoshou.GameState;
import com.belreno.Paoshou.MyGameCanvas;
import com.belreno.kengdie.MainActivity;

/**
 * Purchase flags and the handling of billing answers. sms_RMS[0] is 1 once the game is
 * activated, [1]..[4] once the one-time items of codes 1..4 are bought. Only a paid answer sets
 * them; they are kept in the app's storage.
 */
public class BillingResult {
	public static int[] sms_RMS = new int[5];

	static SharedPreferences storage() {
		return MainActivity.instance.getSharedPreferences("sms_RMS", Context.MODE_PRIVATE);
	}

	public static void loadRMS() {
		for (int i = 0; i < sms_RMS.length; i++) {
			sms_RMS[i] = storage().getInt("sms_RMS" + i, 0);
		}
	}

	static void saveRMS() {
		SharedPreferences.Editor editor = storage().edit();
		for (int i = 0; i < sms_RMS.length; i++) {
			editor.putInt("sms_RMS" + i, sms_RMS[i]);
		}
		editor.commit();
	}

	/**
	 * Grants what code bought when paid, saves, and leaves the activation screen (88) or the pay
	 * dialog (93). Unpaid, nothing changes: the activation screen goes to the map with the gate
	 * still closed, a pay dialog back to the shop as its cancel does.
	 */
	static void billingAnswer(int code, boolean paid) {
		if (!paid) {
			MyGameCanvas.me.waf.StartWav(25, false);
			if (code == 0) {
				MyGameCanvas.setST(GameState.ST_mapCHOSE);
				MyGameCanvas.me.waf.StartBackMusic(6, true);
			} else {
				MyGameCanvas.setST(GameState.ST_SHOP);
			}
			return;
		}
		MyGameCanvas.me.waf.StartWav(24, false);
		switch (code) {
		case 0:
			sms_RMS[0] = 1;
			break;
		case 1:
			sms_RMS[1] = 1;
			MyGameCanvas.menu.sd.iShopEverBuy[8] = 1;
			break;
		case 2:
			sms_RMS[2] = 1;
			for (int i = 0; i < MyGameCanvas.menu.iPetNum.length; i++) {
				if (MyGameCanvas.menu.iPetNum[i] == 0) {
					MyGameCanvas.menu.iPetNum[i] = 1;
				}
			}
			break;
		case 3:
			sms_RMS[3] = 1;
			MyGameCanvas.menu.sd.iShopEverBuy[16] = 1;
			break;
		case 4:
			sms_RMS[4] = 1;
			MyGameCanvas.menu.sd.iShopEverBuy[12] = 1;
			break;
		case 5:
			GameEngine.me.iGold += 30000;
			break;
		case 6:
			GameEngine.me.iGold += 50000;
			break;
		case 7:
			MyGameCanvas.menu.iSkillNum[5]++;
			break;
		}
		saveRMS();
		MyGameCanvas.me.saveGame();
		if (code == 0) {
			// As the walk-in does when the gate is open.
			MyGameCanvas.engine.th.flag = true;
			MyGameCanvas.engine.th.runThread();
			MyGameCanvas.setST(GameState.ST_PLAY);
		} else {
			MyGameCanvas.setST(GameState.ST_SHOP);
		}
	}
}
