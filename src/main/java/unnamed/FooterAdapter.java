package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;

import kotlin.jvm.functions.Function0;

/**
 * The footer page of a paged detail pager: one WallpaperAppendItem while a further page loads or
 * after it failed (tapping the error retries through onRetry), nothing otherwise. The owner
 * notifies its FastAdapter after setState.
 */
public final class FooterAdapter extends HomeWallpaperCategoryItemHolder<IItem<? extends RecyclerView.ViewHolder>> {
    /** Loads the failed page again; set by the screen (a no-op until then). */
    public Function0 onRetry = () -> kotlin.Unit.INSTANCE;

    public final void setState(Object state) {
        if (state instanceof LoadingState || state instanceof DefaultMarker || state instanceof ErrorState) {
            // The append item shows its retry view for ErrorState: a failed further page
            // (DefaultMarker) is shown the same way.
            LoadState shown = state instanceof DefaultMarker ? new ErrorState(null) : (LoadState) state;
            set((java.util.List) java.util.Collections.singletonList(new WallpaperAppendItem(onRetry, shown)));
        } else {
            clear();
        }
    }
}
