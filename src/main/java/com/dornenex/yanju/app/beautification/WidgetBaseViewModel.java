package com.dornenex.yanju.app.beautification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import unnamed.WidgetState;
import unnamed.WidgetBaseLoadState;
import unnamed.ShowcaseRepository;
import unnamed.WidgetDetail;
import unnamed.DelegatedPropertyRef;
import unnamed.WidgetDispatcher;
import unnamed.ImageUrlProperty;
import unnamed.UserWidgetState;
import unnamed.SavedStateProperty;
import unnamed.Result;
import unnamed.CoroutineDispatcher;
import unnamed.WidgetEventSource;
import unnamed.RefreshDetailCoroutine;
import unnamed.WallpaperModel;
import unnamed.CoroutineUtilsKt;

/**
 * Subclasses provide getConfig, applyConfig and createDetail. This class holds the shared detail,
 * load state, errors and the saved default image URL.
 */
public abstract class WidgetBaseViewModel<Detail extends WidgetDetail, Config extends WidgetState> extends ViewModel {

    public final SavedStateHandle savedStateHandle;

    public final WidgetDispatcher dispatcher;
    public final ShowcaseRepository widgetRepository;

    public final WidgetEventSource configRepository;
    public final MutableLiveData detailLiveData;
    public final LiveData distinctDetail;

    public abstract Config getConfig();

    public abstract void applyConfig(Config config);

    public abstract Result createDetail();
    public final MutableLiveData loadState;
    public final MutableLiveData loadStateLiveData;
    public final MutableLiveData errorMessage;
    public final MutableLiveData errorMessages;
    public final SavedStateProperty defaultImageUrlStore;

    public UserWidgetState currentWidget;

    /**
     * Describes the delegated defaultImageUrl property. Both accessors read entry 0.
     */
    public static final ImageUrlProperty[] properties = {new DelegatedPropertyRef(WidgetBaseViewModel.class,
            "defaultImageUrl", "getDefaultImageUrl()Ljava/lang/String;")};

    public WidgetBaseViewModel(CoroutineDispatcher coroutineDispatcher, SavedStateHandle savedStateHandle, ShowcaseRepository widgetRepository, WidgetEventSource configRepository, WidgetDispatcher dispatcher) {
        this.savedStateHandle = savedStateHandle;
        this.widgetRepository = widgetRepository;
        this.configRepository = configRepository;
        this.dispatcher = dispatcher;
        MutableLiveData detailLiveData = new MutableLiveData<>();
        this.detailLiveData = detailLiveData;
        this.distinctDetail = Transformations.distinctUntilChanged(detailLiveData);

        MutableLiveData loadState = new MutableLiveData<>();
        this.loadState = loadState;
        // Both fields point to one object, so a write through either reaches observers of both.
        // errorMessages works the same way.
        this.loadStateLiveData = loadState;
        MutableLiveData errorMessage = new MutableLiveData();
        this.errorMessage = errorMessage;
        this.errorMessages = errorMessage;
        this.defaultImageUrlStore = new SavedStateProperty(savedStateHandle);
        // Loading starts as soon as the view model is built and is cancelled when the view model
        // is cleared.
        CoroutineUtilsKt.launch(ViewModelKt.getViewModelScope(this), coroutineDispatcher, 0, new WidgetBaseLoadState(this, null), 2);
    }

    public final String getDefaultImageUrl() {
        ImageUrlProperty property = properties[0];
        SavedStateProperty store = this.defaultImageUrlStore;
        // Null when the handle holds no value under this key.
        return (String) store.handle.get(store.key);
    }

    public final void setDefaultImageUrl(String strType) {
        ImageUrlProperty property = properties[0];
        SavedStateProperty store = this.defaultImageUrlStore;
        // Written to the saved state handle, so the value survives recreation.
        store.handle.set(store.key, strType);
    }

    public final void refreshDetail() {
        WallpaperModel wallpaperModelType = (WallpaperModel) this.detailLiveData.getValue();
        // There is nothing to refresh before the first detail arrives.
        if (wallpaperModelType == null) {
            return;
        }
        CoroutineUtilsKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new RefreshDetailCoroutine(this, wallpaperModelType, null), 3);
    }
}
