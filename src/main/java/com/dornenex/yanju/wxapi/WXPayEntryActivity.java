/*
 * Receives WeChat's callback intent, lets the IWXAPI dispatch it to onReq or onResp, and in onResp
 * turns a pay response into one EventBus event before closing. The API object is created in
 * onCreate and reused by onNewIntent.
 */
package com.dornenex.yanju.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dornenex.yanju.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import unnamed.EmptyMarker;
import unnamed.ErrorResult2;

/**
 * WeChat's pay result (the SDK opens {@code <package>.wxapi.WXPayEntryActivity} after a PayReq of
 * PaymentDelegateImpl): posts one result on the EventBus, as QqPayCallbackActivity does for QQ, then
 * finishes. errCode 0 is paid, -2 cancelled, anything else failed.
 */
public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest callback when the activity is reused
        // rather than recreated.
        setIntent(intent);
        // api was set in onCreate, which runs before any onNewIntent on the same instance.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types post nothing, but the activity still finishes below, so it
        // never stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Object result;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Success carries no data; cancel and failure carry a message from resources for
                // the subscriber to show.
                result = EmptyMarker.INSTANCE;
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                result = new ErrorResult2(getString(R.string.pay_canceled));
            } else {
                result = new ErrorResult2(getString(R.string.pay_failed));
            }
            EventBus.getDefault().post(result);
        }
        finish();
    }
}
