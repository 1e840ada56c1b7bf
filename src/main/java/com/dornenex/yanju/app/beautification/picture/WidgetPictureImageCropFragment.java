/*
 * Shows a crop screen for a list of images, with a crop window whose aspect ratio comes from the
 * view model's width and height. onViewCreated looks up the views by ID, wires click and
 * crop-window listeners, and observes three view-model streams through the view's lifecycle owner,
 * so the observers stop when the view is destroyed. syncCropRect is a static helper that copies
 * the current crop rectangle into the selected CropItem by publishing a rebuilt cropItems list.
 * The list observer in onViewCreated watches items, which is the same LiveData as cropItems, so it
 * sees that rebuilt list.
 */
package com.dornenex.yanju.app.beautification.picture;


import kotlin.Lazy;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropOverlayView;
import com.dornenex.yanju.app.base.ui.StatusBarView;
import com.dornenex.yanju.app.beautification.databinding.FragmentWidgetPictureImageCropBinding;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.List;

import unnamed.ClassNames;
import unnamed.CalendarUpdater;
import unnamed.ClickDispatcher;
import unnamed.ClickListener;
import unnamed.CropWindowListener;
import unnamed.DefaultFactoryProvider;
import unnamed.DispatchingCallback;
import unnamed.DispatchingLambda2;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.FunctionObserver;
import unnamed.ItemClickListener;
import unnamed.LazyFactory;
import unnamed.LazyFactory2;
import unnamed.ObjectUtils;
import unnamed.HomeWallpaperCategoryItemHolder;
import unnamed.ViewModelExtrasProvider;
import unnamed.CropItem;

public final class WidgetPictureImageCropFragment extends Hilt_WidgetPictureImageCropFragment {
    public static final int DEFAULT_ARG = 0;
    /**
     * Resolved on the first getViewModel call. The store, creation-extras and default-factory
     * providers all share one lazily built owner, so the view model is created through a single
     * owner.
     */
    public final Lazy viewModel;

    public WidgetPictureImageCropFragment() {
        super(0);
        Lazy lazyOwner = LazyFactory2.lazy(6, new LazyFactory(this, 7));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, ClassNames.getKotlinClass(WidgetPictureImageCropViewModel.class), new FragmentViewModelStoreFactory(lazyOwner, 5), new ViewModelExtrasProvider(lazyOwner, 5), new DefaultFactoryProvider(this, lazyOwner, 5));
    }

    /**
     * Writes the crop window's current rectangle into the selected item by rebuilding the whole
     * cropItems list. Each item whose uri equals the selected item's uri is replaced by the
     * lambda's result for that item, and every other item is kept. Example: with items for u1, u2
     * and u3 and u2 selected, only the u2 entry is swapped. Nothing changes when there is no crop
     * rect or no selected item.
     */
    public static void syncCropRect(FragmentWidgetPictureImageCropBinding fragmentWidgetPictureImageCropBinding, WidgetPictureImageCropFragment widgetPictureImageCropFragment) {
        Rect croppedRect = fragmentWidgetPictureImageCropBinding.cropImageView.getCropRect();
        if (croppedRect == null) {
            return;
        }
        CropItem value = (CropItem) widgetPictureImageCropFragment.getViewModel().selectedItemChanges.getValue();
        if (value != null) {
            MutableLiveData mutableLiveData = widgetPictureImageCropFragment.getViewModel().cropItems;
            DispatchingLambda2 dispatchingLambda2 = new DispatchingLambda2(10, croppedRect);
            List list = (List) mutableLiveData.getValue();
            ArrayList arrayList = null;
            // If cropItems holds no list yet, null is written back rather than an empty list.
            if (list != null) {
                Iterable iterable = (Iterable) list;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object obj : iterable) {
                    // Matching is by uri, so items that share a uri would all receive the same
                    // rectangle.
                    if (ObjectUtils.areEqual(((CropItem) obj).uri, value.uri)) {
                        obj = (CropItem) dispatchingLambda2.invoke(obj);
                    }
                    arrayList2.add(obj);
                }
                arrayList = arrayList2;
            }
            // items is the same LiveData as cropItems, so this write also reaches the list
            // observer set up in onViewCreated. setValue has to run on the main thread.
            mutableLiveData.setValue(arrayList);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context context = view.getContext();
        // i2 always holds the ID being looked up, so the exception at the end names the first view
        // that was not found.
        int i2 = 2131231113;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231113);
        if (imageView != null) {
            i2 = 2131231147;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231147);
            if (textView != null) {
                i2 = 2131231163;
                Button button = (Button) ViewBindings.findChildViewById(view, 2131231163);
                if (button != null) {
                    i2 = 2131232113;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131232113);
                    if (recyclerView != null) {
                        i2 = 2131232506;
                        CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(view, 2131232506);
                        if (cropImageView != null) {
                            i2 = 2131232516;
                            StatusBarView statusBarView = (StatusBarView) ViewBindings.findChildViewById(view, 2131232516);
                            if (statusBarView != null) {
                                // Reached only when every lookup above returned a view.
                                final FragmentWidgetPictureImageCropBinding fragmentWidgetPictureImageCropBinding = new FragmentWidgetPictureImageCropBinding((ConstraintLayout) view, imageView, textView, button, recyclerView, cropImageView);
                                imageView.setOnClickListener(new ClickDispatcher(4, this));
                                int i3 = getViewModel().width;
                                int i4 = getViewModel().height;
                                // The view model defaults a missing width or height to 0. With no
                                // usable ratio, the screen pops itself before any listener or
                                // observer is attached.
                                if (i3 == 0 || i4 == 0) {
                                    FragmentKt.findNavController(this).popBackStack();
                                    return;
                                }
                                CropOverlayView cropOverlayView = cropImageView.o;
                                // The crop window keeps the width:height ratio. For example, width
                                // 1080 and height 540 lock it to 2:1 however the user drags it.
                                cropOverlayView.setAspectRatioX(i3);
                                cropOverlayView.setAspectRatioY(i4);
                                cropImageView.setFixedAspectRatio(true);
                                cropOverlayView.O = true;
                                cropImageView.setOnCropWindowChangedListener(new CropWindowListener(5, fragmentWidgetPictureImageCropBinding));
                                button.setOnClickListener(new ClickDispatcher(5, fragmentWidgetPictureImageCropBinding));
                                // selectedItemChanges emits only when the selected item differs
                                // from the previous one, so the binding is not updated for
                                // repeated selections.
                                LiveData liveData = getViewModel().selectedItemChanges;
                                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                DispatchingLambda2 dispatchingLambda2 = new DispatchingLambda2(9, fragmentWidgetPictureImageCropBinding);
                                liveData.observe(viewLifecycleOwner, new FunctionObserver(6, dispatchingLambda2));
                                // Kept in a local so that the items observer below can push new
                                // lists into this adapter.
                                ItemAdapter itemListAdapter = new HomeWallpaperCategoryItemHolder();
                                FastAdapter fastAdapter = new FastAdapter();
                                // The list adapter goes in at position 0; FastAdapter numbers its
                                // adapters by position.
                                fastAdapter.addAdapter(0, itemListAdapter);
                                fastAdapter.setOnClickListener(new ItemClickListener(0, fragmentWidgetPictureImageCropBinding, this));
                                recyclerView.setAdapter(fastAdapter);
                                LiveData liveData2 = getViewModel().items;
                                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                                DispatchingCallback dispatchingCallback = new DispatchingCallback(5, this, itemListAdapter);
                                // Because the observer uses the view lifecycle owner, a recreated
                                // view registers a fresh observer instead of stacking a second one
                                // on the old view.
                                liveData2.observe(viewLifecycleOwner2, new FunctionObserver(6, dispatchingCallback));
                                textView.setOnClickListener(new ClickListener(6, this, fragmentWidgetPictureImageCropBinding));
                                LiveData liveData3 = getViewModel().pendingItemsLive;
                                LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
                                // Captures the context read at the start of the method, together
                                // with the fragment and the binding.
                                CalendarUpdater calendarUpdater = new CalendarUpdater(2, this, fragmentWidgetPictureImageCropBinding, context);
                                liveData3.observe(viewLifecycleOwner3, new FunctionObserver(6, calendarUpdater));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; i2 then holds the missing view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    /**
     * The first call creates or fetches the view model from its store, and later calls return that
     * same instance.
     */
    public final WidgetPictureImageCropViewModel getViewModel() {
        return (WidgetPictureImageCropViewModel) this.viewModel.getValue();
    }
}
