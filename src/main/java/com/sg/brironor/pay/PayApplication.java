/*
 * Application subclass whose onCreate only calls the superclass.
 */
package com.sg.brironor.pay;

import android.app.Application;

public class PayApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
	}


}
