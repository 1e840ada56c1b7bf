/*
 * Shared base for widget editor view models, parameterised by a detail type and a config type that
 * subclasses handle through getConfig, applyConfig and createDetail. The constructor wires
 * LiveData for the detail, the load state and error messages, then launches a load coroutine on
 * the view model scope with the given dispatcher. A default image URL is kept in the
 * SavedStateHandle through a delegated property. refreshDetail launches a coroutine for the
 * current detail, and does nothing while no detail has been set.
 */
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
import unnamed.ItemCollector;
import unnamed.UserWidgetState;
import unnamed.SavedStateProperty;
import unnamed.Result;
import unnamed.WidgetEventSource;
import unnamed.RefreshDetailCoroutine;
import unnamed.WallpaperModel;
import unnamed.CoroutineUtils;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class WidgetBaseViewModel<Detail extends WidgetDetail, Config extends WidgetState> extends ViewModel {

    public final SavedStateHandle savedStateHandle;

    public final ItemCollector dispatcher;
    public final ShowcaseRepository widgetRepository;

    public final WidgetEventSource configRepository;
    public final MutableLiveData detailLiveData;
    /**
     * Emits only when a new detail is not equal to the last one, so setting an equal detail again
     * does not notify observers.
     */
    public final LiveData distinctDetail;

    public abstract Config getConfig();

    public abstract void applyConfig(Config config);

    public abstract Result createDetail();
    public final MutableLiveData loadState;
    public final MutableLiveData loadStateLiveData;
    public final MutableLiveData errorMessage;
    public final MutableLiveData errorMessages;
    /** The load state under the name the editors' preview step reads. */
    public final MutableLiveData widgetState;
    /**
     * Backs defaultImageUrl, so reads and writes go through the SavedStateHandle and receive the
     * property reference from properties[0].
     */
    public final SavedStateProperty defaultImageUrlStore;

    public UserWidgetState currentWidget;

    /**
     * Holds the single property reference used by the getter and setter below, which both read
     * index 0.
     */
    public static final KProperty[] properties = {new MutablePropertyReference1Impl(WidgetBaseViewModel.class,
            "defaultImageUrl", "getDefaultImageUrl()Ljava/lang/String;", 0)};

    public WidgetBaseViewModel(CoroutineDispatcher coroutineDispatcher, SavedStateHandle savedStateHandle, ShowcaseRepository widgetRepository, WidgetEventSource configRepository, ItemCollector dispatcher) {
        this.savedStateHandle = savedStateHandle;
        this.widgetRepository = widgetRepository;
        this.configRepository = configRepository;
        this.dispatcher = dispatcher;
        MutableLiveData detailLiveData = new MutableLiveData<>();
        this.detailLiveData = detailLiveData;
        this.distinctDetail = Transformations.distinctUntilChanged(detailLiveData);

        // One MutableLiveData is published under three field names, so a value set through any of
        // them reaches observers of all three.
        MutableLiveData loadState = new MutableLiveData<>();
        this.loadState = loadState;
        this.loadStateLiveData = loadState;
        this.widgetState = loadState;
        // errorMessage and errorMessages are the same instance.
        MutableLiveData errorMessage = new MutableLiveData();
        this.errorMessage = errorMessage;
        this.errorMessages = errorMessage;
        this.defaultImageUrlStore = new SavedStateProperty(savedStateHandle);
        // The load is launched while the base constructor runs, before any subclass constructor
        // body has executed. It is cancelled along with the view model scope.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), coroutineDispatcher, 0, new WidgetBaseLoadState(this, null), 2);
    }

    public final String getDefaultImageUrl() {
        KProperty property = properties[0];
        SavedStateProperty store = this.defaultImageUrlStore;
        return (String) store.getValue(property);
    }

    public final void setDefaultImageUrl(String strType) {
        KProperty property = properties[0];
        SavedStateProperty store = this.defaultImageUrlStore;
        store.setValue(property, strType);
    }

    /**
     * The stored detail must be a WallpaperModel because it is cast before use, and a null value
     * returns early without launching anything.
     */
    public final void refreshDetail() {
        WallpaperModel wallpaperModelType = (WallpaperModel) this.detailLiveData.getValue();
        if (wallpaperModelType == null) {
            return;
        }
        // The detail read above is passed in, so the coroutine works on that snapshot even if
        // detailLiveData changes in the meantime.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new RefreshDetailCoroutine(this, wallpaperModelType, null), 3);
    }
}
