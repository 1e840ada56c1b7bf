/*
 * Holds the paging source for the category or tag avatar screen, chosen from a PaginationKey
 * stored in the SavedStateHandle under "pagination_key". The constructor restores a saved key so
 * the source is rebuilt after process recreation. updatePagingKey sets the source at most once per
 * instance.
 */
package com.dornenex.yanju.app.home.avatar;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import unnamed.CategoryPaginationKey;
import kotlinx.coroutines.CoroutineScope;
import unnamed.JsonPathException;
import unnamed.HomeAvatarPagerFactory;
import unnamed.PaginationEntity;
import unnamed.PaginationKey;
import unnamed.TagPaginationKey;

public final class HomeAvatarCategoryViewModel extends ViewModel {
    public final HomeAvatarPagerFactory pagerFactory;
    public final SavedStateHandle savedStateHandle;
    public PaginationEntity pagingFlow;

    public HomeAvatarCategoryViewModel(SavedStateHandle savedStateHandle, HomeAvatarPagerFactory pagerFactory) {
        this.savedStateHandle = savedStateHandle;
        this.pagerFactory = pagerFactory;
        PaginationKey paginationKey = (PaginationKey) savedStateHandle.get("pagination_key");
        if (paginationKey != null) {
            updatePagingKey(paginationKey);
        }
    }

    public final void updatePagingKey(PaginationKey paginationKey) {
        // Once a source exists, later keys are ignored. After recreation the restored key wins, so
        // a fragment's later updatePagingKey(new CategoryPaginationKey(5)) is dropped.
        if (this.pagingFlow != null) {
            return;
        }
        this.savedStateHandle.set("pagination_key", paginationKey);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        HomeAvatarPagerFactory pagerFactory = this.pagerFactory;
        if (paginationKey instanceof CategoryPaginationKey) {
            this.pagingFlow = pagerFactory.createCategoryPager(viewModelScope, ((CategoryPaginationKey) paginationKey).id);
        } else {
            // Any key that is neither a category key nor a tag key ends in JsonPathException.
            if (!(paginationKey instanceof TagPaginationKey)) {
                throw new JsonPathException(0);
            }
            this.pagingFlow = pagerFactory.createTagPager(viewModelScope, ((TagPaginationKey) paginationKey).tag);
        }
    }
}
