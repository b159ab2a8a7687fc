package com.belreno.sdk;

/** SKELETON (to be filled): purchase flags, [0] activated, [1]-[4] one-time items. */
public class BillingResult {
	public static int[] sms_RMS = new int[5];

	public static void loadRMS() {
	}
}
