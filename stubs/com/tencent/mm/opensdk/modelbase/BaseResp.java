// Stand-in for the WeChat OpenSDK.
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
	public int type;
	public int errCode;

	public int getType() {
		return type;
	}

	/**
	 * Omits SDK codes like ERR_SENT_FAILED.
	 */
	public interface ErrCode {
		int ERR_OK = 0;
		int ERR_USER_CANCEL = -2;
		int ERR_AUTH_DENIED = -4;
		int ERR_UNSUPPORT = -5;
	}
}
