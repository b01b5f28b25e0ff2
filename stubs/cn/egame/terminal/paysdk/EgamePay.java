/*
 * Stand-in for China Telecom's billing SDK (EgamePay), which can't be had: only the members this
 * project calls. It charges nothing and shows nothing. Every payment is refused (payFailed) unless a
 * test has set testPaid.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {
	/** The error code of a refused payment. */
	public static final int REFUSED = -1;

	/** Set only by a test: while true, each payment answers paySuccess. */
	public static boolean testPaid = false;

	public static void init(Activity activity) {
	}

	/** Answers at once on the calling thread: payFailed(REFUSED), or paySuccess while testPaid is set. */
	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		if (testPaid) {
			listener.paySuccess(params);
		} else {
			listener.payFailed(params, REFUSED);
		}
	}
}
