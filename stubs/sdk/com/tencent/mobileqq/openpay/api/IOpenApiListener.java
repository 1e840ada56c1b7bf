// Stand-in for the unserved QQ wallet open SDK (com.tencent.mobileqq.openpay): QQ is never installed, no payment is made, nothing is reported paid.
package com.tencent.mobileqq.openpay.api;

import com.tencent.mobileqq.openpay.data.base.BaseResponse;

public interface IOpenApiListener {
    void onOpenResponse(BaseResponse response);
}
