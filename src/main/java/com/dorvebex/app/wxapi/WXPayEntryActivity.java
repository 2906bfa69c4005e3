/*
 * Receives WeChat Open SDK callbacks in an Activity. onCreate builds the IWXAPI from
 * PayManager.WX_APP_ID and hands it the launching Intent, and onNewIntent forwards later Intents
 * to the same object, which then calls onReq or onResp. Payment responses become PayResultMsg
 * events on EventBusManager, after which the activity finishes. Resume and pause are reported to
 * StatisticsManager.
 */
package com.dorvebex.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.EventBusManager;
import com.waquan.manager.PayManager;
import com.waquan.manager.StatisticsManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	

	private IWXAPI api;
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

    	api = WXAPIFactory.createWXAPI(this, PayManager.WX_APP_ID);
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return the newest Intent. api is already set here because
		// onCreate always runs before onNewIntent.
		setIntent(intent);
		api.handleIntent(intent, this);
	}


	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
	    // errStr is passed on unchanged as the message of the failure event.
	    String result =resp.errStr;
		
		LogUtils.d("jjjjjjjjjonResp=="+result+",,"+resp.transaction+",,"+resp.errCode);
	
		// Responses of any other command type are only logged.
		if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){  // 5：微信支付回调
			
			// The event status is -1 for cancel, 0 for failure and 1 for success. A code outside
			// these three cases posts nothing and leaves the activity open.
			switch(resp.errCode){
			case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
				EventBusManager.getInstance().post(new PayResultMsg(-1, "支付取消"));
				finish();
				break;
			case BaseResp.ErrCode.ERR_COMM://错误
				EventBusManager.getInstance().post(new PayResultMsg(0, result));
				finish();
				break;
			case BaseResp.ErrCode.ERR_OK://成功
				EventBusManager.getInstance().post(new PayResultMsg(1, "支付成功"));
				finish();
				break;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatisticsManager.onResume(this, "WXPayEntryActivity");
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatisticsManager.onPause(this, "WXPayEntryActivity");
	}
}
