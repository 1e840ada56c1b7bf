package com.dornenex.yanju.app.home.avatar;



import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import unnamed.CoroutineUtilsKt;
import unnamed.HomeAvatarCoroutine;
import unnamed.HomeAvatarRepository;
import unnamed.ProviderFunction3;

public final class HomeAvatarViewModel extends ViewModel {
    public final LiveData distinctTab;
    public final Lazy itemsFlow;
    public final Lazy categoriesFlow;
    public final HomeAvatarRepository repository;
    public final MutableLiveData mutableTab;
    /**
     * tab and mutableTab are the same LiveData instance.
     */
    public final MutableLiveData tab;
    public final MutableLiveData savedTab;

    public HomeAvatarViewModel(SavedStateHandle savedStateHandle, HomeAvatarRepository homeAvatarRepository) {
        this.repository = homeAvatarRepository;
        final MutableLiveData mutableLivedata = new MutableLiveData<>();
        this.mutableTab = mutableLivedata;
        this.tab = mutableLivedata;
        // Saved under "tab" with a default of 0, so it survives process death. distinctTab emits
        // only when the value changes.
        this.savedTab = savedStateHandle.getLiveData("tab", Integer.valueOf(0));
        this.distinctTab = Transformations.distinctUntilChanged(this.savedTab);
        this.itemsFlow = LazyKt.lazy(new ProviderFunction3(1, this));
        this.categoriesFlow = LazyKt.lazy(new ProviderFunction3(0, this));
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        CoroutineUtilsKt.launchIn(ViewModelKt.getViewModelScope(this), null, 0, new HomeAvatarCoroutine(this, null), 3);
    }
}
