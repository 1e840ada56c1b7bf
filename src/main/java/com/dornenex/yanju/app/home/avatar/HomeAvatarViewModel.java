/*
 * Holds the avatar home screen's state. This includes a LiveData that the coroutine launched at
 * construction can fill, the selected tab persisted in the SavedStateHandle, and two lazily built
 * paging sources. The coroutine runs in viewModelScope, so it is cancelled when the view model is
 * cleared.
 */
package com.dornenex.yanju.app.home.avatar;



import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import unnamed.CoroutineUtils;
import unnamed.HomeAvatarCoroutine;
import unnamed.HomeAvatarRepository;
import unnamed.HomeAvatarPagerSupplier;

public final class HomeAvatarViewModel extends ViewModel {
    public final LiveData distinctTab;
    public final Lazy itemsFlow;
    public final Lazy categoriesFlow;
    public final HomeAvatarRepository repository;
    public final MutableLiveData mutableTab;
    /**
     * The avatar banner (HomeAvatarBannerEntity, or null when there is none); tab and mutableTab
     * are the same LiveData instance. The selected tab index is savedTab / distinctTab.
     */
    public final MutableLiveData tab;
    public final MutableLiveData savedTab;

    public HomeAvatarViewModel(SavedStateHandle savedStateHandle, HomeAvatarRepository homeAvatarRepository) {
        this.repository = homeAvatarRepository;
        final MutableLiveData mutableLivedata = new MutableLiveData<>();
        this.mutableTab = mutableLivedata;
        this.tab = mutableLivedata;
        // Backed by the "tab" key, so the selection survives process recreation; it starts at 0
        // when nothing is saved.
        this.savedTab = savedStateHandle.getLiveData("tab", Integer.valueOf(0));
        // Repeated values are dropped; for example, 0, 0, 1 reaches observers as 0, 1.
        this.distinctTab = Transformations.distinctUntilChanged(this.savedTab);
        // Each pager is built only on first access; the two suppliers differ only in the selector
        // passed, 1 or 0.
        this.itemsFlow = LazyKt.lazy(new HomeAvatarPagerSupplier(this, 1));
        this.categoriesFlow = LazyKt.lazy(new HomeAvatarPagerSupplier(this, 0));
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new HomeAvatarCoroutine(this, null), 3);
    }
}
