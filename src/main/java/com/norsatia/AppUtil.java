/*
 * Static helpers for debugging and for process control. checkInfo counts repeated calls inside a
 * time window and shows a dialog holding the "sgdebug" system property once enough arrive. The
 * process helpers all start from getAppProcessInfo, which returns null instead of an empty
 * iterator. From that list they find the app's main process, the ":gcsdk" process, or the current
 * process name.
 */
package com.norsatia;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Process;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppUtil {
	/**
	 * Calls needed within one window to show the debug dialog.
	 */
	private static final int TOUCH_COUNT = 10;
	/**
	 * Window length in milliseconds, measured from the window's first call rather than from the
	 * latest call.
	 */
	private static final int TOUCH_TIME = 1500;
	/**
	 * Start of the current window; this and count are static, so every caller shares them.
	 */
	private static long lastTime = 0;
	private static int count = 0;

	public static void checkInfo(final Context context) {

		long currentTime = System.currentTimeMillis();
		// 超过规定时间则重置数据,并记录新的起始时间
		if (currentTime - lastTime > TOUCH_TIME) {

			count = 0;
			lastTime = System.currentTimeMillis();

		}
		// Example: the first call finds lastTime 0 far in the past, resets, and leaves count at 1.
		// Ten calls by 1500 ms later show the dialog, while a call at 1600 ms starts over at 1.
		count++;
		// 达到规定点击次数产生
		if (count >= TOUCH_COUNT) {

			count = 0;
			lastTime = currentTime;

			// Not cancelable, so only the button closes it; the message is null if the "sgdebug"
			// property is unset.
			AlertDialog dialog = new AlertDialog.Builder(context).setCancelable(false)
					.setPositiveButton("确认", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,
												int which) {
							dialog.dismiss();

						}
					}).setMessage(System.getProperty("sgdebug"))
					.create();
			dialog.show();

		}
	}


	public static Iterator<ActivityManager.RunningAppProcessInfo> getAppProcessInfo(Context context) {
		ActivityManager activityManager = (ActivityManager) (context.getSystemService(Context.ACTIVITY_SERVICE));
		List<ActivityManager.RunningAppProcessInfo> appProcessList = activityManager.getRunningAppProcesses();
		// Callers must check for null, since an empty list also yields null.
		if (appProcessList == null || appProcessList.isEmpty()) {
			return null;
		} else {
			return appProcessList.iterator();
		}
	}

	// 通过反射获取父进程ID
	public static int getPPid(int pid) {
		int ppid = -1;
		try {
			// getParentPid is looked up by reflection on android.os.Process; if the lookup or call
			// fails, the result stays -1.
			Method method = Process.class.getDeclaredMethod("getParentPid",
					int.class);
			ppid = (Integer) method.invoke(null, pid);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return ppid;
	}

	/** 退出游戏进程*/
	public static void exitGameProcess(Activity activity) {

		try {
			// 先获取进程ID
			ArrayList<Integer> pids = new ArrayList<Integer>();
			Iterator<RunningAppProcessInfo> iterator = getAppProcessInfo(activity);
			if (iterator != null) {
				String tarProcessName = activity.getPackageName();
				while (iterator.hasNext()) {
					RunningAppProcessInfo appProcessInfo = iterator.next();
					// Only processes named exactly after the package match, so ":suffix"
					// sub-processes such as ":gcsdk" are left alone.
					if (appProcessInfo.processName.equals(tarProcessName)) {
						int pid = appProcessInfo.pid;
						pids.add(pid);
					}
				}
			}
			// 强制关闭对应活动窗口
			if (!activity.isFinishing()) {
				activity.finish();
			}
			// 杀死所有进程
			for (int pid : pids) {
				if (pid != 0) {
					// The current process is among the matches, so killing it can end execution
					// before System.exit is reached; every exception is swallowed.
					Process.killProcess(pid);
				}
			}
			System.exit(0);
		} catch (Exception e) {
		}
	}

	/**
	 * 退出SDK服务进程
	 */
	public static void exitSdkPluginProcess(Context context) {
		try {
			// 先获取进程ID
			int pid = 0;
			Iterator<RunningAppProcessInfo> iterator = getAppProcessInfo(context);
			if (iterator != null) {
				// Only the first match is used, and a pid of 0 means no such process was found.
				String tarProcessName = context.getPackageName() + ":gcsdk";
				while (iterator.hasNext()) {
					RunningAppProcessInfo appProcessInfo = iterator.next();
					if (appProcessInfo.processName.equals(tarProcessName)) {
						pid = appProcessInfo.pid;
						break;
					}
				}
			}
			// 杀死SDK服务进程
			if (pid != 0) {
				Process.killProcess(pid);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * 获取当前进程活动名称
	 */
	public static String getCurrentProcessName(Context context) {
		Iterator<RunningAppProcessInfo> iterator = getAppProcessInfo(context);
		if (iterator == null) {
			return null;
		}
		while (iterator.hasNext()) {
			RunningAppProcessInfo appProcessInfo = iterator.next();
			// Picks the list entry whose pid matches this process; null when none does.
			if (appProcessInfo.pid == Process.myPid()) {
				return appProcessInfo.processName;
			}
		}
		return null;
	}
}
