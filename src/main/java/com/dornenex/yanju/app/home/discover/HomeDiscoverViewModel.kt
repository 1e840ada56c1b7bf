package com.dornenex.yanju.app.home.discover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import com.github.lantedor.tools.arch.Event
import unnamed.ContentReportEnqueuer
import unnamed.EnqueueLikeUseCase
import unnamed.HomeDiscoverLoader
import unnamed.Job
import unnamed.LazyValue2
import unnamed.LikeRepositoryHolder
import unnamed.MainStateHolder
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
    val tabItemsLoader = LazyValue2(HomeDiscoverLoader(this, 1))
    val discoverLoader = LazyValue2(HomeDiscoverLoader(this, 0))

    val pendingUpdates = MutableLiveData<Event<Boolean>>()
    val updates = pendingUpdates

    var pendingJob: Job? = null
}
