/*
 * Footer list item for the wallpaper detail list that shows the state of an append load. Loading
 * shows a progress indicator. An error or DefaultMarker state shows a clickable error view that
 * can retry through onRetry. Any other state hides both.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.BaseProgressIndicator;
import com.dornenex.yanju.app.home.databinding.ListItemHomeWallpaperDetailAppendBinding;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class WallpaperAppendItem extends BindingItem {
    public LoadState loadState;
    public final Function0 onRetry;

    public WallpaperAppendItem(Function0 onRetry, LoadState loadState) {
        this.loadState = loadState;
        this.onRetry = onRetry;
    }

    @Override
    public final int getType() {
        return 2131427758;
    }

    @Override
    public final void bindView(ViewBinding viewBinding, List list) {
        View.OnClickListener onClickListener;
        ListItemHomeWallpaperDetailAppendBinding listItemHomeWallpaperDetailAppendBinding = (ListItemHomeWallpaperDetailAppendBinding) viewBinding;
        LoadState loadState = this.loadState;
        boolean z = loadState instanceof LoadingState;
        // The progress indicator's show() and hide() switch it on and off without touching the
        // error view.
        BaseProgressIndicator progressIndicator = listItemHomeWallpaperDetailAppendBinding.progressIndicator;
        View view = listItemHomeWallpaperDetailAppendBinding.errorView;
        if (z) {
            progressIndicator.show();
            // INVISIBLE hides the view but keeps its space, so the footer height stays steady.
            view.setVisibility(View.INVISIBLE);
            onClickListener = null;
        } else {
            // DefaultMarker is treated like an error, so it also offers a retry.
            boolean z2 = loadState instanceof ErrorState || loadState instanceof DefaultMarker;
            progressIndicator.hide();
            if (z2) {
                view.setVisibility(View.VISIBLE);
                onClickListener = new ClickDispatcher(9, this);
            } else {
                view.setVisibility(View.INVISIBLE);
                onClickListener = null;
            }
        }
        // Always set, so a null clears a listener left from an earlier bind of the same view.
        view.setOnClickListener(onClickListener);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ListItemHomeWallpaperDetailAppendBinding.inflate(layoutInflater, viewGroup);
    }
}
