/*
 * Answer to a channel's exit dialog: the player exits or cancels.
 */
package com.sg.brironor.pay;

public interface ExitCallback {
	void exit();

	void cancel();
}
