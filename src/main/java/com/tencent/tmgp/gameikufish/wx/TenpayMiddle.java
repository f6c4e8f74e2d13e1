/*
 * Exposes a fixed WeChat app ID and an eagerly built singleton, and declares native share and
 * login callbacks whose bodies live in native code.
 */
package com.tencent.tmgp.gameikufish.wx;

public class TenpayMiddle {
	private static final String APP_ID = "wx0000000000000000";
	private static final TenpayMiddle instance = new TenpayMiddle();

	public static TenpayMiddle getInstance() {
		return instance;
	}

	public static String getAppID() {
		return APP_ID;
	}

	public static native void WXShareCallBack(boolean success);

	public static native void WXLoginCallBack(boolean success, String code);
}
