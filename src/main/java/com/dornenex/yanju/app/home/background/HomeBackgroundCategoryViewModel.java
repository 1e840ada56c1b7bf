/*
 * Keeps one pager for the category screen and stores its pagination key in SavedStateHandle so it
 * outlives process death. The constructor restores that key and rebuilds the pager, so the
 * fragment's later loadPaging call finds pagingData set and does nothing.
 */
package com.dornenex.yanju.app.home.background;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import unnamed.HomeBackgroundPagerFactory;
import unnamed.CategoryPaginationKey;
import kotlinx.coroutines.CoroutineScope;
import kotlin.NoWhenBranchMatchedException;
import unnamed.PaginationEntity;
import unnamed.ParcelableBase;
import unnamed.TagPaginationKey;

public final class HomeBackgroundCategoryViewModel extends ViewModel {
   public final SavedStateHandle savedStateHandle;
   public final HomeBackgroundPagerFactory pagerFactory;
   public PaginationEntity pagingData;

   public HomeBackgroundCategoryViewModel(SavedStateHandle savedStateHandle, HomeBackgroundPagerFactory pagerFactory) {
      this.savedStateHandle = savedStateHandle;
      this.pagerFactory = pagerFactory;
      ParcelableBase key = (ParcelableBase)savedStateHandle.get("pagination_key");
      if (key != null) {
         this.loadPaging(key);
      }

   }

   public final void loadPaging(ParcelableBase key) {
      // Only the first key counts; any later key, even a different one, is ignored while a pager
      // exists.
      if (this.pagingData == null) {
         this.savedStateHandle.set("pagination_key", key);
         // Pagers run in viewModelScope, so their work is cancelled when the view model is
         // cleared.
         CoroutineScope scope = ViewModelKt.getViewModelScope(this);
         PaginationEntity pager;
         if (key instanceof CategoryPaginationKey) {
            pager = this.pagerFactory.createCategoryPager(scope, ((CategoryPaginationKey)key).id);
         } else {
            // Only category and tag keys are handled; any other subtype throws
            // NoWhenBranchMatchedException after the key was saved, and pagingData stays null.
            if (!(key instanceof TagPaginationKey)) {
               throw new NoWhenBranchMatchedException();
            }
            pager = this.pagerFactory.createTagPager(scope, ((TagPaginationKey)key).tag);
         }
         this.pagingData = pager;
      }
   }
}
