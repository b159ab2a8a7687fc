package com.belreno.billing;

/**
 * Stand-in of the carrier's billing service, which cannot be had here. It answers every request
 * unpaid. It has no setting of its own: only answer, which no main code can reach (it is
 * package-private and no main code lives in this package), decides, and a test may replace it.
 */
public class BillingService {
	/** The answer of the service for one item. */
	interface Answer {
		boolean paid(String item);
	}

	static Answer answer = item -> false;

	/** Asks the service to charge for item; true when it was paid. */
	public static boolean pay(String item) {
		return answer.paid(item);
	}
}
