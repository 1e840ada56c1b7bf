package unnamed;

import android.content.Context;

/**
 * Small shared helpers (toasts, null-safe equality); the work is done by ObjectUtils.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Shows a short toast with the text. */
    public static void showToast(Context context, String text) {
        ObjectUtils.showToast(context, text);
    }

    /** Shows a short toast with the string resource. */
    public static void showToastRes(int resId, Context context) {
        ObjectUtils.showToast(resId, context);
    }

    public static boolean areEqual(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }
}
