/*
 * Builds the countdown widget editing screen. The ViewModel is resolved lazily through AndroidX
 * createViewModelLazy. onViewCreated binds the required child views, throws if any is missing, and
 * hands them to the inherited setup helpers. The EditText gets a text watcher built around this
 * fragment. The ViewModel's distinct title and formatted date LiveData feed back into the binding
 * through observers tied to the view lifecycle. The date text's click handler receives the view's
 * context.
 */
package com.dornenex.yanju.app.beautification.countdown;



import unnamed.ClickListener;
import kotlin.Lazy;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.app.base.ui.StatusBarView;
import com.dornenex.yanju.app.beautification.WidgetBaseFragment;
import com.dornenex.yanju.app.beautification.databinding.FragmentWidgetCountdownBinding;

import unnamed.FunctionObserver;
import unnamed.LazyFactory;
import unnamed.ClassNames;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.ViewModelExtrasProvider;
import unnamed.DefaultFactoryProvider;
import unnamed.TextWatcherFactory;
import unnamed.CalendarUpdater;
import unnamed.CountdownDetail;
import unnamed.DispatchingLambda2;
import unnamed.DispatchingCallback;
import unnamed.LazyFactory2;
import unnamed.CountdownConfig;

public final class WidgetCountdownFragment extends Hilt_WidgetCountdownFragment<CountdownDetail, CountdownConfig> {
    public static final int defaultValue;
    public final Lazy viewModelLazy;

    static {
        defaultValue = 0;
    }

    public WidgetCountdownFragment() {
        // One owner lazy is shared by the store, extras and factory providers, so all three
        // resolve against the same owner. Nothing is resolved until viewModelLazy is first read.
        Lazy ownerLazy = LazyFactory2.lazy(3, new LazyFactory(this, 4));
        // The ViewModel is keyed by its class, so repeated reads and view re-creations get the
        // same WidgetCountdownViewModel for as long as the owner's store lives.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, ClassNames.getOrCreateKotlinClass(WidgetCountdownViewModel.class), new FragmentViewModelStoreFactory(ownerLazy, 2), new ViewModelExtrasProvider(ownerLazy, 2), new DefaultFactoryProvider(this, ownerLazy, 2));
    }

    @Override
    public final WidgetCountdownViewModel getViewModel() {
        // After the first resolution every call returns the instance cached inside viewModelLazy.
        return (WidgetCountdownViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context context = view.getContext();
        // id is updated before each lookup. When a lookup returns null the code falls through to
        // the throw with id still naming that view. For example, if the EditText lookup fails, id
        // holds the value set just before it and the message carries that view's resource name.
        int id = 2131231107;
        TextView labelText = (TextView) ViewBindings.findChildViewById(view, 2131231107);
        if (labelText != null) {
            id = 2131231113;
            ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, 2131231113);
            if (backImage != null) {
                id = 2131231312;
                EditText titleEdit = (EditText) ViewBindings.findChildViewById(view, 2131231312);
                if (titleEdit != null) {
                    id = 2131231361;
                    Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(view, 2131231361);
                    if (topGuideline != null) {
                        id = 2131231384;
                        ImageView previewImage = (ImageView) ViewBindings.findChildViewById(view, 2131231384);
                        if (previewImage != null) {
                            id = 2131232377;
                            TextView dateText = (TextView) ViewBindings.findChildViewById(view, 2131232377);
                            if (dateText != null) {
                                // The remaining views are required by the layout but not kept in the binding
                                id = 2131232378;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131232378) != null) {
                                    id = 2131232379;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131232379) != null) {
                                        id = 2131232424;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131232424) != null) {
                                            id = 2131232516;
                                            if ((StatusBarView) ViewBindings.findChildViewById(view, 2131232516) != null) {
                                                // The root itself must be a ConstraintLayout. Any
                                                // other root type throws ClassCastException here
                                                // instead of the missing-view error.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                FragmentWidgetCountdownBinding bind = new FragmentWidgetCountdownBinding(constraintLayout, labelText, backImage, titleEdit, topGuideline, previewImage, dateText);
                                                // Back handling, background, guideline and preview
                                                // wiring come from inherited helpers.
                                                // observeBackground also receives a
                                                // DispatchingLambda2 wrapping this fragment.
                                                setupBackAndClick(backImage);
                                                WidgetBaseFragment.setupBackground(constraintLayout);
                                                observeGuideline(previewImage, topGuideline);
                                                observeBackground(constraintLayout, previewImage, new DispatchingLambda2(7, this));
                                                LiveData liveData = getViewModel().distinctTitle;
                                                // Observing with the view lifecycle owner removes
                                                // these observers when the view is destroyed, so
                                                // registering them again on the next onViewCreated
                                                // does not stack duplicates. Values are delivered
                                                // once the view lifecycle reaches STARTED.
                                                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                // The callback gets the binding and this fragment.
                                                // Because distinctTitle drops repeats, it runs only
                                                // when the title differs from the previous emission.
                                                DispatchingCallback titleCallback = new DispatchingCallback(4, bind, this);
                                                liveData.observe(viewLifecycleOwner, new FunctionObserver(3, titleCallback));
                                                // One watcher is added per view creation. Each
                                                // creation inflates a new EditText, so watchers do
                                                // not accumulate on a single widget.
                                                titleEdit.addTextChangedListener(new TextWatcherFactory(0, this));
                                                LiveData liveData2 = getViewModel().displayDate;
                                                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                                                // The date observer gets the binding, this fragment
                                                // and the view's context. displayDate emits only
                                                // when the stored epoch-millisecond value changes,
                                                // after mapping it through
                                                // DateMapper.TO_DISPLAY_DATE.
                                                CalendarUpdater dateCallback = new CalendarUpdater(0, bind, this, context);
                                                liveData2.observe(viewLifecycleOwner2, new FunctionObserver(3, dateCallback));
                                                // Tapping the date text passes this fragment and the
                                                // same view context to ClickListener.
                                                dateText.setOnClickListener(new ClickListener(4, this, context));
                                                observeTextAndClick(previewImage, labelText);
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
        }
        // Reached only when a lookup returned null. getResourceName turns the recorded id into a
        // readable name for the message, and the screen is not set up without every listed view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
