/*
 * Init result: SGUnity reports success only when a channel adapter loaded.
 */
package com.sg.brironor.pay;

public interface UnityInitCallback {
	void success();

	void fail(String msg);
}
