package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornenex.yanju.app.home.databinding.ListItemHomeWallpaperDetailAppendBinding;
import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Footer of the wallpaper detail pager (CalendarUpdater kind 10): a progress indicator while a
 * further page loads, the error view when it failed; a tap on the error view loads again.
 */
public class WallpaperLoadStateItem extends AbstractBindingItem<ListItemHomeWallpaperDetailAppendBinding> {
    /** Mutable; a change shows once the item is bound again (the caller notifies the change). */
    public LoadState loadState;
    public final Function0 onRetry;

    public WallpaperLoadStateItem(Function0 onRetry, LoadState loadState) {
        this.onRetry = onRetry;
        this.loadState = loadState;
    }

    @Override
    public final int getType() {
        return com.dornenex.yanju.R.layout.list_item_home_wallpaper_detail_append;
    }

    @Override
    public final ListItemHomeWallpaperDetailAppendBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ListItemHomeWallpaperDetailAppendBinding.inflate(inflater, parent);
    }

    @Override
    public final void bindView(ListItemHomeWallpaperDetailAppendBinding binding, List<?> payloads) {
        LoadState state = this.loadState;
        View errorView = binding.errorView;
        if (state instanceof LoadingState) {
            binding.progressIndicator.show();
            errorView.setVisibility(View.INVISIBLE);
            errorView.setOnClickListener(null);
        } else {
            binding.progressIndicator.hide();
            if (state instanceof DefaultMarker || state instanceof ErrorState) {
                errorView.setVisibility(View.VISIBLE);
                errorView.setOnClickListener(v -> onRetry.invoke());
            } else {
                errorView.setVisibility(View.INVISIBLE);
                errorView.setOnClickListener(null);
            }
        }
    }
}
