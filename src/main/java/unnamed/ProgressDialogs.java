package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.WeakHashMap;

/**
 * The "please wait" dialog of a screen: at most one per activity, shown while something runs and
 * dismissed when it is over.
 */
public final class ProgressDialogs {
    private static final WeakHashMap<Activity, Dialog> dialogs = new WeakHashMap<>();

    private ProgressDialogs() {
    }

    /**
     * Shows the dialog when loading is TRUE, dismisses it otherwise (null counts as not loading).
     * fullscreen makes it cover the whole window; dimBehind dims the screen behind it.
     */
    public static void notifyLoading(Context context, boolean fullscreen, Boolean loading, boolean dimBehind,
                                     boolean cancelable) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        if (Boolean.TRUE.equals(loading)) {
            show(activity, null, fullscreen, dimBehind, cancelable);
        } else {
            hideProgress(activity);
        }
    }

    /** Shows the dialog with the message messageRes (e.g. "signing in"). */
    public static void showProgress(Activity activity, int messageRes) {
        show(activity, activity.getString(messageRes), false, true, false);
    }

    public static void hideProgress(Activity activity) {
        Dialog dialog = dialogs.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static void show(Activity activity, CharSequence message, boolean fullscreen, boolean dimBehind,
                             boolean cancelable) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Dialog current = dialogs.get(activity);
        if (current != null && current.isShowing()) {
            if (message != null && current instanceof ProgressDialog) {
                ((ProgressDialog) current).setMessage(message);
            }
            return;
        }
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setIndeterminate(true);
        if (message != null) {
            dialog.setMessage(message);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            if (!dimBehind) {
                dialog.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (fullscreen) {
                dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        dialogs.put(activity, dialog);
        dialog.show();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
