package com.belreno.sdk;

/** SKELETON (to be filled): sends a billing request. */
public class SendBill_dianXin {
	public static void sendBillingMsg(int code) {
	}
}
