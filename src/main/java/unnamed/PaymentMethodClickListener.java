package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A row of the pay-method sheet: hands its pay type (0 Alipay, 1 WeChat, 2 QQ) to the purchase
 * callback.
 */
public final class PaymentMethodClickListener implements View.OnClickListener {
    public final int payType;
    public final Function1 callback;

    public PaymentMethodClickListener(int payType, Function1 callback) {
        this.payType = payType;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        callback.invoke(payType);
    }
}
