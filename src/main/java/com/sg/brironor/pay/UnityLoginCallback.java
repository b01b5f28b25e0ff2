/*
 * SGUnity's login calls loginFinish at once, with no channel step.
 */
package com.sg.brironor.pay;

public interface UnityLoginCallback {
	void loginFinish();
}
