/*
 * Holds the paged wallpaper data for one pagination key and keeps that key in SavedStateHandle, so
 * a recreated view model rebuilds the same pagination in its constructor. setPaginationKey stores
 * the key, then builds pagingData either from a Room flow over one category's rows or from the
 * repository's tag pagination. Paging work runs in viewModelScope, so it ends when the view model
 * is cleared.
 */
package com.dornenex.yanju.app.home.wallpaper;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CategoryPageLoader;
import unnamed.CategoryPaginationKey;
import kotlinx.coroutines.flow.Flow;
import unnamed.DatabaseDaos;
import unnamed.FlowSource;
import unnamed.HomeWallpaperCountCheck;
import unnamed.HomeWallpaperMapper;
import unnamed.HomeWallpaperQuery;
import unnamed.HomeWallpaperRepository;
import unnamed.JsonPathException;
import unnamed.PaginationEntity;
import unnamed.PagingStateFactory;
import unnamed.ParcelableBase;
import unnamed.StringConcat;
import unnamed.TagPaginationKey;
import unnamed.TransformingFlow;

public final class HomeWallpaperCategoryViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;
    public final HomeWallpaperRepository repository;
    /**
     * Null until the first accepted setPaginationKey call and never replaced afterwards.
     */
    public PaginationEntity pagingData;

    public HomeWallpaperCategoryViewModel(SavedStateHandle savedStateHandle, HomeWallpaperRepository repository) {
        super();
        this.savedStateHandle = savedStateHandle;
        this.repository = repository;
        ParcelableBase paginationKey = savedStateHandle.get("pagination_key");
        if (paginationKey != null) {
            setPaginationKey(paginationKey);
        }
    }

    public final void setPaginationKey(ParcelableBase paginationKey) {
        PaginationEntity newPagingData;
        // Later calls, including the fragment's call after a restore, keep the existing
        // pagination.
        if (this.pagingData != null) {
            return;
        }
        this.savedStateHandle.set("pagination_key", paginationKey);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        HomeWallpaperRepository repository = this.repository;
        if (paginationKey instanceof CategoryPaginationKey) {
            long categoryId = ((CategoryPaginationKey) paginationKey).id;
            FlowSource source = repository.source;
            HomeWallpaperMapper mapper = new HomeWallpaperMapper();
            CoroutineDispatcher dispatcher = source.dispatcher;
            SharedPreferences preferences = source.preferences;
            String hasMoreKey = StringConcat.concat("has_more_home_wallpapers", categoryId);
            HomeWallpaperCountCheck refreshLoader = new HomeWallpaperCountCheck(repository, categoryId);
            CategoryPageLoader nextPageLoader = new CategoryPageLoader(source, categoryId, 15);
            DatabaseDaos dao = source.getDao();
            // The query has one placeholder, hence the argument count of 1. bindLong fills index 1
            // with the category id, and ORDER BY id keeps rows in id order.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM HomeWallpaper WHERE categoryId = ? ORDER BY id",
                    1);
            query.bindLong(1, categoryId);
            String[] tables = {"HomeWallpaper"};
            HomeWallpaperQuery callable = new HomeWallpaperQuery(dao, query, 2);
            // Room reruns the callable whenever the HomeWallpaper table is invalidated, so changes
            // to that table re-emit. false means the query is not run inside a transaction.
            Flow flow = CoroutinesRoom.createFlow(dao.database, false, tables, callable);
            // Combines the mapped database flow with the refresh check, the page loader and a
            // per-category has-more preference key.
            newPagingData = PagingStateFactory.create(scope, dispatcher, preferences, hasMoreKey, refreshLoader,
                    nextPageLoader, new TransformingFlow(flow, mapper, 12));
        } else if (paginationKey instanceof TagPaginationKey) {
            newPagingData = repository.createTagPagination(scope, ((TagPaginationKey) paginationKey).tag);
        } else {
            // Any key that is neither a category key nor a tag key throws here, leaving pagingData
            // null.
            throw new JsonPathException(0);
        }
        this.pagingData = newPagingData;
    }

    /** The key the pagination was built for (restored from saved state), or null before one is set. */
    public final ParcelableBase getPaginationKey() {
        return (ParcelableBase) this.savedStateHandle.get("pagination_key");
    }
}
