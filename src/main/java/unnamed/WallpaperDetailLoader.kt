package unnamed

/**
 * The wallpaper detail pager's list adapter; loadMore asks for the next page of a paged list
 * (a no-op when the wallpapers were passed in whole).
 */
class WallpaperDetailLoader(loadMore: Function0<*>) : WallpaperDetailAdapter(loadMore)
