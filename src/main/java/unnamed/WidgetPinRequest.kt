package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import com.dornenex.yanju.app.beautification.widgets.HomeScreenLargeWidget
import com.dornenex.yanju.app.beautification.widgets.HomeScreenMediumWidget
import com.dornenex.yanju.app.beautification.widgets.HomeScreenSmallWidget
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsActionsReceiver

/**
 * CoroutineHelper.requestPinWidget (CoroutineHelper.kt stays out of the build: its other members
 * are library internals): asks the launcher to pin the saved widget, with its preview when given.
 * The pending widget id and size are kept in preferences; the launcher answers through
 * UserWidgetsActionsReceiver ("pin") once the widget is placed. False below API 26 or when the
 * launcher cannot pin.
 */
object WidgetPinRequest {
    @JvmStatic
    fun requestPinWidget(context: Context, preferences: SharedPreferences, bitmap: Bitmap?, widget: UserWidgetState): Boolean {
        // Any earlier pending pin request is cleared first; the keys stay cleared when this
        // returns false.
        preferences.edit()
            .remove("request_pinning_user_widget_id")
            .remove("request_pinning_user_widget_size")
            .apply()
        val manager = AppWidgetManager.getInstance(context)
        if (Build.VERSION.SDK_INT < 26 || !manager.isRequestPinAppWidgetSupported) {
            return false
        }
        preferences.edit()
            .putLong("request_pinning_user_widget_id", widget.id)
            .putInt("request_pinning_user_widget_size", widget.size)
            .apply()
        // Size 1, 2 and 3 map to the small, medium and large widget. Any other size throws.
        val widgetClass = when (widget.size) {
            1 -> HomeScreenSmallWidget::class.java
            2 -> HomeScreenMediumWidget::class.java
            3 -> HomeScreenLargeWidget::class.java
            else -> throw IllegalStateException("Unsupported size ${widget.size}")
        }
        // A null bitmap gives null extras, so no preview is shown.
        val extras = bitmap?.let {
            Bundle().apply {
                putParcelable("appWidgetPreview", RemoteViews(context.packageName, 2131427875).apply {
                    setImageViewBitmap(2131231384, it)
                })
            }
        }
        // The request code is the widget id; FLAG_UPDATE_CURRENT replaces the extras of an
        // earlier request for the same widget.
        val callback = PendingIntent.getBroadcast(
            context,
            widget.id.toInt(),
            Intent(context, UserWidgetsActionsReceiver::class.java).setAction("pin").putExtra("user_widget_id", widget.id),
            PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0
        )
        manager.requestPinAppWidget(ComponentName(context, widgetClass), extras, callback)
        return true
    }
}
