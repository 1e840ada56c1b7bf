/*
 * Keeps the widgets screen state in a SavedStateHandle so that it is restored with saved state: a
 * size that defaults to 1 and a managing flag that defaults to false. Each value is exposed both
 * raw and through distinctUntilChanged. The raw size also drives sizeWidgets through switchMap,
 * which swaps the list source whenever the size is set.
 */
package com.dornenex.yanju.app.beautification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import unnamed.WidgetStore;
import unnamed.WidgetEventSource;
import unnamed.DispatchingLambda2;

public final class UserWidgetsViewModel extends ViewModel {
    public final WidgetEventSource repository;
    public final WidgetStore settings;
    public final MutableLiveData sizeLiveData;
    public final LiveData distinctSize;
    public final LiveData sizeWidgets;
    public final MutableLiveData managingLiveData;
    public final LiveData distinctManaging;

    public UserWidgetsViewModel(SavedStateHandle savedStateHandle, WidgetEventSource repository, WidgetStore settings) {
        this.repository = repository;
        this.settings = settings;
        // getLiveData stores the default only when no "size" entry exists yet, so a restored value
        // takes precedence over 1.
        MutableLiveData<Integer> sizeLiveData = savedStateHandle.getLiveData("size", 1);
        this.sizeLiveData = sizeLiveData;
        this.distinctSize = Transformations.distinctUntilChanged(sizeLiveData);
        // switchMap reads the raw size rather than distinctSize, so setting an equal size again
        // still calls the mapping function.
        this.sizeWidgets = Transformations.switchMap(sizeLiveData, (kotlin.jvm.functions.Function1) new DispatchingLambda2(6, this));
        MutableLiveData<Boolean> managingLiveData = savedStateHandle.getLiveData("managing", false);
        this.managingLiveData = managingLiveData;
        this.distinctManaging = Transformations.distinctUntilChanged(managingLiveData);
    }


}
