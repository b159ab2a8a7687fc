package com.belreno.sdk;

import com.belreno.billing.BillingService;

/** Sends a billing request for a code and hands the service's answer to BillingResult. */
public class SendBill_dianXin {
	// The billing item of each code: 0 activates the game, 1..7 are the pay dialogs.
	static final String[] ITEMS = { "激活正版", "最强武器", "宠物装备栏", "最强机甲", "最强宠物", "30000金币",
			"50000金币", "死亡急救" };

	public static void sendBillingMsg(int code) {
		BillingResult.billingAnswer(code, BillingService.pay(ITEMS[code]));
	}
}
