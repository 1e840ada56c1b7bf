package unnamed;

import android.content.Context;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.beautification.UserWidgetsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The action button of a row in the user's widget list (kind 1): (widget, app widget id it shows
 * on, empty when none). A widget that is on no home screen is offered to the launcher for
 * pinning; one already on a home screen is only reported as added.
 */
public final class ContextAction extends Lambda implements Function2 {
    public final int kind;
    public final UserWidgetsFragment fragment;
    public final Context context;

    public ContextAction(int kind, UserWidgetsFragment fragment, Context context) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Object invoke(Object item, Object deviceId) {
        UserWidgetState widget = (UserWidgetState) item;
        String appWidgetId = (String) deviceId;
        if (appWidgetId != null && !appWidgetId.isEmpty()) {
            ObjectUtils.showToast(R.string.widget_added, context);
            return Unit.INSTANCE;
        }
        if (!requestPin(widget)) {
            ObjectUtils.showToast(R.string.widget_adding_failed, context);
        }
        return Unit.INSTANCE;
    }

    /**
     * The pin request of CoroutineHelper.requestPinWidget without a preview: the pending widget id
     * and size are kept in preferences, and the launcher answers through UserWidgetsActionsReceiver
     * ("pin") once the widget is placed. False below API 26 or when the launcher cannot pin.
     */
    private boolean requestPin(UserWidgetState widget) {
        android.content.SharedPreferences preferences = fragment.preferences;
        preferences.edit().remove("request_pinning_user_widget_id").remove("request_pinning_user_widget_size").apply();
        android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(context);
        if (android.os.Build.VERSION.SDK_INT < 26 || !manager.isRequestPinAppWidgetSupported()) {
            return false;
        }
        String provider;
        switch (widget.size) {
            case 1:
                provider = "HomeScreenSmallWidget";
                break;
            case 2:
                provider = "HomeScreenMediumWidget";
                break;
            case 3:
                provider = "HomeScreenLargeWidget";
                break;
            default:
                throw new IllegalStateException("Unsupported size " + widget.size);
        }
        preferences.edit().putLong("request_pinning_user_widget_id", widget.id).putInt("request_pinning_user_widget_size", widget.size).apply();
        android.content.ComponentName name = new android.content.ComponentName(context, "com.dornenex.yanju.app.beautification.widgets." + provider);
        android.content.Intent intent = new android.content.Intent(context, com.dornenex.yanju.app.beautification.widgets.UserWidgetsActionsReceiver.class)
                .setAction("pin").putExtra("user_widget_id", widget.id);
        int flags = android.app.PendingIntent.FLAG_UPDATE_CURRENT | (android.os.Build.VERSION.SDK_INT >= 31 ? android.app.PendingIntent.FLAG_MUTABLE : 0);
        return manager.requestPinAppWidget(name, null, android.app.PendingIntent.getBroadcast(context, (int) widget.id, intent, flags));
    }
}
