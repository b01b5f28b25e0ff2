/*
 * Reads four SDK config values, keeps the sign and pause values in static fields, and returns all
 * four in a fixed order.
 */
package com.norsatia;

public class XiaXing {

	public static String isQianMing;
	public static String isFail;

	public static String[] initSGManager() {
	
		String isAB = OStart.unity.getConfig("ab");
		String isValue = OStart.unity.getConfig("value");
		isQianMing = OStart.unity.getConfig("sign");
		isFail = OStart.unity.getConfig("pause");
		
		
		String[] str={isAB,isValue,isQianMing,isFail};
		return str;
	}

}
