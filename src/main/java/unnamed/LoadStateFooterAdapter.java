/*
 * Shows one footer row while a load state is set and no row while it is null. A progress indicator
 * appears for LoadingState, an error view with a tap handler appears for DefaultMarker, and
 * neither appears otherwise. setLoadState keeps RecyclerView in step by choosing an insert, remove
 * or change notification from the old and new states. onCreateViewHolder builds the binding that
 * onBindViewHolder reads.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dornenex.yanju.app.home.HomeErrorView;
import com.dornenex.yanju.app.home.HomePaginationFooterAdapter$ViewHolder;
import com.dornenex.yanju.app.home.databinding.ListItemHomeLoadStateAppendBinding;

import kotlin.jvm.functions.Function0;

/**
 * Footer adapter that shows a single item for the current append load state.
 */
public final class LoadStateFooterAdapter extends RecyclerView.Adapter {

    /**
     * Not called in this file; the error view's ClickDispatcher receives the adapter itself, not
     * this function.
     */
    public Function0 onRetry;

    /**
     * Null means the footer has no row; getItemCount follows this field directly.
     */
    public LoadState loadState = null;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        HomePaginationFooterAdapter$ViewHolder homePaginationFooterAdapter$ViewHolder = (HomePaginationFooterAdapter$ViewHolder) holder;
        ListItemHomeLoadStateAppendBinding listItemHomeLoadStateAppendBinding = homePaginationFooterAdapter$ViewHolder.binding;
        ClickDispatcher clickDispatcher = null;
        if (this.loadState instanceof LoadingState) {
            listItemHomeLoadStateAppendBinding.progressIndicator.show();
            // INVISIBLE keeps the error view's space so the footer height does not jump.
            listItemHomeLoadStateAppendBinding.errorView.setVisibility(View.INVISIBLE);
        } else if (this.loadState instanceof DefaultMarker) {
            listItemHomeLoadStateAppendBinding.progressIndicator.hide();
            listItemHomeLoadStateAppendBinding.errorView.setVisibility(View.VISIBLE);
            // Only the error state gets a click handler.
            clickDispatcher = new ClickDispatcher(6, this);
        } else {
            listItemHomeLoadStateAppendBinding.progressIndicator.hide();
            listItemHomeLoadStateAppendBinding.errorView.setVisibility(View.INVISIBLE);
        }
        // In the other states this sets null, which removes any handler left from an earlier bind
        // of the same holder.
        listItemHomeLoadStateAppendBinding.errorView.setOnClickListener(clickDispatcher);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());

        // Inflated with the parent so it gets layout params, but not attached; RecyclerView
        // attaches the view itself.
        View view = from.inflate(2131427739, viewGroup, false);
        // missingId follows the lookup in progress, so the exception names the view that was not
        // found.
        int missingId = 2131232233;
        CircularProgressIndicator indicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, 2131232233);
        if (indicator != null) {
            missingId = 2131232509;
            HomeErrorView errorView = (HomeErrorView) ViewBindings.findChildViewById(view, 2131232509);
            if (errorView != null) {
                FrameLayout layout = (FrameLayout) view;
                ListItemHomeLoadStateAppendBinding binding = new ListItemHomeLoadStateAppendBinding(layout, indicator, errorView);
                HomePaginationFooterAdapter$ViewHolder homePaginationFooterAdapter$ViewHolder = new HomePaginationFooterAdapter$ViewHolder(binding);
                return homePaginationFooterAdapter$ViewHolder;
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final int getItemCount() {
        LoadState loadState = this.loadState;
        int result;
        if (loadState != null) {
            result = 1;
        } else {
            result = 0;
        }
        return result;
    }

    @Override
    public final int getItemViewType(int i) {
        // Returns the layout resource id as the single view type for every position.
        return 2131427739;
    }

    public final void setLoadState(LoadState loadState) {
        // Equal states return early, so no notification or rebind happens.
        if (ObjectUtils.areEqual(this.loadState, loadState)) {
            return;
        }
        LoadState loadState2 = this.loadState;
        this.loadState = loadState;
        boolean newLoading;
        if (loadState2 == null && loadState != null) {
            newLoading = true;
        } else {
            newLoading = false;
        }
        boolean unloading;
        if (loadState2 != null && loadState == null) {
            unloading = true;
        } else {
            unloading = false;
        }
        // Null to loading inserts row 0, loading to null removes it, and loading to error changes
        // it in place.
        if (unloading) {
            notifyItemRemoved(0);
        } else if (newLoading) {
            notifyItemInserted(0);
        } else {
            notifyItemChanged(0);
        }
    }
}
