/*
 * Drives the discover screen. onViewCreated builds the view binding by hand, wires the two tab
 * buttons and the pull-to-refresh, and observes two LiveData streams of the view model: pending
 * updates, and the distinct tab, whose values go to a state handler together with the action and
 * callback objects created there. The view model and the nav controller are both created lazily on
 * first access. saveFile reads the latest pending-updates event and writes each downloaded file to
 * the gallery; it carries the permission annotation for request code 0.
 */
package com.dornenex.yanju.app.home.discover;



import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.github.lantedor.tools.arch.Event;
import com.github.lantedor.tools.arch.EventObserver;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dornenex.yanju.app.home.HomeErrorView;
import com.dornenex.yanju.app.home.databinding.FragmentHomeDiscoverBinding;

import java.io.File;

import pub.devrel.easypermissions.AfterPermissionGranted;
import java.util.Map;

import unnamed.AppNavigator;
import unnamed.Analytics;
import unnamed.CoroutineUtilsKt;
import unnamed.DefaultFactoryProvider;
import unnamed.DiscoverAction;
import unnamed.DiscoverRefreshListeners;
import unnamed.DiscoverImageEntity;
import unnamed.DiscoverStateHandler;
import unnamed.DiscoverTabClickListener;
import unnamed.DispatchingCallback;
import unnamed.FragmentNavigationAction;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.FunctionObserver;
import unnamed.HomeDiscoverLambda;
import unnamed.HiltFragment;
import unnamed.LazyFactory;
import unnamed.LazyFactory2;
import unnamed.MediaHelper;
import unnamed.MediaSource;
import unnamed.ClassNames;
import unnamed.ObjectUtils;
import unnamed.ProviderFunction;
import unnamed.RecyclerViewUtils;
import unnamed.RipeValue;
import unnamed.Result;
import unnamed.SerializableHolder;
import unnamed.ViewModelExtrasProvider;

public final class HomeDiscoverFragment extends HiltFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * The view model is resolved on first getViewModel call; the store factory, extras provider
     * and default factory all share the one lazily computed lazyValue.
     */
    public final Lazy viewModelLazy;
    public final Lazy navControllerLazy;
    public AppNavigator cachedBinding;

    public HomeDiscoverFragment() {
        Lazy lazyValue = LazyFactory2.lazy(
                16,
                new LazyFactory(this, 17)
        );
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                ClassNames.get(HomeDiscoverViewModel.class),
                new FragmentViewModelStoreFactory(lazyValue, 15),
                new ViewModelExtrasProvider(lazyValue, 15),
                new DefaultFactoryProvider(this, lazyValue, 15)
        );
        ProviderFunction providerFunction = new ProviderFunction(3, this);
        this.navControllerLazy = LazyKt.lazy(providerFunction);
    }

    /**
     * Static accessor that creates the nav controller on first call and returns the same instance
     * afterwards.
     */
    public static final NavController getNavController(HomeDiscoverFragment fragment) {
        return (NavController) fragment.navControllerLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context =  view.getContext();
        int i = com.dornenex.yanju.R.id.discoverButton;
        TextView discoverButton = (TextView) ViewBindings.findChildViewById(view, i);
        if( discoverButton != null) {
            i = com.dornenex.yanju.R.id.primaryColorButton;
            TextView primaryColorButton = (TextView) ViewBindings.findChildViewById(view, i);
            if( primaryColorButton != null) {
                i = com.dornenex.yanju.R.id.top;
                ConstraintLayout top = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if( top != null) {
                    i = com.dornenex.yanju.R.id.images;
                    RecyclerView images = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if( images != null) {
                        i = com.dornenex.yanju.R.id.progressIndicator;
                        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, i);
                        if( progressIndicator != null) {
                            i = com.dornenex.yanju.R.id.refreshLayout;
                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                            if( refreshLayout != null) {
                                i = com.dornenex.yanju.R.id.errorView;
                                HomeErrorView errorView = (HomeErrorView) ViewBindings.findChildViewById(view, i);
                                if( errorView != null) {
                                    FragmentHomeDiscoverBinding fragmentHomeDiscoverBinding = new FragmentHomeDiscoverBinding(
                                            (ConstraintLayout) view,
                                            discoverButton,
                                            primaryColorButton,
                                            top,
                                            images,
                                            progressIndicator,
                                            refreshLayout,
                                            errorView
                                    );

                                    // Both tab buttons share one listener class, told apart by
                                    // index: 0 for the primary color tab, 1 for discover.
                                    primaryColorButton.setOnClickListener(new DiscoverTabClickListener(fragmentHomeDiscoverBinding, this, 0));
                                    discoverButton.setOnClickListener(new DiscoverTabClickListener(fragmentHomeDiscoverBinding, this, 1));

                                    FragmentNavigationAction navigationAction = new FragmentNavigationAction(0, this);
                                    DiscoverAction altAction = new DiscoverAction(this, 1);
                                    DiscoverAction defaultAction = new DiscoverAction(this, 0);
                                    DispatchingCallback dispatchingCallback = new DispatchingCallback(11, context, this);
                                    SerializableHolder holder1 = new SerializableHolder();
                                    // holder1 is shared between this listener and the
                                    // pending-updates observer below, so a value one stores the
                                    // other can read.
                                    HomeDiscoverLambda listener = new HomeDiscoverLambda(this, holder1, context);

                                    LiveData data = this.getViewModel().getPendingUpdates();
                                    LifecycleOwner owner = this.getViewLifecycleOwner();
                                    // Clears earlier observers for this view lifecycle owner, so
                                    // only one pending-updates observer is attached to it.
                                    data.removeObservers(owner);
                                    data.observe(owner, new EventObserver(new HomeDiscoverLambda(holder1, this, context)));

                                    RecyclerViewUtils.configure(images);
                                    // These three holders go to the state handler and live as long
                                    // as this view, so the state survives from one tab emission to
                                    // the next.
                                    SerializableHolder from = new SerializableHolder();
                                    SerializableHolder to = new SerializableHolder();
                                    SerializableHolder record = new SerializableHolder();
                                    data = this.getViewModel().getDistinctTab();
                                    owner = this.getViewLifecycleOwner();
                                    DiscoverStateHandler observer = new DiscoverStateHandler(
                                            from, to, record,
                                            fragmentHomeDiscoverBinding,
                                            this,
                                            navigationAction,
                                            altAction,
                                            defaultAction,
                                            dispatchingCallback,
                                            listener
                                    );
                                    data.observe(
                                            owner,
                                            new FunctionObserver(14, observer)
                                    );
                                    // Observed so that flowResults follows the pro state, which the batch
                                    // download reads.
                                    this.getViewModel().flowResults.observe(owner, state -> { });

                                    // The spinner colour comes from the theme's colorPrimary
                                    // attribute, resolved against this view's context.
                                    refreshLayout.setColorSchemeColors(
                                            Analytics.resolveColor(R.attr.colorPrimary, context)
                                    );
                                    refreshLayout.setOnRefreshListener(
                                            new DiscoverRefreshListeners(fragmentHomeDiscoverBinding, this)
                                    );
                                    // Only the path where every view was found returns; every
                                    // failed lookup falls through to the throw below.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Because i was last set to the ID that came back null, the message names the first
        // missing view in lookup order.
        throw new NullPointerException(("Missing required view with ID: ").concat(view.getResources().getResourceName(i)));
    }

    @AfterPermissionGranted(0)
    public final void saveFile() {
        Context context = this.getContext();
        // With no context, for example after the fragment has been detached, nothing is saved and
        // no toast is shown.
        if(context == null) {
        }
        else {
            try {
                // Reads the event's value directly, which leaves the event itself untouched.
                Event wrapper = (Event) this.getViewModel().getPendingUpdates().getValue();
                // Any exception in reading or saving, including when no event is held yet, stops
                // the loop; files saved before it stay saved.
                for(Object entry1 : ((Map) ((RipeValue) (wrapper != null ? (Result) wrapper.content : null)).data).entrySet()) {
                    DiscoverImageEntity entity = (DiscoverImageEntity) ((Map.Entry) entry1).getKey();
                    File file = (File) ((Map.Entry) entry1).getValue();
                    // The extension comes from the high-resolution URL, so ".../a.jpg" gives
                    // "jpg".
                    new MediaHelper(context).saveImage(new MediaSource(file, MimeTypeMap.getFileExtensionFromUrl(entity.highResolutionImageUrl)));
                }

                // The success toast shows only after every entry has been saved without an
                // exception.
                ObjectUtils.showToast(com.dornenex.yanju.R.string.saved_all_to_the_gallery, context);
            }
            catch(Exception e) {
                // String.valueOf turns a null exception message into the text "null" rather than
                // failing.
                CoroutineUtilsKt.toast(context, String.valueOf(e.getMessage()));
            }
        }
    }

    public final HomeDiscoverViewModel getViewModel() {
        return (HomeDiscoverViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs after the platform's default handling, passing the raw result together with this
        // fragment to the shared handler.
        CoroutineUtilsKt.handlePermissionsResult(requestCode, permissions, grantResults, this);
    }

    public static final int $stable = 0;
}
