/*
 * Holds the crop screen's state, built from saved-state arguments: a target width and height and
 * an array of image uris. Each uri becomes a CropItem with no crop yet, the list is published in
 * cropItems, and the first item is selected. items and pendingItemsLive are the same objects as
 * cropItems and pendingItems, so writes under one name reach observers of the other.
 * selectedItemChanges filters out repeated selections.
 */
package com.dornenex.yanju.app.beautification.picture;

import android.app.Application;
import android.net.Uri;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.CropItem;

public final class WidgetPictureImageCropViewModel extends ViewModel {
    public final Application application;
    /** The dispatcher the crop work runs on. */
    public final CoroutineDispatcher repository;
    /**
     * 0 when the argument is missing. The fragment treats 0 as invalid and closes the screen.
     */
    public final int width;
    public final int height;
    public final MutableLiveData cropItems;
    public final MutableLiveData items;
    public final MutableLiveData selectedItem;
    public final LiveData selectedItemChanges;
    public final MutableLiveData pendingItems;
    public final MutableLiveData pendingItemsLive;

    public WidgetPictureImageCropViewModel(CoroutineDispatcher repository, Application application, SavedStateHandle savedStateHandle) {
        this.repository = repository;
        this.application = application;
        Integer num = (Integer) savedStateHandle.get("width");
        this.width = num == null ? 0 : num.intValue();
        Integer num2 = (Integer) savedStateHandle.get("height");
        this.height = num2 == null ? 0 : num2.intValue();
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.cropItems = mutableLiveData;
        this.items = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.selectedItem = mutableLiveData2;
        this.selectedItemChanges = Transformations.distinctUntilChanged(mutableLiveData2);
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.pendingItems = mutableLiveData3;
        this.pendingItemsLive = mutableLiveData3;
        // A missing array counts as empty, and any entry that is not a Uri is dropped.
        Parcelable[] parcelableArr = (Parcelable[]) savedStateHandle.get("uris");
        if (parcelableArr == null) {
            parcelableArr = new Parcelable[0];
        }
        ArrayList arrayList = new ArrayList();
        for (Parcelable parcelable : parcelableArr) {
            if (!(parcelable instanceof Uri)) {
                parcelable = null;
            }
            if (parcelable != null) {
                arrayList.add(parcelable);
            }
        }
        MutableLiveData mutableLiveData4 = this.cropItems;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Example: uris u1 and u2 give [CropItem(u1, null), CropItem(u2, null)], and
            // selectedItem then becomes the u1 item.
            arrayList2.add(new CropItem((Uri) it.next(), null));
        }
        // Calling setValue in the constructor means this view model must be created on the main
        // thread.
        mutableLiveData4.setValue(arrayList2);
        // With no uris, cropItems is an empty list and selectedItem never gets a value, so
        // selectedItemChanges does not emit.
        if (!arrayList.isEmpty()) {
            MutableLiveData mutableLiveData5 = this.selectedItem;
            List list = (List) this.cropItems.getValue();
            mutableLiveData5.setValue(list != null ? (CropItem) CollectionsKt.first(list) : null);
        }
    }
}
