// Stand-in for the WeChat OpenSDK.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;

public class WXAPIFactory {
	/**
	 * Ignores context and appId; handleIntent always returns true, whereas the SDK rejects intents
	 * it cannot parse.
	 */
	public static IWXAPI createWXAPI(Context context, String appId) {
		return (intent, handler) -> {
			int type = intent.getIntExtra("type", 0);
			if (!intent.hasExtra("errCode")) {
				BaseReq req = type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX ? new ShowMessageFromWX.Req() : new BaseReq();
				req.type = type;
				handler.onReq(req);
				return true;
			}
			SendAuth.Resp auth = new SendAuth.Resp();
			auth.code = intent.getStringExtra("code");
			BaseResp resp = type == ConstantsAPI.COMMAND_SENDAUTH ? auth : new BaseResp();
			resp.type = type;
			resp.errCode = intent.getIntExtra("errCode", 0);
			handler.onResp(resp);
			return true;
		};
	}
}
