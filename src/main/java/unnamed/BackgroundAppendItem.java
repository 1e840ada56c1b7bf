package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Footer of the background detail pager (CalendarUpdater kind 5): the same page-load footer as the
 * wallpaper pager's, a progress indicator while a further page loads and a tappable error view
 * when it failed.
 */
public final class BackgroundAppendItem extends WallpaperLoadStateItem {

    public BackgroundAppendItem(Function0 onRetry, LoadState loadState) {
        super(onRetry, loadState);
    }
}
