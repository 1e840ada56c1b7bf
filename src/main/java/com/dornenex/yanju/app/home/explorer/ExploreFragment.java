/*
 * Sets up the explore screen once its view exists. It looks up nine child views, builds a
 * FragmentExploreBinding from six of them, and inserts a rounded background bitmap behind the
 * other children. It gives four text views and the back image click listeners that differ only by
 * an index from 0 to 4. It feeds each distinct tab value from ExploreViewModel into a binder that
 * holds the binding. Injection, the wrapped context and the view model factory come from
 * Hilt_ExploreFragment.
 */
package com.dornenex.yanju.app.home.explorer;


import kotlin.Lazy;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.app.base.ui.StatusBarView;
import com.dornenex.yanju.app.home.databinding.FragmentExploreBinding;

import unnamed.ClassNames;
import unnamed.CoroutineUtilsKt;
import unnamed.DefaultFactoryProvider;
import unnamed.DispatchingLambda2;
import unnamed.ExploreClickListener;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.FunctionObserver;
import unnamed.LazyFactory;
import unnamed.LazyFactory2;
import unnamed.LoadBitmapTask;
import unnamed.RoundedBitmapView;
import unnamed.ViewModelExtrasProvider;

public final class ExploreFragment extends Hilt_ExploreFragment {
    public static final int defaultState;

    /**
     * Created on the first getValue() call; the store, creation-extras and default-factory
     * providers are all built around the same lazy value declared just above.
     */
    public final Lazy viewModel;

    static {
        defaultState = 0;
    }

    public ExploreFragment() {
        // The base constructor passes its own layout resource to Fragment, so the 0 given here
        // does not reach Fragment.
        super(0);
        Lazy t =
            LazyFactory2.create(17, new LazyFactory(this, 18));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            ClassNames.of(ExploreViewModel.class), new FragmentViewModelStoreFactory(t, 16),
            new ViewModelExtrasProvider(t, 16), new DefaultFactoryProvider(this, t, 16));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resolve the required child views; the id of the first missing one is reported below
        int id = 2131231112;
        // Each lookup sets id before it runs, so when a check fails, id still holds the missing
        // view and control falls straight through to the exception after the nested blocks.
        TextView classic = (TextView) ViewBindings.findChildViewById(view, 2131231112);
        if (classic != null) {
            id = 2131231114;
            TextView create = (TextView) ViewBindings.findChildViewById(view, 2131231114);
            if (create != null) {
                id = 2131231166;
                ImageView back = (ImageView) ViewBindings.findChildViewById(view, 2131231166);
                if (back != null) {
                    id = 2131231176;
                    TextView star = (TextView) ViewBindings.findChildViewById(view, 2131231176);
                    if (star != null) {
                        id = 2131231185;
                        TextView video = (TextView) ViewBindings.findChildViewById(view, 2131231185);
                        if (video != null) {
                            id = 2131231341;
                            FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(view,
                                    2131231341);
                            if (container != null) {
                                id = 2131231402;
                                // These three lookups only check that the views are present; the
                                // binding does not keep them.
                                if ((ImageView) ViewBindings.findChildViewById(view, 2131231402) != null) {
                                    id = 2131232102;
                                    if ((HorizontalScrollView) ViewBindings.findChildViewById(view, 2131232102) != null) {
                                        id = 2131232516;
                                        if ((StatusBarView) ViewBindings.findChildViewById(view, 2131232516) != null) {
                                            ConstraintLayout root;
                                            // The binding is built only after all nine lookups
                                            // succeed; casting the root to ConstraintLayout is
                                            // what lets the background be inserted into it further
                                            // down.
                                            FragmentExploreBinding binding = new FragmentExploreBinding(root = (ConstraintLayout) view,
                                                    classic, create, back, star, video, container);
                                            int parseColor = Color.parseColor("#F8F8F8");
                                            // Default arguments of the background view, resolved inline
                                            int drawableRes = (1 & 1) != 0 ? 2131165576 : 0;
                                            if ((1 & 2) != 0) {
                                                parseColor = 0;
                                            }
                                            RoundedBitmapView background = new RoundedBitmapView(root.getContext());
                                            Bitmap bitmap = null;
                                            // Any throwable from loading is swallowed and bitmap
                                            // stays null, so the view gets no image but still
                                            // receives its color.
                                            try {
                                                bitmap = (Bitmap) CoroutineUtilsKt.runBlockingTask(
                                                        new LoadBitmapTask(background, drawableRes, null));
                                            } catch (Throwable e) {}
                                            background.image = bitmap;
                                            background.color = parseColor;
                                            // Width 0 with start and end tied to the parent
                                            // (PARENT_ID is 0) stretches the view across the full
                                            // width; a height of -2 is WRAP_CONTENT, and the top
                                            // is pinned to the parent's top.
                                            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0,
                                                    -2);
                                            layoutParams.startToStart = 0;
                                            layoutParams.endToEnd = 0;
                                            layoutParams.topToTop = 0;
                                            // Adding at index 0 makes the background the first
                                            // child, so it draws beneath every view that came from
                                            // the layout.
                                            root.addView(background, 0, layoutParams);
                                            // The four text listeners and the back listener each
                                            // get this fragment and their own index, 0 to 4; the
                                            // index is the only thing that sets them apart here.
                                            classic.setOnClickListener(new ExploreClickListener(this, 0));
                                            star.setOnClickListener(new ExploreClickListener(this, 1));
                                            video.setOnClickListener(new ExploreClickListener(this, 2));
                                            create.setOnClickListener(new ExploreClickListener(this, 3));
                                            // Reading the lazy here creates the view model on
                                            // first use, so it must happen after the fragment is
                                            // attached.
                                            LiveData distinctTab = ((ExploreViewModel) viewModel.getValue()).distinctTab;
                                            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                            DispatchingLambda2 tabBinder = new DispatchingLambda2(19, binding);
                                            // The observer is bound to the view lifecycle, so it
                                            // stops when the view is destroyed and is added again
                                            // each time onViewCreated runs; repeated equal tab
                                            // values never reach the binder.
                                            distinctTab.observe(viewLifecycleOwner, new FunctionObserver(15, tabBinder));
                                            back.setOnClickListener(new ExploreClickListener(this, 4));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the first missing view, which
        // the exception message then carries.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
