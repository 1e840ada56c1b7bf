/*
 * Holds state for the widget configuration screen: the app widget id kept in SavedStateHandle,
 * picture and size live data, and a set of selected ids. switchPicture runs a UserWidgetSaveAction
 * in the view model scope, so that work is tied to this view model's lifetime.
 */
package com.dornenex.yanju.app.beautification.widgets;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import unnamed.CoroutineUtils;
import unnamed.SyncRequestHandler;
import unnamed.UserWidgetSaveAction;

public final class UserWidgetsConfigurationViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;
    public final SyncRequestHandler repository;

    public final MutableLiveData mutablePicture;
    /**
     * Same object as mutablePicture; readers observe this one and writers use the mutable name.
     * size mirrors mutableSize the same way.
     */
    public final MutableLiveData picture;
    public final MutableLiveData mutableSize;
    public final MutableLiveData size;

    public UserWidgetsConfigurationViewModel(SavedStateHandle savedStateHandle, SyncRequestHandler repository) {
        super();
        this.savedStateHandle = savedStateHandle;
        this.repository = repository;
        mutablePicture = new MutableLiveData<>();
        picture = mutablePicture;
        mutableSize = new MutableLiveData<>();
        size = mutableSize;
    }

    /** Ids of the saved widgets currently selected in the list (empty when none is). */
    public final MutableLiveData selectedIds = new MutableLiveData(java.util.Collections.emptySet());
    /** Set (to Unit) to drop the selection; selectedIds is emptied on each event. */
    public final MutableLiveData clearSelectionEvent = new MutableLiveData();
    /**
     * Runs for every event value, repeats included, because LiveData notifies observers on each
     * setValue.
     */
    private final androidx.lifecycle.Observer clearSelectionObserver = event -> selectedIds.setValue(java.util.Collections.emptySet());

    {
        // observeForever has no lifecycle owner, so the observer stays registered until onCleared
        // removes it.
        clearSelectionEvent.observeForever(clearSelectionObserver);
    }

    public final int selectionCount() {
        java.util.Set ids = (java.util.Set) selectedIds.getValue();
        // Reads 0 both when the value is null and when the set is empty.
        return ids == null ? 0 : ids.size();
    }

    @Override
    protected void onCleared() {
        clearSelectionEvent.removeObserver(clearSelectionObserver);
    }

    public final int getAppWidgetId() {
        Integer value = (Integer) savedStateHandle.get("appWidgetId");
        // Returns 0 when no id has been stored yet.
        return value != null ? value.intValue() : 0;
    }

    public final void switchPicture(long widgetId) {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0,
                new UserWidgetSaveAction(this, widgetId, null), 3);
    }
}
