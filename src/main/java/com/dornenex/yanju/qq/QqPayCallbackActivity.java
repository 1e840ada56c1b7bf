/*
 * Turns a pay SDK response into an event: onCreate and onNewIntent pass intents to the SDK handle,
 * which calls onOpenResponse. That method maps the response to EmptyMarker on success, or to an
 * ErrorResult2 carrying a localized message.
 */
package com.dornenex.yanju.qq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mobileqq.openpay.api.IOpenApi;
import com.tencent.mobileqq.openpay.api.IOpenApiListener;
import com.tencent.mobileqq.openpay.api.OpenApiFactory;
import com.tencent.mobileqq.openpay.data.base.BaseResponse;
import com.tencent.mobileqq.openpay.data.pay.PayResponse;
import com.dornenex.yanju.R;

import unnamed.EmptyMarker;
import unnamed.ErrorResult2;
import org.greenrobot.eventbus.EventBus;

/**
 * Receives pay SDK callbacks, posts one result on the EventBus, then finishes.
 */
public final class QqPayCallbackActivity extends Activity implements IOpenApiListener {
    /**
     * Set in onCreate; onNewIntent reuses it for later intents delivered to the same instance.
     */
    public IOpenApi payApi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IOpenApi api = OpenApiFactory.getInstance(this, "YOUR_QQ_APP_ID");
        this.payApi = api;

        Intent intent = this.getIntent();
        api.handleIntent(intent, this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        IOpenApi api = this.payApi;
        if (api == null) {
            api = null;
        }
        api.handleIntent(intent, this);
    }

    @Override
    public final void onOpenResponse(BaseResponse response) {
        BaseResponse payResponse;
        // A response that is not a PayResponse is treated like a failed payment.
        if (response instanceof PayResponse) {
            payResponse = (PayResponse) response;
        } else {
            payResponse = null;
        }

        Object result;
        if (payResponse != null && payResponse.isSuccess()) {
            result = EmptyMarker.INSTANCE;
        } else if (payResponse != null && payResponse.retCode == -1) {
            String message = this.getString(R.string.pay_canceled);
            result = new ErrorResult2(message);
        } else {
            String message = this.getString(R.string.pay_failed);
            result = new ErrorResult2(message);
        }

        EventBus.getDefault().post(result);
        this.finish();
    }
}
