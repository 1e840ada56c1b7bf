/*
 * Holds the picture widget's editable settings: the chosen images, the index of the shown image,
 * and whether clicking switches images. All three are kept in the SavedStateHandle, so they
 * survive process recreation, and each one is exposed as a distinct stream for observers.
 * getConfig packs the current values, plus the base class's default image url, into PictureData,
 * and applyConfig loads a PictureData back. addImages and setUris are the two ways the image list
 * changes, and both also move the index.
 */
package com.dornenex.yanju.app.beautification.picture;


import kotlin.Unit;
import android.net.Uri;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import com.dornenex.yanju.app.beautification.WidgetBaseViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import java.util.Arrays;
import java.util.Collections;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.DateMapper;
import unnamed.ItemCollector;
import unnamed.PictureData;
import unnamed.PictureFrame;
import unnamed.Result;
import unnamed.RipeValue;
import unnamed.ShowcaseRepository;
import unnamed.WidgetEventSource;

public final class WidgetPictureViewModel extends WidgetBaseViewModel<PictureFrame, PictureData> {
    public final LiveData imageUris;
    public final LiveData distinctIndex;
    public final LiveData distinctClickToSwitch;
    public final MutableLiveData images;
    public final MutableLiveData index;
    public final MutableLiveData clickToSwitch;

    public WidgetPictureViewModel(CoroutineDispatcher repository, SavedStateHandle savedStateHandle, ShowcaseRepository showcaseRepository, WidgetEventSource widgetEventSource, ItemCollector itemCollector) {
        super(repository, savedStateHandle, showcaseRepository, widgetEventSource, itemCollector);
        Parcelable[] parcelableArr = new Parcelable[0];
        MutableLiveData imagesLiveData = savedStateHandle.getLiveData("images", parcelableArr);
        this.images = imagesLiveData;
        // distinctUntilChanged compares arrays with equals, which for arrays is identity. Every
        // new array set here therefore counts as a change, even when its contents are the same.
        this.imageUris = Transformations.map(Transformations.distinctUntilChanged(imagesLiveData), DateMapper.imagesMapper);
        // -1 means no image is shown. clickToSwitch defaults to true.
        MutableLiveData indexLiveData = savedStateHandle.getLiveData("index", Integer.valueOf(-1));
        this.index = indexLiveData;
        this.distinctIndex = Transformations.distinctUntilChanged(indexLiveData);
        MutableLiveData clickToSwitchLiveData = savedStateHandle.getLiveData("clickToSwitch", Boolean.TRUE);
        this.clickToSwitch = clickToSwitchLiveData;
        this.distinctClickToSwitch = Transformations.distinctUntilChanged(clickToSwitchLiveData);
    }

    /**
     * Appends to the stored images and points the index at the last one. Example: 2 stored images
     * plus 3 new ones give 5 images and index 4. With nothing stored and an empty list, the index
     * becomes -1.
     */
    public final void addImages(List list) {
        MutableLiveData mutableLiveData = this.images;
        Parcelable[] parcelableArr2 = (Parcelable[]) mutableLiveData.getValue();
        if (parcelableArr2 == null) {
            parcelableArr2 = new Parcelable[0];
        }
        Collection collection = new ArrayList<>(Arrays.asList(parcelableArr2));
        collection.addAll(list);
        Parcelable[] parcelableArr3 = (Parcelable[]) collection.toArray(new Parcelable[0]);
        mutableLiveData.setValue(parcelableArr3);
        this.index.setValue(Integer.valueOf(parcelableArr3.length - 1));
    }

    /**
     * Replaces the chosen images with the ones the crop screen returns (the picker asks for up to
     * the template's maximum) and shows the first of them.
     */
    public final void setUris(List list) {
        Parcelable[] uris = (Parcelable[]) list.toArray(new Parcelable[0]);
        this.images.setValue(uris);
        // An empty list leaves nothing to show, hence -1; otherwise the first image is shown.
        this.index.setValue(Integer.valueOf(uris.length == 0 ? -1 : 0));
    }

    @Override // com.dornenex.yanju.app.beautification.WidgetBaseViewModel
    public final PictureData getConfig() {
        List list;
        // Entries that are not a Uri are left out. Missing values fall back to the same defaults
        // as the saved state: no images, index -1 and click to switch on.
        Parcelable[] parcelableArr = (Parcelable[]) this.images.getValue();
        if (parcelableArr != null) {
            ArrayList arrayList = new ArrayList();
            for (Parcelable parcelable : parcelableArr) {
                if (!(parcelable instanceof Uri)) {
                    parcelable = null;
                }
                if (parcelable != null) {
                    arrayList.add(parcelable);
                }
            }
            list = arrayList;
        } else {
            list = Collections.emptyList();
        }
        Integer num = (Integer) this.index.getValue();
        int intValue = num != null ? num.intValue() : -1;
        Boolean bool = (Boolean) this.clickToSwitch.getValue();
        boolean booleanValue = bool == null ? true : bool.booleanValue();
        return new PictureData(list, intValue, booleanValue, getDefaultImageUrl());
    }

    @Override // com.dornenex.yanju.app.beautification.WidgetBaseViewModel
    public final Result createDetail() {
        // Returns a RipeValue wrapping Unit; no picture-specific detail is built here.
        return new RipeValue(Unit.INSTANCE);
    }

    @Override // com.dornenex.yanju.app.beautification.WidgetBaseViewModel
    public final void applyConfig(PictureData pictureWidgetView) {
        // addImages appends the saved uris to the images already held and moves the index to the
        // last one. The next line then overwrites that index with the saved one, so these two
        // steps must stay in this order.
        addImages(pictureWidgetView.uris);
        this.index.setValue(Integer.valueOf(pictureWidgetView.currentIndex));
        this.clickToSwitch.setValue(Boolean.valueOf(pictureWidgetView.clickToSwitch));
        setDefaultImageUrl(pictureWidgetView.imageUrl);
    }
}
