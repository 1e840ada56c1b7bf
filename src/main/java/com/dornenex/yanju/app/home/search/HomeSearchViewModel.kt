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
import unnamed.DiscoverItem
import unnamed.DiscoverImageEntity
import unnamed.Result
import unnamed.RipeValue
import java.io.File
import kotlinx.coroutines.launch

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

    /** The keyword under the names the screen's listeners read it by (the field and its clear button). */
    @JvmField
    val query = queryLiveData
    @JvmField
    val searchState = queryLiveData

    /**
     * Before any tab is chosen, the state is idle and shows initial content loaded without a
     * query.
     */
    @JvmField
    val tabState = MutableLiveData<SearchTabState>(
        SearchTabIdle(liveData(block = SearchInitialContentLoader(this)))
    )
    val distinctTabState = tabState.distinctUntilChanged()

    /** Result of the latest batch download: RipeValue of the map of image to downloaded file, or the failure. */
    val errors = MutableLiveData<Event<Result>>()
    @JvmField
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
            is SearchTabWallpapers -> 4
            else -> return
        }
        selectTab(index)
    }

    /**
     * The keyboard's search action: runs the search for the current keyword in the tab shown now,
     * or in the discover tab while no tab is open. Does nothing while the keyword is blank.
     */
    fun reset() {
        val index = when (tabState.value) {
            is SearchTabAvatars -> 1
            is SearchTabStickers -> 2
            is SearchTabBackgrounds -> 3
            is SearchTabWallpapers -> 4
            else -> 0
        }
        selectTab(index)
    }

    /** Likes or unlikes the post; a change the server did not take is retried by a worker. */
    fun setLike(item: DiscoverItem, like: Boolean) {
        viewModelScope.launch { repository.runWithContext(item.id, like) }
    }

    /** Sets or clears the favourite mark of the post. */
    fun setFavorite(item: DiscoverItem, favorite: Boolean) {
        viewModelScope.launch { cache.runWithContext(item.id, favorite) }
    }

    /**
     * Batch download of one post: downloads every image at full size, in order, and posts the
     * map of image to file (or the first failure) to [events]. A download still running is
     * cancelled first.
     */
    fun download(item: DiscoverItem) {
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch {
            val files = LinkedHashMap<DiscoverImageEntity, File>()
            var outcome: Result? = null
            for (image in item.images) {
                val result = userRepository.runWithContext(image.highResolutionImageUrl)
                if (result is RipeValue) {
                    files[image] = result.data as File
                } else {
                    outcome = result
                    break
                }
            }
            errors.value = Event(outcome ?: RipeValue(files))
            pendingJob = null
        }
    }
}
