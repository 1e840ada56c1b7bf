/*
 * Holds the showcase screen's state: a paging entity over all widget categories read from the
 * local database, the chosen category kept in saved state, and the selected widgets derived from
 * that choice. The constructor assembles the paging entity from the repository's dispatcher and
 * preferences, a refresh action, and a category count step. A Room flow over the category table is
 * its data source.
 */
package com.dornenex.yanju.app.beautification;


import kotlinx.coroutines.CoroutineDispatcher;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import unnamed.YanJuRepository;
import unnamed.ShowcaseRepository;
import unnamed.TransformingFlow;
import unnamed.ShowcaseRefreshAction;
import unnamed.ShowcaseQueryCallable;
import unnamed.ShowcaseCategoryCountContinuation;
import unnamed.PagingStateFactory;
import unnamed.MessageDao;
import unnamed.PaginationEntity;
import unnamed.CountHolder;
import unnamed.DispatchingLambda2;
public final class ShowcaseWidgetViewModel extends ViewModel {
    public final ShowcaseRepository repository;
    // PagingState的封装
    public final PaginationEntity categories;
    /**
     * Same object as categoryLiveData; both fields refer to one saved-state LiveData.
     */
    public final MutableLiveData categoryState;
    public final MutableLiveData categoryLiveData;
    public final LiveData selectedWidgets;
    /** The widget list of each category chosen so far, by category id. */
    public final java.util.HashMap<Long, PaginationEntity> widgetLists = new java.util.HashMap<>();

    public ShowcaseWidgetViewModel(SavedStateHandle savedStateHandle, ShowcaseRepository repository) {
        this.repository = repository;
        // viewmodel上下文
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // The repository must be a YanJuRepository; any other ShowcaseRepository fails this cast.
        YanJuRepository yanJuRepository = (YanJuRepository) repository;
        CountHolder countHolder = new CountHolder(18);
        CoroutineDispatcher dispatcher = yanJuRepository.dispatcher;
        SharedPreferences preferences = yanJuRepository.preferences;
        ShowcaseRefreshAction refreshAction = new ShowcaseRefreshAction(yanJuRepository, null);
        ShowcaseCategoryCountContinuation countContinuation = new ShowcaseCategoryCountContinuation(yanJuRepository, 10, null);
        MessageDao dao = yanJuRepository.getDao();
        // 按id排序查询所有分类
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `ShowcaseWidgetCategory`.`id` AS `id`, `ShowcaseWidgetCategory`.`categoryId` AS `categoryId`, `ShowcaseWidgetCategory`.`name` AS `name` FROM ShowcaseWidgetCategory ORDER BY id",
                0);
        // The query above binds no arguments, hence the count 0. This table list is what Room
        // watches: a change to it re-runs the callable and emits again.
        String[] tables = {"ShowcaseWidgetCategory"};
        ShowcaseQueryCallable callable = new ShowcaseQueryCallable(dao, query, 0);
        // false means the query is not wrapped in a transaction. The flow is then transformed with
        // the CountHolder before it feeds the paging entity built below.
        Flow categoryFlow = CoroutinesRoom.createFlow(dao.database, false, tables, callable);
        // 初始化分页
        this.categories = PagingStateFactory.create(viewModelScope, dispatcher, preferences, "has_more_showcase_widget_categories", refreshAction, countContinuation, new TransformingFlow(categoryFlow, countHolder, 14));

        // Backed by the SavedStateHandle under the key "category", so the chosen category survives
        // process recreation, and values set through the handle reach observers.
        this.categoryState = savedStateHandle.getLiveData("category");
        this.categoryLiveData = this.categoryState;
        // Recomputed through the mapping function each time the category changes, and only while
        // something observes it.
        this.selectedWidgets = Transformations.map(this.categoryLiveData, new DispatchingLambda2(2, this));
    }
}
