/*
 * Runs a PayTask payment as a coroutine body. It reads "payStr" from the JSON order, passes it to
 * payV2, and maps the returned resultStatus to either EmptyMarker.INSTANCE or a PaymentError. That
 * object is posted on the default EventHub rather than returned. create copies the activity and
 * order into a new instance bound to the given continuation, and invoke runs that copy's
 * invokeSuspend straight through.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;



import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import org.json.JSONObject;

public final class AlipayPayment extends SuspendLambda implements Function2 {
    public final Activity activity;
    public final String orderInfo;

    public AlipayPayment(Activity activity, String string, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.orderInfo = string;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AlipayPayment(this.activity, this.orderInfo, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // invoke builds a fresh instance through create instead of reusing this one, so each call
        // runs with its own continuation; the first argument is only cast, never read further.
        AlipayPayment payment = (AlipayPayment)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        payment.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            CoroutineUtilsKt.throwOnFailure(object);
            Activity activity = this.activity;
            // A malformed orderInfo makes the JSONObject constructor throw JSONException, which
            // sneakyThrow rethrows unchecked. A missing resultStatus becomes the text "null"
            // through String.valueOf and lands in the default branch.
            String status = String.valueOf(new PayTask(activity).payV2(new JSONObject(this.orderInfo).optString("payStr"), true)
                    .get("resultStatus"));
            Object result;
            switch (status) {
                case "4000":
                    result = new PaymentError(activity.getString(com.dornenex.yanju.R.string.pay_failed));
                    break;
                case "6001":
                    result = new PaymentError(activity.getString(com.dornenex.yanju.R.string.pay_canceled));
                    break;
                case "6004":
                    result = new PaymentError("支付结果未知，请重启应用");
                    break;
                case "8000":
                    result = new PaymentError("订单处理中，请重启应用");
                    break;
                case "9000":
                    // Only this status counts as success, and it posts a marker object instead of
                    // an error.
                    result = EmptyMarker.INSTANCE;
                    break;
                default:
                    // Any unlisted status, such as "5000", posts a PaymentError whose message ends
                    // with that status text.
                    result = new PaymentError("未知错误 ".concat(status));
                    break;
            }
            // Callers learn the outcome only through this event; the coroutine itself always
            // returns Unit.
            EventHub.getDefault().post(result);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
