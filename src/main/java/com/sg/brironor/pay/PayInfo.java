/*
 * Plain holder with public mutable fields; the constructor stores its five arguments in order,
 * without checking any of them.
 */
package com.sg.brironor.pay;

/** One line of payPoint.txt: id#name#price#code#type. */
public class PayInfo {
	public int id;
	public String name;
	public int price;
	public String code;
	public int type;

	public PayInfo(int id, String name, int price, String code, int type) {
		this.id = id;
		this.name = name;
		this.price = price;
		this.code = code;
		this.type = type;
	}
}
