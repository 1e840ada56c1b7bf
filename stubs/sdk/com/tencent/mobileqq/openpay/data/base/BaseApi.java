// Stand-in for the unserved QQ wallet open SDK (com.tencent.mobileqq.openpay): QQ is never installed, no payment is made, nothing is reported paid.
package com.tencent.mobileqq.openpay.data.base;

public abstract class BaseApi {
    public String appId;
    public String sig;
    public String sigType;
    public String callbackScheme;

    public boolean checkParams() {
        return appId != null && appId.length() > 0;
    }
}
