/*
 * View model for the sticker detail screen. It keeps the pagination key and the current sticker in
 * saved state, builds a single paging source per instance and runs searches whose results land in
 * one shared LiveData. loadPagination picks a Room-backed category feed or a tag search feed from
 * the key's type. The constructor calls it again with a saved key, so a recreated view model
 * reuses that key. search cancels any running job before it starts a new one.
 */
package com.dornenex.yanju.app.home.sticker;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import unnamed.BindingPair;
import unnamed.CategoryPaginationKey;
import unnamed.CountHolder;
import unnamed.CoroutineUtilsKt;
import kotlinx.coroutines.flow.Flow;
import unnamed.HomeStickerCategoryDao;
import unnamed.HomeStickerQuery;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.MainStateHolder;
import unnamed.PagingStateFactory;
import unnamed.PaginationEntity;
import unnamed.ParcelableBase;
import unnamed.SearchCoroutine;
import unnamed.PreviewManager;
import unnamed.StickerCountCoroutine;
import unnamed.StickerDatabase;
import unnamed.StickerRefreshJob;
import unnamed.TagPaginationKey;
import kotlinx.coroutines.CoroutineScope;
import unnamed.TransformingFlow;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeStickerDetailViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;
    public final MutableLiveData currentStickerData;
    public final LiveData currentSticker;
    public final BindingPair repository;
    public final PreviewManager settings;
    public Job searchJob;
    public final StateFlow dispatcher;
    public final MutableLiveData searchResults;
    public final MutableLiveData stickers;
    public PaginationEntity pagingData;
    /** The download result the save / share actions wait for; the same object as stickers. */
    public final MutableLiveData exportResult;

    public HomeStickerDetailViewModel(SavedStateHandle savedStateHandle, MainStateHolder mainStateHolder, BindingPair repository, PreviewManager settings) {
        this.savedStateHandle = savedStateHandle;
        this.repository = repository;
        this.settings = settings;
        this.dispatcher = mainStateHolder.stateFlow;
        // Backed by SavedStateHandle so the selected sticker survives recreation;
        // distinctUntilChanged keeps observers from running again when an equal value is set.
        this.currentStickerData = savedStateHandle.getLiveData("currentSticker");
        this.currentSticker = Transformations.distinctUntilChanged(this.currentStickerData);
        // One MutableLiveData serves as searchResults, stickers and exportResult, so a value set
        // under any of these names reaches the observers of all three.
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.searchResults = mutableLiveData;
        this.stickers = mutableLiveData;
        this.exportResult = mutableLiveData;
        // This value is non-null only when an earlier loadPagination stored a key in this saved
        // state.
        ParcelableBase parcelableBase = (ParcelableBase) savedStateHandle.get("pagination_key");
        if (parcelableBase != null) {
            loadPagination(parcelableBase);
        }
    }

    public final void loadPagination(ParcelableBase parcelableBase) {
        PaginationEntity create;
        // Only the first key is used. Later calls, including the fragment's call in onViewCreated
        // after a restore, return here, so pagingData never changes source.
        if (this.pagingData != null) {
            return;
        }
        this.savedStateHandle.set("pagination_key", parcelableBase);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        BindingPair bindingPair = this.repository;
        bindingPair.getClass();
        if (parcelableBase instanceof CategoryPaginationKey) {
            CategoryPaginationKey categoryPaginationKey = (CategoryPaginationKey) parcelableBase;
            StickerDatabase stickerDatabase = bindingPair.stickerStore;
            stickerDatabase.getClass();
            CountHolder countHolder = new CountHolder(13);
            CoroutineDispatcher workDispatcher = stickerDatabase.dispatcher;
            SharedPreferences sharedPreferences = stickerDatabase.preferences;
            long j = categoryPaginationKey.id;
            // Per-category preferences key; category 42, for example, gives
            // has_more_home_stickers42. It is passed to the paging factory together with the count
            // and refresh coroutines.
            String str = "has_more_home_stickers" + j;
            StickerCountCoroutine stickerCountCoroutine = new StickerCountCoroutine(stickerDatabase, j, null);
            StickerRefreshJob stickerRefreshJob = new StickerRefreshJob(stickerDatabase, j, null);
            HomeStickerCategoryDao categoryDao = stickerDatabase.categoryDao();
            categoryDao.getClass();
            // The query is bound to the category id and ordered by id; CoroutinesRoom.createFlow
            // emits again whenever the HomeSticker table changes.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM HomeSticker WHERE categoryId = ? ORDER BY id", 1);
            query.bindLong(1, j);
            String[] tableNames = {"HomeSticker"};
            HomeStickerQuery homeStickerQuery = new HomeStickerQuery(categoryDao, query, 2);
            Flow dataStream = CoroutinesRoom.createFlow(categoryDao.database, false, tableNames, homeStickerQuery);
            create = PagingStateFactory.create(viewModelScope, workDispatcher, sharedPreferences, str, stickerCountCoroutine, stickerRefreshJob, new TransformingFlow(dataStream, countHolder, 10));
        } else {
            if (!(parcelableBase instanceof TagPaginationKey)) {
                // Any other key type is rejected, and pagingData stays null.
                throw new NoWhenBranchMatchedException();
            }
            create = bindingPair.searchRepository.searchStickers(viewModelScope, ((TagPaginationKey) parcelableBase).tag);
        }
        this.pagingData = create;
    }

    public final void search(String str) {
        Job jobState = this.searchJob;
        if (jobState != null) {
            // Cancelling the previous job keeps an older search from overwriting the result of a
            // newer one.
            jobState.cancel(null);
        }
        this.searchJob = null;
        // Clearing the value first means observers see null until the new search posts its result,
        // instead of the previous result.
        this.searchResults.setValue(null);
        this.searchJob = CoroutineUtilsKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new SearchCoroutine(this, str, null), 3);
    }
}
