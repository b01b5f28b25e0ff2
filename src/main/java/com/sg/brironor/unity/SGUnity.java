package com.sg.brironor.unity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sg.brironor.pay.PayCallback;
import com.sg.brironor.pay.SGPayAdapter;
import com.sg.brironor.pay.Unity;
import com.sg.brironor.pay.UnityExitCallback;
import com.sg.brironor.pay.UnityInitCallback;
import com.sg.brironor.pay.UnityLoginCallback;
import com.sg.brironor.pay.UnityPayCallback;

/**
 * The channel wrapper OStart talks to. The channel is the module com.sg.brironor.pay.&lt;name&gt;
 * built in (here ctcc): its BuildConfig's String fields are the channel's settings, and its
 * ChannelPayAdapter (an SGPayAdapter built with the activity) pays and exits. Without a module the
 * name is "", every setting null, and payments fail.
 * The lifecycle calls OStart forwards are taken by Unity; the channels have nothing to do in them.
 */
public class SGUnity extends Unity {
	/** The channel names the shell tells apart, tried in this order. */
	private static final String[] CHANNELS = {"ctcc", "cucc", "cmcc", "mm", "qihu", "huawei", "gionee",
			"baidu", "uc", "anzhi", "meitu", "oppo", "vivo"};
	private static final String MODULE = "com.sg.brironor.pay.";
	/** China Telecom's game portal, the ctcc channel's more-games page. */
	private static final String CTCC_MORE_GAME = "http://wapgame.189.cn";

	private final UnityInitCallback initCallback;
	private final String name;
	private final SGPayAdapter adapter;

	public SGUnity(Activity activity, UnityInitCallback initCallback) {
		super(activity, initCallback);
		this.initCallback = initCallback;
		String found = "";
		for (String channel : CHANNELS) {
			if (getBuildConfig(MODULE + channel, "APPLICATION_ID") != null) {
				found = channel;
				break;
			}
		}
		name = found;
		SGPayAdapter a = null;
		if (!name.isEmpty()) {
			try {
				a = (SGPayAdapter) Class.forName(MODULE + name + ".ChannelPayAdapter")
						.getConstructor(Activity.class).newInstance(activity);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		adapter = a;
	}

	@Override
	public String getName() {
		return name;
	}

	/** The channel's BuildConfig String field of that name, or null. */
	@Override
	public String getConfig(String key) {
		return name.isEmpty() ? null : getBuildConfig(MODULE + name, key);
	}

	@Override
	public void init() {
		if (initCallback == null) {
			return;
		}
		if (adapter != null) {
			initCallback.success();
		} else {
			initCallback.fail("no channel module");
		}
	}

	@Override
	public void login(UnityLoginCallback callback) {
		if (callback != null) {
			callback.loginFinish();
		}
	}

	/** The SIM as the channel's adapter reads it: 0 when the channel's carrier bills it, -1 otherwise. */
	@Override
	public int getSimID() {
		return adapter == null ? -1 : adapter.getSimId();
	}

	/** Pays pay point payId through the channel (index, 99 from SDKMessage, isn't used). */
	@Override
	public void pay(int index, final int payId, final UnityPayCallback callback) {
		if (adapter == null) {
			onMain(new Runnable() {
				@Override
				public void run() {
					callback.payFail(payId, "no channel module");
				}
			});
			return;
		}
		adapter.pay(payId, new PayCallback() {
			@Override
			public void paySuccess(final int index) {
				onMain(new Runnable() {
					@Override
					public void run() {
						callback.paySuccess(index);
					}
				});
			}

			@Override
			public void payCancel(final int index) {
				onMain(new Runnable() {
					@Override
					public void run() {
						callback.payCancel(index);
					}
				});
			}

			@Override
			public void payFail(final int index, final String msg) {
				onMain(new Runnable() {
					@Override
					public void run() {
						callback.payFail(index, msg);
					}
				});
			}
		});
	}

	/** True when the game asks itself before exiting: the channel shows no exit dialog of its own. */
	@Override
	public boolean exitGameShow() {
		return getSimID() != 0;
	}

	@Override
	public void exitGame(UnityExitCallback callback) {
		if (adapter == null) {
			callback.exit();
		} else {
			defaultExit(adapter, callback);
		}
	}

	@Override
	public boolean moreGameShow() {
		return "ctcc".equals(name);
	}

	/** Opens the channel's more-games page in the browser; called from the GL thread. */
	@Override
	public void moreGame() {
		if (moreGameShow()) {
			onMain(new Runnable() {
				@Override
				public void run() {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CTCC_MORE_GAME)));
				}
			});
		}
	}

	private void onMain(Runnable runnable) {
		activity.runOnUiThread(runnable);
	}
}
