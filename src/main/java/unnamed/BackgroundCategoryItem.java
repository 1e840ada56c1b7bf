package unnamed;

/**
 * A background as the background lists hand it to their item callbacks (ClickListener kinds 12,
 * 13, 15); BackgroundItem is the one implementation.
 */
public interface BackgroundCategoryItem {
}
