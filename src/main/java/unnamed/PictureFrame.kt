package unnamed

import android.graphics.RectF

/**
 * A picture widget template: the frame image drawn over the picture (overlay, null for none), the
 * picture's area as fractions of the widget (bounds), its rotation in degrees and the most
 * pictures the user may pick (maxCount).
 */
data class PictureFrame(
    @JvmField val overlay: TextureSource?,
    @JvmField val bounds: RectF,
    @JvmField val rotation: Float,
    @JvmField val maxCount: Int
) : WidgetDetail
