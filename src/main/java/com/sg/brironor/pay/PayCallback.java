/*
 * Outcome of one channel payment; index is the pay point paid.
 */
package com.sg.brironor.pay;

public interface PayCallback {
	void paySuccess(int index);

	void payCancel(int index);

	void payFail(int index, String msg);
}
