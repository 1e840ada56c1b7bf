package unnamed

import android.graphics.Rect
import android.net.Uri

/**
 * One picture on the widget picture crop screen: the picked image and the crop rectangle chosen
 * for it in image pixels (null until the user moves the crop window: the whole image is used).
 */
data class CropItem(
    @JvmField val uri: Uri,
    @JvmField val rect: Rect?
)
