package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer body of the widget configuration screen: once the chosen saved widget is linked to the
 * new home-screen widget (UserWidgetsConfigurationViewModel.picture), the screen reports
 * RESULT_OK with the app widget id, so the host keeps the widget, and closes. kind 0 is the only
 * kind.
 */
public final class PictureHandler extends Lambda implements Function1 {
    public final int appWidgetId;
    public final int kind;
    public final Activity activity;

    public PictureHandler(int appWidgetId, int kind, Activity activity) {
        super(1);
        this.appWidgetId = appWidgetId;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Intent result = new Intent();
        result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
        return Unit.INSTANCE;
    }
}
