// Stand-in for the unserved QQ wallet open SDK (com.tencent.mobileqq.openpay): QQ is never installed, no payment is made, nothing is reported paid.
package com.tencent.mobileqq.openpay.api;

import android.content.Context;
import android.content.Intent;

import com.tencent.mobileqq.openpay.data.base.BaseApi;

public final class OpenApiFactory {
    private OpenApiFactory() {
    }

    public static IOpenApi getInstance(Context context, String appId) {
        return new IOpenApi() {
            @Override
            public boolean isMobileQQInstalled() {
                return false;
            }

            @Override
            public boolean isMobileQQSupportApi(String apiName) {
                return false;
            }

            /** QQ is not there to take the request. */
            @Override
            public boolean execApi(BaseApi api) {
                return false;
            }

            /** No QQ response can arrive, so no intent is ever handled. */
            @Override
            public boolean handleIntent(Intent intent, IOpenApiListener listener) {
                return false;
            }
        };
    }
}
