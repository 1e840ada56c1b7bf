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
    val distinctType = typeLiveData.distinctUntilChanged()

    /**
     * The item source is rebuilt each time the type changes; setting the same type again does not
     * restart loading.
     */
    val contentItems = distinctType.switchMap { type -> liveData { ClearCacheCollector(this@MyContentViewModel, type)(this) } }

    val refreshTrigger = MutableLiveData<Event<Boolean>>()
    /**
     * This is the same instance as refreshTrigger under a second name, so posting to either
     * reaches the same observers.
     */
    val refreshes = refreshTrigger

    var pendingJob: Job? = null
}
