package unnamed

import android.view.View
import androidx.constraintlayout.widget.Guideline
import coil.request.ImageRequest

/**
 * Moves a horizontal guideline to the bottom of the loaded image as it is drawn across the full
 * width of the guideline's parent, so the views below it start where the image ends. A failed
 * load, an image without size or a parent not yet laid out leaves the guideline where it is.
 */
fun ImageRequest.Builder.detectBound(guideline: Guideline): ImageRequest.Builder =
    listener(onSuccess = { _, result ->
        val drawable = result.drawable
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        val parent = guideline.parent as? View
        if (parent != null && width > 0 && height > 0 && parent.width > 0) {
            guideline.setGuidelineBegin((parent.width.toLong() * height / width).toInt())
        }
    })
