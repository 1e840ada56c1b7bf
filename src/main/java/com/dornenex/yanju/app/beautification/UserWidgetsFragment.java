/*
 * Sets up the widgets list screen: the constructor creates two view models lazily, then
 * onViewCreated binds the layout, wires the buttons, puts a rounded background behind the content
 * and connects the recycler adapter. Size and managing state flow from UserWidgetsViewModel into
 * the views and the adapter through observers tied to the view lifecycle. A "lock_size" argument
 * disables the create, clear and cancel buttons.
 */
package com.dornenex.yanju.app.beautification;



import unnamed.ClickListener;
import kotlin.Lazy;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.dornenex.yanju.app.beautification.databinding.FragmentUserWidgetsBinding;
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsConfigurationViewModel;

import unnamed.FunctionObserver;
import unnamed.LazyFactory;
import unnamed.ClassNames;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.ViewModelExtrasProvider;
import unnamed.DefaultFactoryProvider;
import unnamed.UserWidgetsClickListener;
import unnamed.BindingClickListener;
import unnamed.BindingStateObserver;
import unnamed.DispatchingLambda;
import unnamed.WithIoContinuation;
import unnamed.RoundedBitmapView;
import unnamed.ContextAction;
import unnamed.AppNavigator;
import unnamed.DispatchingLambda2;
import unnamed.DispatchingCallback;
import unnamed.LazyFactory2;
import unnamed.UserWidgetsListAdapter;
import unnamed.CoroutineUtilsKt;

public final class UserWidgetsFragment extends Hilt_UserWidgetsFragment {
    public static final int DEFAULT_FLAGS = 0;
    public static final String TAG = "UserWidgetsFragment";
    public AppNavigator tracker;
    public SharedPreferences preferences;
    public final Lazy viewModel;
    public final Lazy configurationViewModel;
    public UserWidgetsFragment() {
        super(0);

        // ownerLazy is shared by the store, extras and factory providers of the first view model,
        // so all three resolve against the same owner.
        Lazy ownerLazy = LazyFactory2.lazy(2, new LazyFactory(this, 3));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, ClassNames.getKotlinClass(UserWidgetsViewModel.class), new FragmentViewModelStoreFactory(ownerLazy, 1), new ViewModelExtrasProvider(ownerLazy, 1), new DefaultFactoryProvider(this, ownerLazy, 1));
        // The configuration view model takes its store, extras and factory from providers built on
        // this fragment rather than on ownerLazy.
        this.configurationViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, ClassNames.getKotlinClass(UserWidgetsConfigurationViewModel.class), new LazyFactory(this, 1), new DispatchingLambda(1, null, this), new LazyFactory(this, 2));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentUserWidgetsBinding binding = FragmentUserWidgetsBinding.bind(view);
        binding.btnCreate.setOnClickListener(new UserWidgetsClickListener(this, 0));
        binding.windows.setOnClickListener(new ClickListener(3, this, view.getContext()));
        // Stays false when the fragment has no arguments or the key is missing, so the buttons are
        // enabled by default.
        boolean z = false;

        Bundle arguments = getArguments();
        if (arguments != null) {
            z = arguments.getBoolean("lock_size", false);
        }
        // Added as the first child so it lies behind the other views.
        ConstraintLayout layout = (ConstraintLayout) view;
        int backgroundColor = Color.parseColor("#F8F8F8");
        RoundedBitmapView background = new RoundedBitmapView(layout.getContext());
        Bitmap bitmap = null;
        try {
            // runBlocking makes onViewCreated wait for the load to finish before the background is
            // added; any failure leaves bitmap as null.
            bitmap = (Bitmap) CoroutineUtilsKt.runBlocking(new WithIoContinuation(background, 2131165576, null));
        } catch (Throwable e) {
            // the background is shown without a bitmap when loading fails
        }
        background.image = bitmap;
        background.color = backgroundColor;
        // A width of 0 with start and end tied to the parent makes the background span the full
        // width, while its height wraps its content and it sits at the top.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layout.addView(background, 0, params);
        binding.create.setOnClickListener(new BindingClickListener(binding, this, 0));
        binding.clear.setOnClickListener(new BindingClickListener(binding, this, 1));
        binding.cancel.setOnClickListener(new BindingClickListener(binding, this, 2));
        // The flag is inverted for the enabled state, so arguments of {lock_size=true} give z2 =
        // false and disable all three buttons.
        boolean z2 = !z;
        binding.create.setEnabled(z2);
        binding.clear.setEnabled(z2);
        binding.cancel.setEnabled(z2);
        // The observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed even if the fragment lives on; distinctSize fires only when the size value
        // actually changes.
        this.getViewModel().distinctSize.observe(this.getViewLifecycleOwner(), new FunctionObserver(1, new BindingStateObserver(binding)));
        this.getViewModel().distinctManaging.observe(this.getViewLifecycleOwner(), new FunctionObserver(1, new DispatchingLambda2(3, binding)));

        binding.managing.setOnClickListener(new UserWidgetsClickListener(this, 1));

        // The adapter is built inside onViewCreated, so a new one is made each time the view is
        // recreated, while the view models survive.
        UserWidgetsListAdapter adapter = new UserWidgetsListAdapter(new DispatchingLambda2(5, this), new ContextAction(1, this, view.getContext()), new DispatchingCallback(3, view.getContext(), this));
        binding.recycler.setAdapter(adapter);

        // sizeWidgets is a switchMap over the size, so this observer receives whatever list the
        // current size maps to and hands it on together with the binding.
        this.getViewModel().sizeWidgets.observe(this.getViewLifecycleOwner(), new FunctionObserver(1, new DispatchingCallback(2, adapter, binding)));

        // A second observer on the same distinct managing stream passes the flag to the adapter,
        // separately from the binding update above.
        this.getViewModel().distinctManaging.observe(this.getViewLifecycleOwner(), new FunctionObserver(1, new DispatchingLambda2(4, adapter)));

        binding.add.setOnClickListener(new UserWidgetsClickListener(this, 2));
    }


    /**
     * The first call creates or fetches the view model through the lazy, and later calls return
     * the same instance.
     */
    public final UserWidgetsViewModel getViewModel() {
        return (UserWidgetsViewModel) this.viewModel.getValue();
    }
    public final UserWidgetsConfigurationViewModel getConfigurationViewModel() {
        return (UserWidgetsConfigurationViewModel) this.configurationViewModel.getValue();
    }
}
