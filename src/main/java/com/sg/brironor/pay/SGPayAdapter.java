/*
 * A channel's payment and exit, built by SGUnity with the activity.
 */
package com.sg.brironor.pay;

public interface SGPayAdapter {
	int getSimId();

	void exit(ExitCallback callback);

	void pay(int index, PayCallback callback);
}
