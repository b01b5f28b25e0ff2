/*
 * Pay outcome per pay point, delivered by SGUnity on the UI thread.
 */
package com.sg.brironor.pay;

public interface UnityPayCallback {
	void paySuccess(int index);

	void payFail(int index, String msg);

	void payCancel(int index);
}
