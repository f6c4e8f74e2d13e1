/*
 * Starts WXEntryActivity under Robolectric with intents carrying a type and an optional errCode,
 * then checks the latest toast and whether the activity finishes.
 */
package com.tencent.tmgp.lanxddz.wxapi;

import static com.tencent.mm.opensdk.constants.ConstantsAPI.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	/**
	 * Only errCode[0] is read; with no errCode, the stub factory dispatches the intent through
	 * onReq as a request instead of onResp.
	 */
	private static ActivityController<WXEntryActivity> assertStarts(String toast, boolean finishing, int type, int... errCode) {
		Intent intent = new Intent().putExtra("type", type);
		if (errCode.length > 0) intent.putExtra("errCode", errCode[0]);
		ActivityController<WXEntryActivity> activity = Robolectric.buildActivity(WXEntryActivity.class, intent).create();
		assertEquals(toast, getTextOfLatestToast());
		assertEquals(finishing, activity.get().isFinishing());
		return activity;
	}

	@Test
	public void answersToastAndFinish() {
		assertStarts("操作成功", true, COMMAND_SENDAUTH, 0);
		assertStarts("操作被取消", true, COMMAND_SENDMESSAGE_TO_WX, -2);
		assertStarts("微信不支持", true, COMMAND_PAY_BY_WX, -5);
		// Type 99 matches no command and -3 no listed code, yet a toast holding the raw code still
		// appears.
		assertStarts("发送返回-3", true, 99, -3);
	}

	@Test
	public void requestsFinishButLaunchStays() {
		assertStarts(null, true, COMMAND_GETMESSAGE_FROM_WX);
		assertStarts(null, true, COMMAND_SHOWMESSAGE_FROM_WX);
		// A launch request keeps the activity open; a later auth response with -4, sent via
		// newIntent, finishes it.
		assertTrue(assertStarts("微信登入", false, COMMAND_LAUNCH_BY_WX).newIntent(new Intent().putExtra("type", COMMAND_SENDAUTH).putExtra("errCode", -4)).get().isFinishing());
		assertEquals("发送被拒绝", getTextOfLatestToast());
	}
}
