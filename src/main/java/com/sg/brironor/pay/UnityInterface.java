/*
 * Channel wrapper OStart talks to, implemented by SGUnity: login, exit, more games, payment, ads,
 * channel settings and forwarded lifecycle calls.
 */
package com.sg.brironor.pay;

public interface UnityInterface {
	String getName();

	void init();

	void login(UnityLoginCallback callback);

	boolean moreGameShow();

	void moreGame();

	boolean exitGameShow();

	void exitGame(UnityExitCallback callback);

	void prePay(int index, int[] payId);

	/**
	 * SGUnity ignores index, pays payId and answers on the UI thread.
	 */
	void pay(int index, int payId, UnityPayCallback callback);

	void resetPay();

	int getSimID();

	void onCreate();

	void onDestroy();

	void onStart();

	void onRestart();

	void onStop();

	void onResume();

	void onPause();

	void onNewIntent();

	String getConfig(String key);

	void pause();

	void showInterstitialAd();

	void destroyInterstitialAd();

	void showBanner();

	void destroyBanner();
}
