/*
 * Received messages screen: onViewCreated binds the layout by hand, wires three click listeners,
 * and observes account data, the selected tab and the messages for that tab from a lazily created
 * view model. A one-shot flag from the fragment arguments is copied into the view model's saved
 * state before the tab and message observers attach, then removed from the arguments. The list
 * gets a divider decoration before the messages observer is attached, and that observer receives
 * the binding and the fragment. Any required child missing from the layout stops setup with an
 * exception naming it.
 */
package com.dornenex.yanju.app.profile;


import kotlin.Lazy;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.app.base.ui.StatusBarView;
import com.dornenex.yanju.app.profile.databinding.FragmentReceivedMessagesBinding;

import unnamed.ClassNames;
import unnamed.DefaultFactoryProvider;
import unnamed.FragmentActionHandler;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.LazyFactory;
import unnamed.LazyFactory2;
import unnamed.ViewModelExtrasProvider;
import unnamed.FunctionObserver;
import unnamed.ObserveMessagesAction;
import unnamed.ReceivedMessagesClickListener;
import unnamed.ReceivedTabSelector;
import unnamed.SerializableHolder;

public final class ReceivedMessagesFragment extends Hilt_ReceivedMessagesFragment {

    public static final int REQUEST_CODE = 0;

    public final Lazy viewModel;

    public ReceivedMessagesFragment() {
        // Passing 0 reaches the base constructor that ignores its argument and uses a fixed
        // layout.
        super(0);
        // Same lazy view model setup as the profile screen, except each provider is built with 1
        // instead of 0.
        Lazy lazyOwner = LazyFactory2.lazy(3, new LazyFactory(this, 0));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, ClassNames.kotlinClassOf(ReceivedMessagesViewModel.class),
            new FragmentViewModelStoreFactory(lazyOwner, 1),
            new ViewModelExtrasProvider(lazyOwner, 1),
            new DefaultFactoryProvider(this, lazyOwner, 1));
    }

    /**
     * Creates the view model on the first call; the lazy returns the same one afterwards.
     */
    public final ReceivedMessagesViewModel getViewModel() {
        return (ReceivedMessagesViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        // missingId tracks the view being looked up, so the exception at the end names the first
        // one not found.
        int missingId = 2131231113;
        ImageView actionImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231113);
        if (actionImageView != null) {
            missingId = 2131231131;
            TextView recentMessagesTitleTextView = (TextView) ViewBindings.findChildViewById(view, 2131231131);
            if (recentMessagesTitleTextView != null) {
                missingId = 2131231140;
                TextView actionTextView = (TextView) ViewBindings.findChildViewById(view, 2131231140);
                if (actionTextView != null) {
                    missingId = 2131231414;
                    ImageView recentMessagesClearImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231414);
                    if (recentMessagesClearImageView != null) {
                        missingId = 2131232111;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131232111);
                        if (recyclerView != null) {
                            missingId = 2131232516;
                            // The status bar view must exist but is not stored in the binding.
                            if ((StatusBarView) ViewBindings.findChildViewById(view, 2131232516) != null) {
                                FragmentReceivedMessagesBinding fragmentReceivedMessagesBinding = new FragmentReceivedMessagesBinding(
                                    (ConstraintLayout) view,
                                    actionImageView,
                                    recentMessagesTitleTextView,
                                    actionTextView,
                                    recentMessagesClearImageView,
                                    recyclerView);

                                // Listener index 0 goes to the image; 1 and 2 go to the two text
                                // views below.
                                actionImageView.setOnClickListener(new ReceivedMessagesClickListener(this, 0));

                                LiveData accountLiveData = getViewModel().accountLiveData;
                                // All three observers use the view lifecycle owner, so they detach
                                // when the view is destroyed.
                                LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                                FragmentActionHandler fragmentActionHandler = new FragmentActionHandler(1, this);
                                accountLiveData.observe(lifecycleOwner, new FunctionObserver(27, fragmentActionHandler));

                                final String key = "has_new_received_messages";
                                // Pass the flag to the view model once and remove it from the arguments.
                                Bundle arguments = getArguments();
                                // Runs only when the key is present; a missing key leaves the
                                // saved state untouched, which differs from storing false.
                                if (arguments != null && arguments.containsKey(key)) {
                                    Bundle flagArguments = getArguments();
                                    // Bundle.getBoolean yields false when the value is absent or
                                    // not a boolean.
                                    boolean flag = flagArguments != null ? flagArguments.getBoolean(key) : false;
                                    ReceivedMessagesViewModel viewModel = getViewModel();
                                    Boolean flagObj = flag;
                                    // Stored under a different key in the saved state handle,
                                    // which keeps it across process recreation.
                                    viewModel.savedStateHandle.set("invalidate_cache", flagObj);

                                    Bundle args = getArguments();
                                    if (args != null) {
                                        // Removing the key means a later onViewCreated for this
                                        // fragment, such as after returning from the back stack,
                                        // will not set the flag again.
                                        args.remove(key);
                                    }
                                }

                                LiveData distinctTabLiveData = getViewModel().distinctTabLiveData;
                                LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
                                // The tab selector gets only the binding and is called for each
                                // distinct tab value.
                                ReceivedTabSelector receivedTabSelector = new ReceivedTabSelector(fragmentReceivedMessagesBinding);
                                distinctTabLiveData.observe(lifecycleOwner2, new FunctionObserver(27, receivedTabSelector));

                                actionTextView.setOnClickListener(new ReceivedMessagesClickListener(this, 1));
                                recentMessagesTitleTextView.setOnClickListener(new ReceivedMessagesClickListener(this, 2));

                                // Orientation 0 is DividerItemDecoration.HORIZONTAL.
                                DividerItemDecoration dividerDecoration = new DividerItemDecoration(context, 0);
                                Drawable divider = AppCompatResources.getDrawable(context, 2131165917);
                                if (divider == null) {
                                    // A missing drawable stops setup here, after the listeners and
                                    // the first observers are already attached.
                                    throw new IllegalArgumentException("Unable to find drawable 2131165917");
                                }
                                // The drawable replaces the theme's default divider.
                                dividerDecoration.setDrawable(divider);
                                recyclerView.addItemDecoration(dividerDecoration);

                                // A fresh holder per view, shared only with the messages observer.
                                SerializableHolder serializableHolder = new SerializableHolder();
                                LiveData messagesByTabLiveData = getViewModel().messagesByTabLiveData;
                                LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
                                ObserveMessagesAction observeMessagesAction = new ObserveMessagesAction(serializableHolder, fragmentReceivedMessagesBinding, this);
                                messagesByTabLiveData.observe(lifecycleOwner3, new FunctionObserver(27, observeMessagesAction));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Converts the last assigned id into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
