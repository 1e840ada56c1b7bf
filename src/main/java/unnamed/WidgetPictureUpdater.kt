/*
 * Redraws one picture widget on the home screen: it loads the widget's template detail, renders it
 * to a bitmap, and pushes new RemoteViews with a click action. updateWidget returns without
 * updating the widget when the fetch fails or rendering throws. A tap either opens the edit screen
 * or sends a picture-switch broadcast, and the click is cleared when interactive is false.
 */
package unnamed

import com.dornenex.yanju.R
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import com.dornenex.yanju.app.beautification.widgets.UserWidgetsActionsReceiver
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsEditActivity

class WidgetPictureUpdater(
    @JvmField val context: Context,
    private val repository: ShowcaseRepository,
    private val renderer: WidgetBitmapRenderer
) {
    /**
     * The manager is created on first use, so building this class does not touch AppWidgetManager.
     */
    private val appWidgetManager by lazy { AppWidgetManager.getInstance(context) }

    suspend fun updateWidget(appWidgetId: Int, widget: UserWidgetState, interactive: Boolean) {
        val remoteViews = RemoteViews(
            context.packageName, R.layout.component_picture_widget
        )
        // The template detail comes from the widget's url. On a failed fetch the method returns
        // before any update, so the widget keeps its old views.
        when (val state = repository.loadDetail(widget.description, widget.type)) {
            is RipeValue -> {
                val bitmap = runCatching {
                    // The bitmap dimensions come from the widget's size setting for this context.
                    val pictureSize = SharedAdapter.sizeForType(widget.size, context)
                    renderer.renderWidget(
                        pictureSize,
                        state.data as WidgetDetail,
                        widget.config
                    )
                }.getOrElse {
                    // Unlike the fetch branch, a render failure is logged before the update is
                    // skipped.
                    Analytics.logError(it)
                    return
                }
                remoteViews.setImageViewBitmap(R.id.image, bitmap)
            }

            else -> {
                return
            }
        }

        // Only type 1 is read as PictureData, and the cast throws if its state is another type.
        val pictureState = if (widget.type == 1) {
            (widget.config as PictureData)
        } else {
            null
        }
        // The edit screen is the tap target unless a picture widget has click-to-switch on and at
        // least one uri; every non-picture type takes this branch.
        if (pictureState == null || !pictureState.clickToSwitch || pictureState.uris.isEmpty()) {
            val pendingIntent = Intent(context, UserWidgetsEditActivity::class.java)
                .putExtra(
                    "user_widget_id",
                    widget.id
                )
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .let {
                    // appWidgetId is the request code, so each widget keeps its own PendingIntent
                    // and FLAG_UPDATE_CURRENT refreshes its extras.
                    PendingIntent.getActivity(
                        context,
                        appWidgetId,
                        it,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
            // A null intent removes any earlier click action when the widget is not interactive.
            remoteViews.setOnClickPendingIntent(
                R.id.image, if (interactive) {
                    pendingIntent
                } else {
                    null
                }
            )
        } else {
            // The switch_picture action goes to the actions receiver with the widget id, so the
            // tap is handled without opening an activity.
            val pendingIntent = Intent(context, UserWidgetsActionsReceiver::class.java)
                .setAction("switch_picture")
                .putExtra(
                    "user_widget_id",
                    widget.id
                )
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .let {
                    PendingIntent.getBroadcast(
                        context,
                        appWidgetId,
                        it,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
            remoteViews.setOnClickPendingIntent(
                R.id.image, if (!interactive) {
                    null
                } else {
                    pendingIntent
                }
            )
        }

        // This is reached only after a successful render, so half-built views are never pushed.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }
}
