/*
 * Stand-in for the callback of China Telecom's exit dialog (CheckTool), which can't be had: only the
 * members this project calls.
 */
package cn.play.dserv;

public interface ExitCallBack {
	void exit();

	void cancel();
}
