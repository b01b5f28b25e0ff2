/*
 * Implements the game's PayInterface by forwarding each call into OStart. Most requests become a
 * Message with an integer code sent to OStart.handler, so the work runs on that handler's thread;
 * the rest call OStart.unity, OStart.me or OStart.sdkInterface directly. Numeric settings are read
 * as strings from OStart.unity.getConfig and parsed with Integer.valueOf, which throws
 * NumberFormatException on non-numeric text. Orders are stored in the "lost_order"
 * SharedPreferences file, which getSharedPreferences reads and delete removes from. Several
 * interface methods have empty bodies.
 */
package com.norsatia;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.norsatia.gdxgame.core.util.PayInterface;
import com.norsatia.gdxgame.gameLogic.scene.MySwitch;

import java.util.Map;

public class AndroidPay implements PayInterface {

	public Context context;

	public AndroidPay(Context context) {
		this.context = context;
	}

	@Override
	public void send(int id) {
		// obtainMessage(what, obj) carries the id as a boxed Integer in obj, alongside code 0.
		OStart.handler.sendMessage(OStart.handler.obtainMessage(0, id));
	}

	@Override
	public void exit() {
		OStart.handler.sendMessage(OStart.handler.obtainMessage(20));
	}

	@Override
	public void about() {
		OStart.handler.sendMessage(OStart.handler.obtainMessage(2));
	}

	@Override
	public void pause() {
		// A Runnable is posted rather than a coded message, so unity.pause() runs on the handler's
		// thread with no dispatch on a code.
		OStart.handler.post(new Runnable() {

			@Override
			public void run() {
				OStart.unity.pause();
			}
		});
	}

	@Override
	public boolean canSendAgain() {

		// Always false, whatever state the payment is in.
		return false;
	}

	@Override
	public void showPWSDialog() {

		OStart.handler.sendMessage(OStart.handler.obtainMessage(15));
	}

	@Override
	public void callMe() {

		OStart.handler.sendMessage(OStart.handler.obtainMessage(10));
	}

	@Override
	public void showDialog() {

		OStart.handler.sendMessage(OStart.handler.obtainMessage(12));
	}

	@Override
	public void moreGame() {
		OStart.unity.moreGame();
	}

	@Override
	public void WDJAdvertisement(int isShowAdvertisement) {

	}

	@Override
	public void Compensation() {

	}

	@Override
	public void updateSpend(String string) {

	}

	@Override
	public void exitYD() {
		// Sends the same code 20 message as exit().
		exit();
	}

	@Override
	public void updateScore() {

	}

	@Override
	public void refreshPNG(String pathName) {
		OStart.refreshPNG(pathName);
	}

	@Override
	public void getName() {
		OStart.sdkInterface.setName();
	}

	@Override
	public String getChannelID() { // 获取渠道ID
		return OStart.me.getChannelID();
	}

	@Override
	public void delete(String localKey) {
		// Mode 0 is Context.MODE_PRIVATE; commit() writes synchronously and its boolean result is
		// ignored, and removing a key that is absent does nothing.
		SharedPreferences sharedPref = OStart.me.getSharedPreferences("lost_order", 0);
		Editor editor = sharedPref.edit();
		editor.remove(localKey);
		editor.commit();
	}

	/** 获取未成功发送的订单 */
	@Override
	public Map<String, String> getSharedPreferences() {
		// Only the "pay_request_ids" file is printed; the map returned comes from "lost_order",
		// cast without a check to String values.
		System.out.println("============pay_request_ids============="
				+ OStart.me.getSharedPreferences("pay_request_ids", 0).getAll());
		return (Map<String, String>) OStart.me.getSharedPreferences("lost_order", 0).getAll();

	}

	@Override
	public void getStartgame() {
		
		
		// The static MySwitch.startgame changes only when the key exists; otherwise it keeps its
		// earlier value.
		if (OStart.unity.getConfig("startgame") != null) {
			MySwitch.startgame = Integer.valueOf(OStart.unity.getConfig("startgame"));
		}
	}

	@Override
	public int getSuperBuy() {
		if (OStart.unity.getConfig("superBuy") != null) {

			return Integer.valueOf(OStart.unity.getConfig("superBuy"));
		} else {
			return 0;
		}
	}

	@Override
	public void FriendsRank() {

	}

	@Override
	public String[] initSGManger() {
		return XiaXing.initSGManager();
	}

	@Override
	public void TencentSDK(int num) {

	}

	@Override
	public int getBuy() {
		if (OStart.unity.getConfig("buy") != null) {

			return Integer.valueOf(OStart.unity.getConfig("buy"));
		} else {
			return 0;
		}
	}

	@Override
	public boolean isGionee() {

		// getName() must not return null, or this throws NullPointerException; the same holds for
		// isBAIDU and isUC.
		return OStart.unity.getName().equals("gionee");
	}

	@Override
	public int getIntoSelectGift() {
		// Reads the same "startgame" key as getStartgame, but returns the value instead of storing
		// it.
		if (OStart.unity.getConfig("startgame") != null) {

			return Integer.valueOf(OStart.unity.getConfig("startgame"));
		} else {
			return 0;
		}
	}

	@Override
	public boolean isBAIDU() {
		return OStart.unity.getName().equals("baidu");
	}
	@Override
	public boolean isUC() {
		return OStart.unity.getName().equals("uc");
	}

	@Override
	public int getSmall() {
		return OStart.unity.getSmall();

	}

	@Override
	public int getDial() {
		// The stored flag is inverted: "0" gives 1, any other number such as "5" gives 0, and a
		// missing key gives 1.
		if (OStart.unity.getConfig("dial") != null) {
			int ret = Integer.valueOf(OStart.unity.getConfig("dial"));
			if (ret == 0) {
				return 1;
			} else {
				return 0;
			}
			
		} else {
			return 1;
		}

	}

	@Override
	public int getDialTime() {
		if (OStart.unity.getConfig("dialTime") != null) {
			return Integer.valueOf(OStart.unity.getConfig("dialTime"));
		} else {
			return 0;
		}

	}
	@Override
	public void loading360() {

	}

	@Override
	public int getLoadTime() {
		if (OStart.unity.getConfig("loadTime") != null) {
			return Integer.valueOf(OStart.unity.getConfig("loadTime"));
		} else {
			return 0;
		}

	}

	@Override
	public void goToForum(int key) {
	}

	@Override
	public void loginJinli() {
		// No login callback is passed.
		OStart.unity.login(null);

	}

	@Override
	public int getBlur() {
		if (OStart.unity.getConfig("blur") != null) {
			return Integer.valueOf(OStart.unity.getConfig("blur"));
		} else {
			return 0;
		}
	}

	@Override
	public boolean isMgc06() {
		if(OStart.unity.getConfig("channel") != null){
			// True only when "channel" is exactly this string; a missing key gives false.
			return OStart.unity.getConfig("channel").equals("436");
		}
		else{
			return false;
		}
	}

}
