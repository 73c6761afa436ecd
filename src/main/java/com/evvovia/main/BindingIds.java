/*
 * Four public int constants, set to 1, 2, 7 and 9 in a static initializer.
 */
package com.evvovia.main;

public class BindingIds {
	public static final int ONE;
	public static final int TWO;
	public static final int SEVEN;
	public static final int NINE;

	static {
		ONE = 1;
		TWO = 2;
		SEVEN = 7;
		NINE = 9;
	}
}
