// Stand-in for the unserved QQ wallet open SDK (com.tencent.mobileqq.openpay): QQ is never installed, no payment is made, nothing is reported paid.
package com.tencent.mobileqq.openpay.data.pay;

import com.tencent.mobileqq.openpay.data.base.BaseResponse;

public class PayResponse extends BaseResponse {
    public String transactionId;
    public String payTime;
    public String totalFee;
    public String callbackUrl;
    public String spData;
    public String serialNumber;
}
