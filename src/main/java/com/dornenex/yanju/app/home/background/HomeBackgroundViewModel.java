package com.dornenex.yanju.app.home.background;



import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import unnamed.CoroutineUtils;
import unnamed.HomeBackgroundRepository;
import unnamed.LoadHomeBackgroundContinuation;
import unnamed.ViewModelFunction;

/**
 * Holds the banner (tab / mutableTab, a HomeBackgroundBanner or null), the selected tab (savedTab)
 * and the two pagers, built lazily. Loading starts as soon as the view
 * model is created.
 */
public final class HomeBackgroundViewModel extends ViewModel {
   public final HomeBackgroundRepository repository;
   public final MutableLiveData mutableTab;
   public final MutableLiveData tab;
   public final MutableLiveData savedTab;
   public final LiveData distinctTab;
   /** The recommended backgrounds (first tab). */
   public final Lazy itemsFlow;
   /** The background categories (second tab). */
   public final Lazy categoriesFlow;

   public HomeBackgroundViewModel(SavedStateHandle savedStateHandle, HomeBackgroundRepository repository) {
      this.repository = repository;
      this.mutableTab = new MutableLiveData<>();
      // tab and mutableTab are the same object, so a write through either reaches observers of
      // both.
      this.tab = this.mutableTab;
      // The saved tab survives process death and defaults to 0 when nothing was stored.
      this.savedTab = savedStateHandle.getLiveData("tab", Integer.valueOf(0));
      // Emits only on a real change, so setting the same tab again triggers nothing.
      this.distinctTab = Transformations.distinctUntilChanged(this.savedTab);
      ViewModelFunction titlesProvider = new ViewModelFunction(this, 1);
      this.itemsFlow = LazyKt.lazy(titlesProvider);
      ViewModelFunction iconsProvider = new ViewModelFunction(this, 0);
      this.categoriesFlow = LazyKt.lazy(iconsProvider);
      // Runs in viewModelScope, so it is cancelled when the view model is cleared.
      CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadHomeBackgroundContinuation(this, null), 3);
   }
}
