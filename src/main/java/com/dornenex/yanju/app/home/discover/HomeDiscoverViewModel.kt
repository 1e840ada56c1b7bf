package com.dornenex.yanju.app.home.discover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.github.lantedor.tools.arch.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import unnamed.ContentReportEnqueuer
import unnamed.DiscoverItem
import unnamed.EnqueueLikeUseCase
import unnamed.HomeDiscoverLoader
import unnamed.LikeRepositoryHolder
import unnamed.MainStateHolder
import unnamed.PaginationEntity
import unnamed.ReportRequest
import unnamed.Result
import unnamed.SuspendHost
import unnamed.UserRepository

class HomeDiscoverViewModel(
    savedState: SavedStateHandle,
    state: MainStateHolder,
    val repository: LikeRepositoryHolder,
    val discoverSource: UserRepository,
    val userRepository: EnqueueLikeUseCase,
    val cache: SuspendHost,
    val settings: ContentReportEnqueuer,
) : ViewModel() {

    @JvmField
    val flowResults = state.stateFlow.asLiveData()

    /**
     * The tab is kept in saved state under "tab", so it survives process recreation; it defaults
     * to 1 when nothing was saved.
     */
    val selectedTab = savedState.getLiveData("tab", 1)
    /**
     * Observers of this react only to real tab changes, not to the same value being set again.
     */
    val distinctTab = selectedTab.distinctUntilChanged()

    /**
     * Both loaders come from HomeDiscoverLoader with this ViewModel; only the second argument, 1
     * or 0, differs.
     */
    val tabItemsLoader: Lazy<PaginationEntity> = lazy { HomeDiscoverLoader(this, 1).createLoader() }
    val discoverLoader: Lazy<PaginationEntity> = lazy { HomeDiscoverLoader(this, 0).createLoader() }

    /** Result of the latest batch download: a map of image to downloaded file, or the failure. */
    val pendingUpdates = MutableLiveData<Event<Result>>()
    val updates = pendingUpdates

    @JvmField
    var pendingJob: Job? = null

    /** Likes or unlikes the post; a change the server did not take is retried by a worker. */
    fun setLike(item: DiscoverItem, like: Boolean) {
        viewModelScope.launch { userRepository.runWithContext(item.id, like) }
    }

    /** Sets or clears the favourite mark of the post. */
    fun setFavorite(item: DiscoverItem, favorite: Boolean) {
        viewModelScope.launch { cache.runWithContext(item.id, favorite) }
    }

    /** Reports the post (content type 1) for the given reason; the report is not cancelled with the screen. */
    fun report(item: DiscoverItem, reportType: Int) {
        viewModelScope.launch(NonCancellable) { settings.runWithContext(ReportRequest(item.id, 1, reportType)) }
    }
}
