/*
 * Base payment bridge for an Activity. The constructor loads payment points from the asset
 * "payPoint.txt" into payInfos, keyed by id, and getPayInfos looks them up. defaultPay and
 * defaultExit wrap an SGPayAdapter, relaying its callbacks to the Unity callback types.
 */
package com.sg.brironor.pay;

import android.app.Activity;
import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class Unity extends UnityAdapter {
	protected Activity activity;
	protected Map<Integer, PayInfo> payInfos;

	public Unity(Activity activity, UnityInitCallback initCallback) {
		this.activity = activity;
		loadPayInfo();
	}

	/**
	 * Loads clz + ".BuildConfig" by reflection and reads a static field; any failure, including a
	 * non-String field, yields null.
	 */
	public static String getBuildConfig(String clz, String field) {
		String ret = null;
		try {
			ret = (String) Class.forName(clz + ".BuildConfig").getField(field).get(null);
		} catch (Exception e) {
		}
		return ret;
	}

	private void loadPayInfo() {
		InputStream inputStream = null;
		ByteArrayOutputStream out = null;
		DataOutputStream dos = null;
		try {
			inputStream = activity.getAssets().open("payPoint.txt");
			out = new ByteArrayOutputStream();
			dos = new DataOutputStream(out);
			byte[] buff = new byte[2048];
			while (true) {
				int num = inputStream.read(buff);
				// read() returns -1 at end of stream; 0 also ends the loop.
				if (num <= 0) {
					break;
				}
				dos.write(buff, 0, num);
			}
			String[] s = new String(out.toByteArray(), "UTF-8").replace("\r\n", "\n").split("\n");
			int size = s.length - 1;
			// Set only after a successful read, so if the asset cannot be opened payInfos stays
			// null.
			payInfos = new HashMap<Integer, PayInfo>();
			for (int i = 0; i < size; i++) {
				System.out.println(s[i + 1]);
				String[] ss = s[i + 1].split("#");
				int id = Integer.parseInt(ss[0]);
				payInfos.put(id, new PayInfo(id, ss[1], Integer.parseInt(ss[2]), ss[3], Integer.parseInt(ss[4])));
			}

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Each close is tried separately, and any exception, including one from a null stream,
			// is ignored.
			try {
				inputStream.close();
			} catch (Exception e) {
			}
			try {
				dos.close();
			} catch (Exception e) {
			}
		}
	}

	protected void defaultExit(SGPayAdapter adapter, final UnityExitCallback callback) {
		// The adapter's exit flow runs only when the SIM id is 0; otherwise the game exits at
		// once.
		if (adapter.getSimId() == 0) {
			adapter.exit(new ExitCallback() {
				@Override
				public void exit() {
					callback.exit();
				}

				@Override
				public void cancel() {
					callback.cancel();
				}
			});
		} else {
			callback.exit();
		}
	}

	protected void defaultPay(SGPayAdapter adapter, int index, final UnityPayCallback callback) {
		adapter.pay(index, new PayCallback() {
			@Override
			public void paySuccess(int index) {
				callback.paySuccess(index);
			}

			@Override
			public void payCancel(int index) {
				callback.payCancel(index);
			}

			@Override
			public void payFail(int index, String msg) {
				callback.payFail(index, msg);
			}
		});
	}

	public PayInfo getPayInfos(int index) {
		// Returns null for an index that has no entry.
		return payInfos.get(index);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	public void onNewIntent(Intent intent) {
		// Passes on to the no-argument lifecycle hook, dropping the Intent.
		onNewIntent();
	}

}
