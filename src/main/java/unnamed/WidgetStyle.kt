package unnamed

import android.graphics.RectF
import android.text.Layout

/**
 * One text area of a widget template (a TextRect of the template JSON): bounds holds left, top,
 * right, bottom as fractions of the widget; sizes are in dp; shadowColor 0 means no shadow;
 * defaultText is the text shown until the user writes their own.
 */
data class WidgetStyle(
    @JvmField val bounds: RectF,
    @JvmField val textSize: Float,
    @JvmField val maxTextSize: Float,
    @JvmField val minTextSize: Float,
    @JvmField val textColor: Int,
    @JvmField val shadowColor: Int,
    @JvmField val alignment: Layout.Alignment,
    @JvmField val defaultText: String?
)
