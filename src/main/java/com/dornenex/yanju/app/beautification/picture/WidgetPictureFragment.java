/*
 * Runs the picture widget editor screen. At construction it prepares the view-model lazy and
 * registers an activity-result launcher; onCreate listens for the "crop_widget_picture_images"
 * fragment result. onViewCreated binds the layout, applies the shared WidgetBaseFragment setup and
 * observes image URIs, the selected index and a click-to-switch setting. It also builds a
 * two-section FastAdapter list: the first section holds one fixed placeholder item and the second
 * is refilled from the image URIs. Clicks on the preview, add and select views go to
 * PictureClickListener variants 0, 1 and 2.
 */
package com.dornenex.yanju.app.beautification.picture;


import kotlin.Lazy;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.dornenex.yanju.app.beautification.WidgetBaseFragment;
import com.dornenex.yanju.app.beautification.databinding.FragmentWidgetPictureBinding;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.CalendarUpdater;
import unnamed.ClassNames;
import unnamed.DefaultFactoryProvider;
import unnamed.DispatchingLambda2;
import unnamed.FastAdapterItemProvider;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.FunctionObserver;
import unnamed.HomeWallpaperCategoryItemHolder;
import unnamed.LazyFactory;
import unnamed.LazyFactory2;
import unnamed.MultiTypeListenerAdapter;
import unnamed.NavigationCallback;
import unnamed.ObjectUtils;
import unnamed.PictureAdapterListener;
import unnamed.PictureClickListener;
import unnamed.PictureData;
import unnamed.PictureFrame;
import unnamed.PictureFunction;
import unnamed.PlaceholderItem;
import unnamed.ViewModelExtrasProvider;

public final class WidgetPictureFragment extends Hilt_WidgetPictureFragment<PictureFrame, PictureData> {
    /**
     * Created on first getValue; its store, extras and factory producers share one inner lazy, so
     * all three resolve against the same owner.
     */
    public final Lazy viewModelLazy;
    public final ActivityResultLauncher imagePickerLauncher;
    public static final int initialValue = 0;

    public WidgetPictureFragment() {
        Lazy lazy = LazyFactory2.lazy(5, new LazyFactory(this, 6));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, ClassNames.getOrCreateKotlinClass(WidgetPictureViewModel.class), new FragmentViewModelStoreFactory(lazy, 4), new ViewModelExtrasProvider(lazy, 4), new DefaultFactoryProvider(this, lazy, 4));
        // Registered during construction, because the Activity Result API requires registration
        // before the fragment reaches STARTED; results go to MultiTypeListenerAdapter.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiTypeListenerAdapter(4, this));
        imagePickerLauncher = registerForActivityResult;
    }

    @Override
    public final WidgetPictureViewModel getViewModel() {
        return (WidgetPictureViewModel)viewModelLazy.getValue();
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Captured for the adapter click listener, which needs a context outside the view
        // callbacks.
        final Context context = view.getContext();
        final FragmentWidgetPictureBinding binding = FragmentWidgetPictureBinding.bind(view);

        LiveData tmpTitle;
        this.setupBackAndClick(binding.backImageView);
        WidgetBaseFragment.setupBackground(binding.getRoot());
        this.observeGuideline(binding.previewImageView, binding.guideline);
        // Unlike the note editor, passes no extra callback for background changes.
        this.observeBackground(binding.getRoot(), binding.previewImageView, null);
        // tmpTitle is reused for each LiveData observed below, whatever its content.
        tmpTitle = this.getViewModel().imageUris;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        PictureFunction imagesFunction = new PictureFunction(this, 0);
        // First of two observers on imageUris; this one goes through PictureFunction variant 0.
        tmpTitle.observe(owner, new FunctionObserver(5, imagesFunction));
        tmpTitle = this.getViewModel().distinctIndex;
        owner = this.getViewLifecycleOwner();
        PictureFunction indexFunction = new PictureFunction(this, 1);
        tmpTitle.observe(owner, new FunctionObserver(5, indexFunction));
        binding.previewImageView.setOnClickListener(new PictureClickListener(this, 0));
        HomeWallpaperCategoryItemHolder itemHolder = new HomeWallpaperCategoryItemHolder();
        // The first section is seeded with exactly one placeholder item, which nothing below
        // changes.
        itemHolder.add(new PlaceholderItem[] {new PlaceholderItem()});
        // The second section starts empty and is filled only by the imageUris observer further
        // down.
        final HomeWallpaperCategoryItemHolder addItemHolder = new HomeWallpaperCategoryItemHolder();
        // List order sets section order: index 0 is the placeholder section and index 1 is the
        // image section.
        Collection holderCollection = (Collection) ObjectUtils.asList(new HomeWallpaperCategoryItemHolder[] {itemHolder, addItemHolder});

        FastAdapter adapter = new FastAdapter();
        // Register both item adapters with the FastAdapter, each one knowing its position.
        ArrayList adapters = new ArrayList();
        adapters.addAll(holderCollection);
        int size = adapters.size();
        for (int i = 0; i < size; i++) {
            // Each holder must be an ItemAdapter, or this cast throws a ClassCastException.
            ItemAdapter itemProvider = (ItemAdapter) adapters.get(i);
            adapter.addAdapter(i, itemProvider);
            // Keeps each section's order equal to its registration index, so the two stay aligned.
            itemProvider.setOrder(i);
        }
        // Notifies the list once, after both sections are registered.
        adapter.notifyAdapterDataSetChanged();
        // The listener receives the placeholder section and the captured context along with the
        // fragment.
        adapter.setOnClickListener(new PictureAdapterListener(this, context, itemHolder));
        binding.imagesRecyclerView.setAdapter(adapter);
        tmpTitle = this.getViewModel().imageUris;
        owner = this.getViewLifecycleOwner();
        // Second observer on imageUris; it updates the image section and the binding whenever the
        // URI list changes.
        CalendarUpdater imagesUpdater = new CalendarUpdater(1, addItemHolder, binding, this);
        tmpTitle.observe(owner, new FunctionObserver(5, imagesUpdater));
        binding.addImageView.setOnClickListener(new PictureClickListener(this, 1));
        binding.btnSelect.setOnClickListener(new PictureClickListener(this, 2));
        tmpTitle = this.getViewModel().distinctClickToSwitch;
        owner = this.getViewLifecycleOwner();
        DispatchingLambda2 clickToSwitchFunction = new DispatchingLambda2(8, binding);
        // The click-to-switch value is handled by DispatchingLambda2 variant 8, which gets only
        // the binding.
        tmpTitle.observe(owner, new FunctionObserver(5, clickToSwitchFunction));
        // Runs last, after the list and buttons are wired, passing the preview image and bottom
        // area to the base class.
        this.observeTextAndClick(binding.previewImageView, binding.bottomArea);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A result posted under this key by the crop screen reaches NavigationCallback once this
        // fragment is at least STARTED.
        FragmentKt.setFragmentResultListener(this, "crop_widget_picture_images", new NavigationCallback(0, this));
    }

}
