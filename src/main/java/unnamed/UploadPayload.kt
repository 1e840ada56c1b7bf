package unnamed

import android.net.Uri

/**
 * What one upload publishes: the content type (resType: 1 avatar, 2 sticker, 3 wallpaper), the
 * chosen category (classifyId), the source text (null when hidden), the picked images and the
 * optional title.
 */
data class UploadPayload(
    val button: Int,
    val typeId: Long,
    val some: String?,
    val callback: List<Uri>,
    val title: String? = null,
)
