/*
 * Exit answer; SGUnity calls exit at once without a channel module.
 */
package com.sg.brironor.pay;

public interface UnityExitCallback {
	void exit();

	void cancel();
}
