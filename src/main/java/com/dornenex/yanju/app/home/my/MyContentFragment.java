/*
 * Shows a list of content items whose kind comes from a "type" fragment argument. On view creation
 * it checks the eight required child views, builds a binding, and stores the type in
 * MyContentViewModel. It then observes the distinct type, refresh events and content items,
 * passing each one to a binder or callback that holds the binding. Callbacks and the list binder
 * share holder objects created in onViewCreated. After the storage permission for request 0 is
 * granted, saveFile writes each image file from the latest refresh result to the gallery.
 */
package com.dornenex.yanju.app.home.my;


import kotlin.Lazy;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.github.lantedor.tools.arch.EventObserver;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.base.ui.StatusBarView;
import com.dornenex.yanju.app.home.HomeErrorView;
import com.dornenex.yanju.app.home.databinding.FragmentMyContentBinding;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.io.File;
import java.util.Map;
import java.util.Set;

import unnamed.AppNavigator;
import unnamed.ClassNames;
import unnamed.ClickDispatcher;
import unnamed.CoroutineUtilsKt;
import unnamed.DefaultFactoryProvider;
import unnamed.DiscoverImageEntity;
import unnamed.DispatchingLambda2;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.FunctionObserver;
import unnamed.LazyFactory;
import unnamed.LazyFactory2;
import unnamed.MediaHelper;
import unnamed.MediaSource;
import unnamed.MyContentBinder;
import unnamed.MyContentCallback;
import unnamed.ObjectUtils;
import unnamed.Result;
import com.github.lantedor.tools.arch.Event;
import pub.devrel.easypermissions.AfterPermissionGranted;
import unnamed.RipeValue;
import unnamed.SerializableHolder;
import unnamed.ViewModelExtrasProvider;

public final class MyContentFragment extends Hilt_MyContentFragment {

    public static final int defaultType;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned by the base class during onAttach from the component's navigator provider.
     */
    public AppNavigator navigator;

    /**
     * Created on the first getValue() call; the store, extras and factory providers are all built
     * around the lazy value made just above.
     */
    public final Lazy viewModel;

    static {
        defaultType = 0;
    }

    public MyContentFragment() {
        // The base constructor picks the layout resource itself, so this 0 does not reach
        // Fragment.
        super(0);
        Lazy t =
            LazyFactory2.create(18, new LazyFactory(this, 19));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            ClassNames.of(MyContentViewModel.class),
            new FragmentViewModelStoreFactory(t, 17),
            new ViewModelExtrasProvider(t, 17), new DefaultFactoryProvider(this, t, 17));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        // Resolve the required child views; the id of the first missing one is reported below
        int id = 2131231113;
        // Each lookup sets id before it runs, so a failed check leaves id naming the missing view
        // for the exception after the nested blocks.
        ImageView back = (ImageView) ViewBindings.findChildViewById(view, 2131231113);
        if (back != null) {
            id = 2131232097;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131232097);
            if (contentLayout != null) {
                id = 2131232111;
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131232111);
                if (recycler != null) {
                    id = 2131232233;
                    CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(view,
                            2131232233);
                    if (progress != null) {
                        id = 2131232387;
                        TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131232387);
                        if (firstText != null) {
                            id = 2131232424;
                            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131232424);
                            if (secondText != null) {
                                id = 2131232509;
                                HomeErrorView errorView = (HomeErrorView) ViewBindings.findChildViewById(view, 2131232509);
                                if (errorView != null) {
                                    id = 2131232516;
                                    // The status bar view is only checked for presence; the
                                    // binding does not keep it.
                                    if ((StatusBarView) ViewBindings.findChildViewById(view, 2131232516) != null) {
                                        FragmentMyContentBinding binding = new FragmentMyContentBinding((ConstraintLayout) view,
                                                back, contentLayout, recycler, progress, firstText, secondText, errorView);
                                        back.setOnClickListener(new ClickDispatcher(13, this));
                                        MyContentViewModel model = getViewModel();
                                        BaseBundle arguments = getArguments();
                                        // Falls back to 0 when there are no arguments or no "type"
                                        // key; for example, arguments holding type 2 give 2.
                                        int type = arguments != null ? arguments.getInt("type", 0) : 0;
                                        // setValue delivers synchronously, so this must run on the
                                        // main thread, before the observers below are added.
                                        model.type.setValue(type);
                                        LiveData distinctType = getViewModel().distinctType;
                                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                        DispatchingLambda2 typeBinder = new DispatchingLambda2(20, binding);
                                        // Repeated equal type values are filtered out before they
                                        // reach the binder, which is tied to the view lifecycle.
                                        distinctType.observe(viewLifecycleOwner, new FunctionObserver(16, typeBinder));
                                        // One holder is shared by the item callback and the
                                        // refresh-event callback built next, so both see the same
                                        // stored value.
                                        SerializableHolder callbackHolder = new SerializableHolder();
                                        MyContentCallback myContentCallback = new MyContentCallback(this, callbackHolder, context);
                                        LiveData refreshes = getViewModel().refreshes;
                                        LifecycleOwner refreshesLifecycleOwner = getViewLifecycleOwner();
                                        // Drop stale observers before registering the event observer
                                        refreshes.removeObservers(refreshesLifecycleOwner);
                                        // The refresh callback is wrapped in an EventObserver and
                                        // gets the shared holder, this fragment and the view
                                        // context.
                                        refreshes.observe(refreshesLifecycleOwner,
                                                new EventObserver<>(new MyContentCallback(callbackHolder, this, context)));
                                        // These three holders are handed only to the content
                                        // binder; keeping them outside it lets their contents
                                        // outlive a single contentItems update.
                                        SerializableHolder binders = new SerializableHolder();
                                        SerializableHolder adapterHolder = new SerializableHolder();
                                        SerializableHolder keyDiffer = new SerializableHolder();
                                        LiveData contentItems = getViewModel().contentItems;
                                        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                                        // The binder receives the binding, the item callback, the
                                        // view context and the holders, and runs on every
                                        // contentItems change while the view exists.
                                        MyContentBinder contentBinder = new MyContentBinder(adapterHolder, keyDiffer,
                                                myContentCallback, binding, this, context, binders);
                                        contentItems.observe(viewLifecycleOwner2, new FunctionObserver(16, contentBinder));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * EasyPermissions calls this method again once every permission asked for with request code 0
     * has been granted.
     */
    @AfterPermissionGranted(0)
    public final void saveFile() {
        Context context = getContext();
        // Returns quietly when the fragment is detached, so a late permission result does nothing.
        if (context == null) {
            return;
        }
        try {
            // The current refresh event must carry a Result that is a RipeValue whose data maps
            // each image entity to its downloaded file; a missing event or any other shape throws
            // here and ends in the catch below.
            Event result = (Event) getViewModel().refreshes.getValue();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) ((RipeValue) (result != null
                    ? (Result) result.content : null)).data).entrySet()) {
                DiscoverImageEntity image = (DiscoverImageEntity) entry.getKey();
                File file = (File) entry.getValue();
                new MediaHelper(context)
                    .saveImage(new MediaSource(file,
                        MimeTypeMap.getFileExtensionFromUrl(image.highResolutionImageUrl)));
            }
            // Shown only after every entry has saved; a failure partway leaves the earlier files
            // in the gallery and skips this toast.
            ObjectUtils.toast(R.string.saved_all_to_the_gallery, context);
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text null, so a message is
            // always shown.
            CoroutineUtilsKt.showMessage(context, String.valueOf(e.getMessage()));
        }
    }

    public final MyContentViewModel getViewModel() {
        // Reads the lazy, which creates the view model on first use; it must not be called before
        // the fragment is attached.
        return (MyContentViewModel) viewModel.getValue();
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the request code, permissions, grant results and this fragment on to the shared
        // permission helper.
        CoroutineUtilsKt.dispatchPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
