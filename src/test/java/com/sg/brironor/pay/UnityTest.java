/*
 * Checks that a Unity built on a Robolectric activity answers getPayInfos(7) with a PayInfo whose
 * id, name, price and code all match fixed values.
 */
package com.sg.brironor.pay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityTest {
	@Test
	public void readsPayPointsFromTheAssets() {
		// setup() runs the activity through its start-up lifecycle before get() returns it.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PayInfo info = new Unity(activity, null).getPayInfos(7);
		assertEquals(7, info.id);
		assertEquals("超值礼包", info.name);
		assertEquals(2500, info.price);
		assertEquals("5144920", info.code);
	}
}
