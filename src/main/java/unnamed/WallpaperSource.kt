package unnamed

/**
 * The home screen's wallpapers as the wallpaper tab sees them: the banner, and the cache of
 * categories and wallpapers. Implemented by [FlowSource].
 */
interface WallpaperSource {
    /** Drops the stored banner, categories and wallpapers and their has-more flags. */
    suspend fun clearHomeWallpapers()

    /** Loads the banner (stored copy first); RipeValue with it, or FailureResult. */
    suspend fun fetch(): Result
}
