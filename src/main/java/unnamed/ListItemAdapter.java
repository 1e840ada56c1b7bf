package unnamed;

/**
 * The item list at the top of the sticker tab: it holds the banner row (FaceBannerItem) that
 * FaceBannerObserver sets once the banner has been answered.
 */
public final class ListItemAdapter extends HomeWallpaperCategoryItemHolder {
}
