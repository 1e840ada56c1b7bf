package com.dornenex.yanju.app.home.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.github.lantedor.tools.arch.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.PagingStateFactory
import unnamed.ContentReportEnqueuer
import unnamed.DiscoverFlowMapper
import unnamed.DiscoverItemMapper
import unnamed.EnqueueLikeUseCase
import unnamed.HomeSearchRepository
import kotlinx.coroutines.Job
import unnamed.MainStateHolder
import unnamed.SearchDiscoverPageLoader
import unnamed.SearchDiscoverPager
import unnamed.searchDiscover
import unnamed.SearchInitialContentLoader
import unnamed.SearchTabAvatars
import unnamed.SearchTabBackgrounds
import unnamed.SearchTabDiscover
import unnamed.SearchTabIdle
import unnamed.SearchTabState
import unnamed.SearchTabStickers
import unnamed.SearchTabWallpapers
import unnamed.SuspendHost
import unnamed.UserRepository

@HiltViewModel
class HomeSearchViewModel @Inject constructor(
    val savedState: SavedStateHandle,
    state: MainStateHolder,
    val searchRepository: HomeSearchRepository,
    val userRepository: UserRepository,
    val repository: EnqueueLikeUseCase,
    val cache: SuspendHost,
    val settings: ContentReportEnqueuer,
) : ViewModel() {

    val resultsFlow = state.stateFlow.asLiveData()

    /**
     * The query stays null until something is saved under "search"; selectTab does nothing while
     * it is null.
     */
    val queryLiveData = savedState.getLiveData<String?>("search", null)

    val distinctQuery = queryLiveData.distinctUntilChanged()

    /**
     * Before any tab is chosen, the state is idle and shows initial content loaded without a
     * query.
     */
    val tabState = MutableLiveData<SearchTabState>(
        SearchTabIdle(liveData(block = SearchInitialContentLoader(this)))
    )
    val distinctTabState = tabState.distinctUntilChanged()

    val errors = MutableLiveData<Event<Throwable>>()
    val events = errors

    var pendingJob: Job? = null

    init {
        // Restores the tab that was open before the process was recreated
        val initialTab = savedState.get<Int>("tab") ?: -1

        // -1 means no tab was saved. A restored tab is only rebuilt if the restored query is also
        // non-blank.
        if (initialTab != -1) {
            selectTab(initialTab)
        }
    }

    fun selectTab(index: Int) {
        // A null, empty or whitespace-only query leaves both the tab state and the saved "tab"
        // unchanged.
        val query = queryLiveData.value ?: return
        if (query.trim().isBlank()) {
            return
        }

        val searchRepository = this.searchRepository
        val tab: SearchTabState = when (index) {
            0 -> {
                val viewModelScope = this.viewModelScope
                val itemMapper = DiscoverItemMapper()
                val database = searchRepository.database
                val preferences = searchRepository.preferences
                // The query is part of the key, so each search term keeps its own flag, e.g.
                // "has_more_home_search_discover_cat".
                val key = "has_more_home_search_discover_$query"
                val refresher = SearchDiscoverPager(searchRepository, query)
                val pageLoader = SearchDiscoverPageLoader(searchRepository, query, 10)
                val discoverFlow = searchRepository.discoverDao().searchDiscover(query)
                SearchTabDiscover(
                    PagingStateFactory.create(
                        viewModelScope,
                        database,
                        preferences,
                        key,
                        refresher,
                        pageLoader,
                        DiscoverFlowMapper(discoverFlow, itemMapper),
                    )
                )
            }
            1 -> SearchTabAvatars(searchRepository.searchAvatars(viewModelScope, query))
            2 -> SearchTabStickers(searchRepository.searchStickers(viewModelScope, query))
            3 -> SearchTabBackgrounds(searchRepository.searchBackgrounds(viewModelScope, query))
            4 -> SearchTabWallpapers(searchRepository.searchWallpapers(viewModelScope, query))
            else -> throw IllegalArgumentException()
        }
        // The index is saved only after a tab state was built, so an invalid index is never
        // written to saved state.
        tabState.value = tab
        savedState["tab"] = index
    }

    fun reloadTab() {
        // Idle maps to 0, so reloading from the idle state opens the discover tab. Any state not
        // listed returns without reloading.
        val index = when (distinctTabState.value) {
            is SearchTabIdle, is SearchTabDiscover -> 0
            is SearchTabAvatars -> 1
            is SearchTabBackgrounds -> 3
            is SearchTabStickers -> 2
            else -> return
        }
        selectTab(index)
    }
}
