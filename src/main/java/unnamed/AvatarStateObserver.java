/*
 * Observes the selected header tab of a paginated list and rebuilds the list for that tab. The
 * observer serves two fragments: the field tab picks the avatar screen when it is 0 and the
 * background screen otherwise. On each change, the handle from the previous binding, kept in
 * viewModel.value, is disposed. Then, for new index 0 (items) or 1 (categories), the two header
 * views are restyled, an adapter is built over the matching flow's load source and wrapped in a
 * PagingAdapterBinder, and the returned handle is stored for the next change.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dornenex.yanju.app.home.HomeErrorView;
import com.dornenex.yanju.app.home.avatar.HomeAvatarFragment;
import com.dornenex.yanju.app.home.background.HomeBackgroundFragment;
import com.dornenex.yanju.app.home.databinding.FragmentHomeAvatarBinding;

/**
 * Holds a view binding and a fragment, so it must be created per view and observed with that
 * view's lifecycle.
 */
public final class AvatarStateObserver implements Observer {

    /**
     * Picks the fragment kind, not the selected tab: 0 casts fragment to HomeAvatarFragment, any
     * other value casts it to HomeBackgroundFragment, and a mismatch throws ClassCastException.
     */
    public final int tab;
    /**
     * Shared slot for the current PaginationObservers handle; it is null when nothing is bound.
     */
    public final SerializableHolder viewModel;
    public final FragmentHomeAvatarBinding binding;
    public final Fragment fragment;

    public AvatarStateObserver(SerializableHolder viewModel, FragmentHomeAvatarBinding binding, Fragment fragment, int avatar) {
        this.tab = avatar;
        this.viewModel = viewModel;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object newState) {
        if (tab == 0) {
            HomeAvatarFragment avatarFragment = (HomeAvatarFragment) fragment;
            // The local tab shadows the field from here on and holds the newly selected index;
            // newState must be a non-null Integer or the unboxing throws.
            int tab = (Integer) newState;
            SerializableHolder viewModel = this.viewModel;
            FragmentHomeAvatarBinding binding = this.binding;
            int defaultTab = HomeAvatarFragment.defaultTabIndex;
            // Dispose the previous binding before building a new one. Clearing value means that
            // when the new index is neither 0 nor 1, nothing stays bound, and the next change
            // finds null instead of a handle it has already disposed.
            PaginationObservers loadHandle = (PaginationObservers) viewModel.value;
            if (loadHandle != null) {
                loadHandle.dispose();
                viewModel.value = null;
            }
            HomeErrorView errorView = binding.errorView;
            CircularProgressIndicator progressIndicator = binding.progressIndicator;
            ConstraintLayout contentLayout = binding.contentLayout;
            RecyclerView avatarList = binding.avatarList;
            TextView titleView = binding.titleView;
            TextView subtitleView = binding.subtitleView;
            PagingAdapterBinder paginationLoader;
            // Index 0 marks the subtitle as the selected, bold header and the title as unselected,
            // normal weight; index 1 below swaps the two.
            if (tab == 0) {
                subtitleView.setSelected(true);
                subtitleView.setTypeface(subtitleView.getTypeface(), Typeface.BOLD);
                titleView.setSelected(false);
                titleView.setTypeface(titleView.getTypeface(), Typeface.NORMAL);
                // itemsFlow must already hold a value. The adapter and the binding below both
                // read the same source from it.
                HomeAvatarItemAdapter adapter = new HomeAvatarItemAdapter(((PaginationEntity) avatarFragment.getViewModel().itemsFlow.getValue()).load, new NavigationCallback(1, avatarFragment));
                paginationLoader = new PagingAdapterBinder(avatarList, adapter);
                // The RecyclerView gets the adapter produced by the binder, not the raw item
                // adapter.
                avatarList.setAdapter(paginationLoader.createAdapter());
                // The handle returned by bind goes into the shared slot so the next onChanged can
                // dispose it; the content, progress and error views all come from the same
                // binding.
                viewModel.value = PagingAdapterBinder.bind(paginationLoader, avatarFragment.getViewLifecycleOwner(), (PaginationEntity) avatarFragment.getViewModel().itemsFlow.getValue(), null, null, contentLayout, progressIndicator, errorView, 12);
            } else if (tab == 1) {
                subtitleView.setSelected(false);
                subtitleView.setTypeface(subtitleView.getTypeface(), Typeface.NORMAL);
                titleView.setSelected(true);
                titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
                // categoriesFlow must already hold a value, because its getValue() result is cast
                // and dereferenced with no null check.
                HomeAvatarCategoryAdapter adapter = new HomeAvatarCategoryAdapter(((PaginationEntity) avatarFragment.getViewModel().categoriesFlow.getValue()).load, new DispatchingLambda2(15, avatarFragment));
                paginationLoader = new PagingAdapterBinder(avatarList, adapter);
                avatarList.setAdapter(paginationLoader.createAdapter());
                viewModel.value = PagingAdapterBinder.bind(paginationLoader, avatarFragment.getViewLifecycleOwner(), (PaginationEntity) avatarFragment.getViewModel().categoriesFlow.getValue(), null, null, contentLayout, progressIndicator, errorView, 12);
            }
        } else {
            // Background path: the same steps as the avatar path, but with background adapters,
            // HomeBackgroundFragment's flows, and callback codes 2 and 18 in place of 1 and 15.
            HomeBackgroundFragment backgroundFragment = (HomeBackgroundFragment) fragment;
            int tab = (Integer) newState;
            SerializableHolder viewModel = this.viewModel;
            FragmentHomeAvatarBinding binding = this.binding;
            int defaultTab = HomeBackgroundFragment.defaultTab;
            PaginationObservers loadHandle = (PaginationObservers) viewModel.value;
            if (loadHandle != null) {
                loadHandle.dispose();
                viewModel.value = null;
            }
            HomeErrorView errorView = binding.errorView;
            CircularProgressIndicator progressIndicator = binding.progressIndicator;
            ConstraintLayout contentLayout = binding.contentLayout;
            RecyclerView avatarList = binding.avatarList;
            TextView titleView = binding.titleView;
            TextView subtitleView = binding.subtitleView;
            PagingAdapterBinder paginationLoader;
            if (tab == 0) {
                // Header styling matches the avatar path, so both screens show the selected tab
                // the same way.
                subtitleView.setSelected(true);
                subtitleView.setTypeface(subtitleView.getTypeface(), Typeface.BOLD);
                titleView.setSelected(false);
                titleView.setTypeface(titleView.getTypeface(), Typeface.NORMAL);
                HomeBackgroundItemAdapter adapter = new HomeBackgroundItemAdapter(((PaginationEntity) backgroundFragment.getViewModel().itemsFlow.getValue()).load, new NavigationCallback(2, backgroundFragment));
                paginationLoader = new PagingAdapterBinder(avatarList, adapter);
                avatarList.setAdapter(paginationLoader.createAdapter());
                viewModel.value = PagingAdapterBinder.bind(paginationLoader, backgroundFragment.getViewLifecycleOwner(), (PaginationEntity) backgroundFragment.getViewModel().itemsFlow.getValue(), null, null, contentLayout, progressIndicator, errorView, 12);
            } else if (tab == 1) {
                subtitleView.setSelected(false);
                subtitleView.setTypeface(subtitleView.getTypeface(), Typeface.NORMAL);
                titleView.setSelected(true);
                titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
                HomeBackgroundCategoryAdapter adapter = new HomeBackgroundCategoryAdapter(((PaginationEntity) backgroundFragment.getViewModel().categoriesFlow.getValue()).load, new DispatchingLambda2(18, backgroundFragment));
                paginationLoader = new PagingAdapterBinder(avatarList, adapter);
                avatarList.setAdapter(paginationLoader.createAdapter());
                viewModel.value = PagingAdapterBinder.bind(paginationLoader, backgroundFragment.getViewLifecycleOwner(), (PaginationEntity) backgroundFragment.getViewModel().categoriesFlow.getValue(), null, null, contentLayout, progressIndicator, errorView, 12);
            }
        }
    }
}
