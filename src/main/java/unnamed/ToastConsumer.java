/*
 * A Function1 whose behaviour is fixed by the index given at construction, and every branch
 * returns Unit. The String branches all go through show, while the Result branch toasts an error
 * only when the result is a FailureResult.
 */
package unnamed;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * For index 0 to 5, the value is a String and is shown as a toast. For any other index, the value
 * is a Result.
 */
public final class ToastConsumer extends Lambda implements Function1 {

    public final int index;

    public ToastConsumer(Context context, int index) {
        super(1);
        this.index = index;
        this.context = context;
    }

    public final void show(String message) {
        int index = this.index;
        Context context = this.context;
        // Every index reaches the same toast call, so the outcome of show does not depend on
        // index.
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                // String.valueOf turns a null message into the text "null" instead of failing.
                CoroutineUtilsKt.showToast(context, String.valueOf(message));
                break;
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit result = Unit.INSTANCE;
        int index = this.index;
        Context context = this.context;
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                show((String) value);
                return result;
            case 5:
                show((String) value);
                return result;
            default:
                Result operationResult = (Result) value;
                // A successful result shows nothing; only a FailureResult's error is formatted
                // with the context and shown as a toast.
                if (operationResult instanceof FailureResult) {
                    Throwable throwable = ((FailureResult) operationResult).error;
                    CoroutineUtilsKt.showToast(context, Analytics.formatError(context, throwable));
                }
                return result;
        }
    }

    public final Context context;
}
