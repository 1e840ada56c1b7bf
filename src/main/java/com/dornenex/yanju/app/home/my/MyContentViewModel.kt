package com.dornenex.yanju.app.home.my

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import com.github.lantedor.tools.arch.Event
import unnamed.ClearCacheCollector
import unnamed.ContentDeleteScheduler
import unnamed.ContentReportEnqueuer
import unnamed.DiscoverRepository
import unnamed.EnqueueLikeUseCase
import kotlinx.coroutines.Job
import androidx.lifecycle.liveData
import unnamed.MainStateHolder
import unnamed.SuspendHost
import unnamed.UserRepository
import unnamed.DiscoverItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MyContentViewModel(
    val savedState: SavedStateHandle,
    state: MainStateHolder,
    val contentSource: DiscoverRepository,
    val userRepository: UserRepository,
    val repository: EnqueueLikeUseCase,
    val cache: SuspendHost,
    val settings: ContentReportEnqueuer,
    val deleteScheduler: ContentDeleteScheduler,
) : ViewModel() {

    val contentFlow = state.stateFlow.asLiveData()

    /**
     * The type is restored from saved state under "type" and defaults to 0.
     */
    val typeLiveData = savedState.getLiveData("type", 0)
    @JvmField
    val distinctType = typeLiveData.distinctUntilChanged()

    /**
     * The item source is rebuilt each time the type changes; setting the same type again does not
     * restart loading.
     */
    @JvmField
    val contentItems = distinctType.switchMap { type -> liveData { ClearCacheCollector(this@MyContentViewModel, type)(this) } }

    val refreshTrigger = MutableLiveData<Event<Boolean>>()
    /**
     * This is the same instance as refreshTrigger under a second name, so posting to either
     * reaches the same observers.
     */
    @JvmField
    val refreshes = refreshTrigger

    var pendingJob: Job? = null

    /** The shown type (0 my uploads, 1 my likes, 2 my favourites) under the names the screen reads it by. */
    @JvmField
    val type = typeLiveData
    @JvmField
    val tabIndex = typeLiveData

    /** The pro state: batch download needs pro, and the download buttons show the pro badge without it. */
    @JvmField
    val membership = contentFlow
    @JvmField
    val itemState = contentFlow

    /** The running batch download (BatchDownloadBlock); a new one cancels it. */
    @JvmField
    var downloadJob: Job? = null

    /** Likes or unlikes the post; a change the server did not take is retried by a worker. */
    fun setLike(item: DiscoverItem, like: Boolean) {
        viewModelScope.launch { repository.runWithContext(item.id, like) }
    }

    /** Sets or clears the favourite mark of the post. */
    fun setFavorite(item: DiscoverItem, favorite: Boolean) {
        viewModelScope.launch { cache.runWithContext(item.id, favorite) }
    }
}
