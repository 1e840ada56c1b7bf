/*
 * Keeps the selected tab in the SavedStateHandle so it survives recreation, and exposes a view of
 * it that emits only when the value changes.
 */
package com.dornenex.yanju.app.home.explorer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

public final class ExploreViewModel extends ViewModel {

    public final MutableLiveData tab;

    public final LiveData distinctTab;

    public ExploreViewModel(SavedStateHandle savedStateHandle) {
        // Starts at 1 when the handle holds no tab key.
        tab = savedStateHandle.getLiveData("tab", 1);
        distinctTab = Transformations.distinctUntilChanged(tab);
    }
}
