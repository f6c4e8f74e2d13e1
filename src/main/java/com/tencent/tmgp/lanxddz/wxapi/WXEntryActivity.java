/*
 * Receives requests and responses that the WeChat app sends back through the SDK's event handler.
 * It shows a toast for each outcome and passes share and login results to TenpayMiddle before
 * closing. onCreate and onNewIntent both hand the current intent to api.handleIntent, which calls
 * onReq or onResp. api is created in onCreate, so onNewIntent relies on onCreate having run first.
 */
package com.tencent.tmgp.lanxddz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tmgp.gameikufish.wx.TenpayMiddle;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	
    private IWXAPI api;
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TenpayMiddle.getInstance();
    	api = WXAPIFactory.createWXAPI(this, TenpayMiddle.getAppID());
    	api.handleIntent(getIntent(), this);
	}
 
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Storing the new intent makes later getIntent() calls return it instead of the one that
		// first started the activity.
		setIntent(intent);
        api.handleIntent(intent, this);
	}
 
	@Override
	public void onReq(BaseReq req) {
		// Only the launch-by-WX case and unmatched types leave the activity open; the two message
		// requests close it.
		switch (req.getType()) {
		case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
			goToGetMsg();		
			break;
		case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
			goToShowMsg((ShowMessageFromWX.Req) req);
			break;
		case ConstantsAPI.COMMAND_LAUNCH_BY_WX:
			Toast.makeText(this.getApplicationContext(), "微信登入", Toast.LENGTH_SHORT).show();	
			break;
		default:
			break;
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		// resultOK is true only for ERR_OK, and it is the flag given to the share and login
		// callbacks.
		boolean resultOK = false;
		
		String msgStatus = "";
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			msgStatus = "操作成功";
			resultOK = true;
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			msgStatus = "操作被取消";
			break;		
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			msgStatus = "发送被拒绝";
			break;
		default:
			// Codes not listed here, such as ERR_UNSUPPORT, are shown with their numeric value
			// appended.
			msgStatus = "发送返回" + resp.errCode;
			break;
		}
		
		Toast.makeText(this.getApplicationContext(), msgStatus, Toast.LENGTH_LONG).show();	
		
		// A pay response gets a second, pay-specific toast from showTenpayResult after the general
		// one.
		if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX)
		{
			showTenpayResult(resp.errCode);
			finish();
		}
		else if(resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX)
		{					    		
			TenpayMiddle.WXShareCallBack(resultOK);
			
			finish();
		}
		else if(resp.getType() == ConstantsAPI.COMMAND_SENDAUTH)
		{					    		
			SendAuth.Resp sendAuthResp = (SendAuth.Resp)resp;
	    	// A null code becomes an empty string, so the login callback never receives null even
	    	// when resultOK is false.
	    	final String code = sendAuthResp.code == null ? "" : sendAuthResp.code;
	    	
			try
			{
				// Catching UnsatisfiedLinkError lets finish() still run if this callback cannot be
				// linked.
				TenpayMiddle.WXLoginCallBack(resultOK, code);
			}
			catch (UnsatisfiedLinkError e) {
				e.printStackTrace();
			}
			 
			finish();
		}
		else
		{
			finish();
		}
		
		
	}
	
	
	 /**
	  * Maps a pay error code to a short toast; any code outside the three listed shows the generic
	  * payment-error text.
	  */
	 private void showTenpayResult(int result)
	 {
		 switch(result)
		 {
		 case BaseResp.ErrCode.ERR_OK:
			 Toast.makeText(this.getApplicationContext(), "支付成功", Toast.LENGTH_SHORT).show();
			 break;
		 case BaseResp.ErrCode.ERR_USER_CANCEL:
			 Toast.makeText(this.getApplicationContext(), "用户中途取消", Toast.LENGTH_SHORT).show();
			 break;
		 case BaseResp.ErrCode.ERR_UNSUPPORT:
			 Toast.makeText(this.getApplicationContext(), "微信不支持", Toast.LENGTH_SHORT).show();
			 break;
		 default:
			 Toast.makeText(this.getApplicationContext(), "支付错误", Toast.LENGTH_SHORT).show();
			 break;
		 }		
	 }


	/**
	 * Closes at once without acting on the request.
	 */
	private void goToGetMsg()
	{		
		finish();
	}

	private void goToShowMsg(ShowMessageFromWX.Req showReq)
	{
		finish();
	}
}
