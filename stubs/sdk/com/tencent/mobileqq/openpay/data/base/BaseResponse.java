// Stand-in for the unserved QQ wallet open SDK (com.tencent.mobileqq.openpay): QQ is never installed, no payment is made, nothing is reported paid.
package com.tencent.mobileqq.openpay.data.base;

public abstract class BaseResponse {
    public static final int RET_OK = 0;
    public static final int RET_CANCEL = -1;

    public int retCode = -9999999;
    public String retMsg;

    public boolean isSuccess() {
        return retCode == RET_OK;
    }
}
