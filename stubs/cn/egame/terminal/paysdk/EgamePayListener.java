/*
 * Stand-in for the listener of China Telecom's billing SDK (EgamePay), which can't be had: only the
 * members this project calls. See EgamePay.
 */
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener {
	void paySuccess(Map<String, String> params);

	void payFailed(Map<String, String> params, int errorCode);

	void payCancel(Map<String, String> params);
}
