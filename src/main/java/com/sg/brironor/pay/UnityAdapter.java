/*
 * Default UnityInterface in which nearly every method is empty or returns a neutral value: an
 * empty name, null config and a SIM id of -1. Subclasses override these. getSmall builds its 0/1
 * choice on top of those overridable methods.
 */
package com.sg.brironor.pay;

public class UnityAdapter implements UnityInterface {
	public static final int RMB_01 = 0;
	public static final int RMB_001 = 1;

	public int getSmall(){
		int s;
		String name = getName();
		// "cmcc" gives 1, and "ctcc" or "cucc" gives 0. Otherwise config "value" of "2" gives 0,
		// and failing that SIM id 0 gives 1 and any other gives 0. With this class's defaults
		// (name "", config null, SIM -1) the result is 0.
		if("cmcc".equals(name)) {	//移动 CM/MM/YD
			s = 1;
		} else if("ctcc".equals(name)|| "cucc".equals(name)) {	//电信、联通 TC/CU/LT/
			s = 0;
		} else {
			String value = getConfig("value");
			if ("2".equals(value)) {
				s = 0;
			} else {
				int sim = getSimID();
				if (sim == 0) {
					s = 1;
				} else {
					s = 0;
				}
			}
		}
		return s;
	}
	
	@Override
	public String getName() {
		return "";
	}

	@Override
	public void init() {

	}

	@Override
	public void login(UnityLoginCallback callback) {

	}

	@Override
	public boolean moreGameShow() {
		return false;
	}

	@Override
	public void moreGame() {

	}

	@Override
	public boolean exitGameShow() {
		return false;
	}

	@Override
	public void exitGame(UnityExitCallback callback) {

	}

	@Override
	public void prePay(int index, int[] payId) {

	}

	@Override
	public void pay(int index, int payId, UnityPayCallback callback) {

	}

	@Override
	public void resetPay() {

	}

	@Override
	public int getSimID() {
		// -1 is never 0, so by default getSmall takes its 0 branch.
		return -1;
	}

	@Override
	public void onCreate() {

	}

	@Override
	public void onDestroy() {

	}

	@Override
	public void onStart() {

	}

	@Override
	public void onRestart() {

	}

	@Override
	public void onStop() {

	}

	@Override
	public void onResume() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onNewIntent() {

	}

	@Override
	public String getConfig(String key) {

		return null;
	}

	@Override
	public void pause() {

	}

	@Override
	public void showInterstitialAd() {

	}

	@Override
	public void destroyInterstitialAd() {

	}

	@Override
	public void showBanner() {

	}

	@Override
	public void destroyBanner() {

	}

	public void showVideoAd(UnityAdCallback cb) {

	}
}
