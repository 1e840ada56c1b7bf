/*
 * Hosts the avatar home screen: a list with two tab views above it, driven by the view model's tab
 * LiveData. onViewCreated gives the two tab views TabClickListener instances with selectors 0 and
 * 1 and hides the tabs, the list and the content. It then registers one observer for the view's
 * lifecycle, which receives the binding, this fragment, an AvatarStateObserver and the view
 * context. The view model and the adapter are both created lazily on first access.
 */
package com.dornenex.yanju.app.home.avatar;



import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.FragmentHomeAvatarBinding;

import unnamed.AppNavigator;
import unnamed.AvatarStateObserver;
import unnamed.BaseHiltFragment;
import unnamed.ClassNames;
import unnamed.DefaultFactoryProvider;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.FunctionObserver;
import unnamed.LazyFactory;
import unnamed.LazyFactory2;
import unnamed.ObserverDispatcher;
import unnamed.ProviderFunction;
import unnamed.RecyclerViewUtils;
import unnamed.SerializableHolder;
import unnamed.TabClickListener;
import unnamed.ViewModelExtrasProvider;

public final class HomeAvatarFragment extends BaseHiltFragment {
    public static final int defaultTabIndex;
    public final Lazy viewModel;
    public AppNavigator settingsStore;
    public final Lazy adapter;

    static {
        defaultTabIndex = 0;
    }

    public HomeAvatarFragment() {
        final Lazy lazyValue = LazyFactory2.lazy(11, new LazyFactory(this, 12));
        final Class<HomeAvatarViewModel> obj = HomeAvatarViewModel.class;
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, ClassNames.of(obj), new FragmentViewModelStoreFactory(lazyValue, 10), new ViewModelExtrasProvider(lazyValue, 10), new DefaultFactoryProvider(this, lazyValue, 10));
        // The adapter is built on first access and is held by the fragment, not by a view.
        adapter = LazyKt.lazy(new ProviderFunction(1, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context context = view.getContext();
        FragmentHomeAvatarBinding bind = FragmentHomeAvatarBinding.bind(view);
        bind.subtitleView.setOnClickListener(new TabClickListener(this, 0));
        bind.titleView.setOnClickListener(new TabClickListener(this, 1));
        final RecyclerView recyclerView = bind.avatarList;
        RecyclerViewUtils.configure(recyclerView);
        // A new holder and state observer are made for each created view, so nothing from an
        // earlier view's binding reaches them.
        final SerializableHolder holder = new SerializableHolder();
        final AvatarStateObserver avatarStateObserver = new AvatarStateObserver(holder, bind, this, 0);
        // The tabs and list keep their layout space while hidden, the content layout does not.
        bind.subtitleView.setVisibility(View.INVISIBLE);
        bind.titleView.setVisibility(View.INVISIBLE);
        bind.avatarList.setVisibility(View.INVISIBLE);
        bind.contentLayout.setVisibility(View.GONE);
        // Observers tied to getViewLifecycleOwner are removed when the view is destroyed. A
        // recreated view therefore registers a fresh observer without keeping the old binding.
        getViewModel().tab.observe(getViewLifecycleOwner(), new FunctionObserver(11, new ObserverDispatcher(bind, this, avatarStateObserver, context, 3)));
    }

    /**
     * Goes through the Lazy, so the first call creates the view model and later calls return the
     * same instance.
     */
    public final HomeAvatarViewModel getViewModel() {
        return (HomeAvatarViewModel) this.viewModel.getValue();
    }
}
