package unnamed

/** The showcase list's sub-category header row, under the name the list adapter uses. */
typealias ShowcaseWidgetRowItem = ShowcaseRowItem

/** The template's size: 1 small, 2 medium, 3 large (ShowcaseListAdapter's view type). */
internal val WallpaperModel.sizeType: Int
    get() = size

/** The template's cover picture. */
internal val WallpaperModel.imageUrl: android.net.Uri?
    get() = preview

/** The template's lock badge: DEFAULT_HELPER none, ERROR_HELPER ad-unlocked, STREAM_HELPER pro. */
internal val WallpaperModel.badgeType: SharedAdapter
    get() = helper
