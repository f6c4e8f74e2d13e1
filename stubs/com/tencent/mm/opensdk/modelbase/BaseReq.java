// Stand-in for the WeChat OpenSDK.
package com.tencent.mm.opensdk.modelbase;

public class BaseReq {
	public int type;

	public int getType() {
		return type;
	}
}
