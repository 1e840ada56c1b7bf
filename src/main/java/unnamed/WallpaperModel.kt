package unnamed

import android.net.Uri

/**
 * A widget template as the app shows it (one ShowcaseWidget row mapped by WallpaperRecordMapper,
 * or the template behind a saved widget): type 1 picture, 2 note, 3 countdown; size 1 small,
 * 2 medium, 3 large; url is the template archive; helper is the lock state (DEFAULT_HELPER
 * unlocked, ERROR_HELPER unlocked by a rewarded ad, STREAM_HELPER pro only).
 */
data class WallpaperModel(
    @JvmField val id: Long,
    @JvmField val widgetId: Long,
    @JvmField val title: String?,
    @JvmField val type: Int,
    @JvmField val size: Int,
    @JvmField val preview: Uri?,
    @JvmField val url: String?,
    @JvmField val helper: SharedAdapter,
    @JvmField val categoryId: Long,
    @JvmField val subCategory: ShowcaseWidgetCategoryEntity?
)
