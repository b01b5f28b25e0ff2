package com.norsatia.branodor.notification;

import android.os.Handler;
import android.os.Looper;

import java.util.Calendar;

/** Calls its listener every day at the time of day it was built with, on the main thread. */
public class TimerManager {

	public interface TimerListener {
		void toDO();
	}

	private final int hour;
	private final int minute;
	private final int second;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private TimerListener listener;

	private final Runnable fire = new Runnable() {
		@Override
		public void run() {
			if (listener != null) {
				listener.toDO();
			}
			// A minute's margin, so a call that came a little early isn't repeated today.
			schedule(60 * 1000);
		}
	};

	public TimerManager(int hour, int minute, int second) {
		this.hour = hour;
		this.minute = minute;
		this.second = second;
	}

	public void setListener(TimerListener listener) {
		this.listener = listener;
	}

	/** Starts: the first call comes at the next such time, today or tomorrow. */
	public void begin() {
		schedule(0);
	}

	/** Posts the next call: at the first such time more than marginMs from now. */
	private void schedule(int marginMs) {
		long now = System.currentTimeMillis();
		Calendar next = Calendar.getInstance();
		next.setTimeInMillis(now + marginMs);
		next.set(Calendar.HOUR_OF_DAY, hour);
		next.set(Calendar.MINUTE, minute);
		next.set(Calendar.SECOND, second);
		next.set(Calendar.MILLISECOND, 0);
		if (next.getTimeInMillis() <= now + marginMs) {
			next.add(Calendar.DAY_OF_MONTH, 1);
		}
		handler.postDelayed(fire, next.getTimeInMillis() - now);
	}
}
