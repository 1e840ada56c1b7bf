/*
 * Retries server calls with growing waits, builds the consent sentence with clickable terms and
 * privacy spans, wraps two Moshi type helpers, and asks the launcher to pin a saved user widget.
 * The pin request records the widget's id and size in preferences before it calls the launcher and
 * clears those keys at the start of every call.
 */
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
import android.text.Spannable
import android.text.SpannableString
import android.widget.RemoteViews
import com.dornenex.yanju.R
import com.dornenex.yanju.app.beautification.widgets.HomeScreenLargeWidget
import com.dornenex.yanju.app.beautification.widgets.HomeScreenMediumWidget
import com.dornenex.yanju.app.beautification.widgets.HomeScreenSmallWidget
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsActionsReceiver
import com.squareup.moshi.Types
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import java.io.IOException
import java.net.UnknownHostException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

/**
 * Retrying for server calls, the consent text with its two links, type helpers, and the
 * launcher's pin request for a saved widget (the retry, the consent text and the pin request
 * moved here from CoroutineHelper).
 */
object AppHelpers {

    @JvmStatic
    suspend fun <T> repeatWithDelay(maxCount: Int, block: suspend () -> T): T {
        // Only maxCount - 1 attempts are retried, with waits of 0, 1, 2… seconds. For maxCount = 3,
        // that is 0 s, then 1 s, then the final attempt with no wait.
        for (i in 0 until maxCount - 1) {
            // Checks for cancellation before each attempt, so a cancelled caller stops between
            // retries.
            yield()
            try {
                delay(1000L * i)
                return block()
            } catch (e: IOException) {
                // A missing host and a ResourceException are not retried. Every other IOException
                // falls through to the next attempt, and non-IO exceptions propagate at once.
                if (e is UnknownHostException || e is ResourceException) {
                    throw e
                }
            }
        }
        // The final attempt is not caught, so its failure reaches the caller. When maxCount ≤ 1,
        // this is the only call.
        return block()
    }

    /**
     * Builds the Type of List<elementType>, e.g. List<String> for a Moshi adapter lookup.
     */
    @JvmStatic
    fun listTypeOf(elementType: Type): Type = Types.newParameterizedType(List::class.java, elementType)

    @JvmStatic
    fun typesEqual(first: GenericArrayType, second: GenericArrayType): Boolean = Types.equals(first, second)

    /**
     * Formats the read-terms template with both link texts, then makes each of them clickable and
     * routes it to its own callback.
     */
    @JvmStatic
    fun buildTermsSpannable(context: Context, onTermsClick: () -> Any?, onPrivacyClick: () -> Any?): SpannableString {
        val terms = context.getString(R.string.pp_tos_terms_of_service)
        val privacy = context.getString(R.string.pp_tos_privacy_policy)
        val str = String.format(context.getString(R.string.pp_tos_read_template), terms, privacy)
        val ss = SpannableString(str)

        // Finds the first occurrence of text in the formatted string and spans exactly its
        // characters. Inclusive-exclusive means the span grows with text typed at its start.
        fun applySpan(text: String, span: CallbackClickableSpan): Int {
            val startIndex = str.indexOf(text, ignoreCase = false)
            ss.setSpan(
                span,
                startIndex,
                startIndex + text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return startIndex
        }

        // Tags 0 and 1 identify the terms and privacy spans to CallbackClickableSpan.
        applySpan(terms, CallbackClickableSpan(0, onTermsClick))
        applySpan(privacy, CallbackClickableSpan(1, onPrivacyClick))
        return ss
    }

    /**
     * Returns true only when a pin request was handed to the launcher. This needs API 26+ and
     * launcher support.
     */
    @JvmStatic
    fun requestPinWidget(
        context: Context,
        preferences: SharedPreferences,
        bitmap: Bitmap?,
        widget: UserWidgetState
    ): Boolean {
        // Clears the previous pending widget first, so an unsupported launcher leaves no stale id
        // or size behind.
        val editor = preferences.edit()
        editor.remove("request_pinning_user_widget_id")
        editor.remove("request_pinning_user_widget_size")
        editor.apply()
        val manager = AppWidgetManager.getInstance(context)
        if (Build.VERSION.SDK_INT >= 26) {
            if (manager.isRequestPinAppWidgetSupported()) {
                val editor2 = preferences.edit()
                editor2.putLong("request_pinning_user_widget_id", widget.id)
                editor2.putInt("request_pinning_user_widget_size", widget.size)
                editor2.apply()
                // Maps size 1 to small, 2 to medium and 3 to large. Any other size throws, even
                // after the pending keys have been written.
                val widgetClass = if (widget.size == 1)
                    HomeScreenSmallWidget::class.java
                else
                    if (widget.size == 2)
                        HomeScreenMediumWidget::class.java
                    else
                        if (widget.size != 3)
                            throw IllegalStateException("Unsupported size ${widget.size}")
                        else
                            HomeScreenLargeWidget::class.java
                val name = ComponentName(context, widgetClass)
                // With a bitmap, passes a RemoteViews preview showing it. Without one, the
                // launcher gets no extras.
                val extras = bitmap?.let {
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "appWidgetPreview",
                        RemoteViews(context.packageName, 2131427875).apply {
                            setImageViewBitmap(2131231384, it)
                        })
                    bundle
                }

                // Using the widget id as the request code keeps one PendingIntent per widget, so
                // FLAG_UPDATE_CURRENT only replaces extras of the same widget.
                val requestCode = widget.id.toInt()
                // The broadcast with action "pin" and the widget id goes to
                // UserWidgetsActionsReceiver once the launcher places the widget. It is mutable on
                // API 31+ so the launcher can add its own extras.
                manager.requestPinAppWidget(
                    name,
                    extras,
                    PendingIntent.getBroadcast(
                        context,
                        requestCode,
                        Intent(context, UserWidgetsActionsReceiver::class.java)
                            .setAction("pin").putExtra(
                                "user_widget_id",
                                widget.id
                            ),
                        PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0
                    )
                )
                return true
            }
        }
        return false
    }
}
