package com.belreno.billing;

import java.util.ArrayList;
import java.util.List;

/** Hands the billing stand-in the answer a test wants; main code cannot see this class. */
public class BillingAnswer {
	/** The items asked for since the last set. */
	public static final List<String> asked = new ArrayList<String>();

	public static void set(boolean paid) {
		asked.clear();
		BillingService.answer = item -> {
			asked.add(item);
			return paid;
		};
	}
}
