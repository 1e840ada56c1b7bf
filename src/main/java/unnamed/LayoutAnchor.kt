package unnamed

import com.google.android.flexbox.FlexboxLayoutManager

/**
 * The anchor a FlexboxLayoutManager lays its lines out from, as the upload screen resets it when
 * it changes the chips' alignment. The manager keeps the anchor itself private and resets it
 * together with its flex lines whenever alignItems or flexDirection changes; this holds the
 * perpendicular offset the caller sets, and [clear] drops it.
 */
class LayoutAnchor(val layoutManager: FlexboxLayoutManager) {
    var offset: Int = 0

    companion object {
        @JvmStatic
        fun clear(anchor: LayoutAnchor) {
            anchor.offset = 0
        }
    }
}
