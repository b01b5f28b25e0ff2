package com.sg.brironor.pay.ctcc;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.sg.brironor.pay.ExitCallback;
import com.sg.brironor.pay.PayCallback;
import com.sg.brironor.pay.SGPayAdapter;

import java.util.HashMap;
import java.util.Map;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

/**
 * The ctcc channel: pays through China Telecom's billing SDK (EgamePay) and exits through its exit
 * dialog (CheckTool). SGUnity finds it by name in the channel's module.
 */
public class ChannelPayAdapter implements SGPayAdapter {
	/** China Telecom's SIM operators (MCC + MNC). */
	private static final String[] OPERATORS = {"46003", "46005", "46011"};

	/** The China Telecom code (toolsAlias) of each pay point; "0" means none. */
	private static final String[] CODES = BuildConfig.ctcc.split(",");

	private final Activity activity;

	public ChannelPayAdapter(Activity activity) {
		this.activity = activity;
		EgamePay.init(activity);
	}

	/** 0 when the SIM is China Telecom's (its billing and exit dialog apply), -1 otherwise. */
	@Override
	public int getSimId() {
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = tm == null ? null : tm.getSimOperator();
		for (String o : OPERATORS) {
			if (o.equals(operator)) {
				return 0;
			}
		}
		return -1;
	}

	@Override
	public void exit(final ExitCallback callback) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CheckTool.exit(activity, new ExitCallBack() {
					@Override
					public void exit() {
						callback.exit();
					}

					@Override
					public void cancel() {
						callback.cancel();
					}
				});
			}
		});
	}

	/** Pays pay point index; one without a China Telecom code fails at once. */
	@Override
	public void pay(final int index, final PayCallback callback) {
		String code = index >= 0 && index < CODES.length ? CODES[index] : "0";
		if ("0".equals(code)) {
			callback.payFail(index, "no China Telecom code for pay point " + index);
			return;
		}
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("toolsAlias", code);
		EgamePay.pay(activity, params, new EgamePayListener() {
			@Override
			public void paySuccess(Map<String, String> params) {
				callback.paySuccess(index);
			}

			@Override
			public void payFailed(Map<String, String> params, int errorCode) {
				callback.payFail(index, String.valueOf(errorCode));
			}

			@Override
			public void payCancel(Map<String, String> params) {
				callback.payCancel(index);
			}
		});
	}
}
