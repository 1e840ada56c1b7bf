/*
 * Holds state for the wallpaper detail screen. It exposes the app-wide state as LiveData, keeps
 * the previewed wallpaper in the SavedStateHandle, and stores the latest original download's
 * result. download runs in viewModelScope, cancelling any earlier run, and posts the repository's
 * result wrapped in an Event.
 */
package com.dornenex.yanju.app.home.wallpaper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.github.lantedor.tools.arch.Event
import unnamed.MainStateHolder
import unnamed.PreviewManager
import unnamed.Result
import unnamed.WallpaperItem

@HiltViewModel
class HomeWallpaperDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    mainStateHolder: MainStateHolder,
    val shareRepository: PreviewManager,
) : ViewModel() {

    /**
     * asLiveData only collects the flow while the LiveData has active observers.
     */
    val uiState = mainStateHolder.stateFlow.asLiveData()

    /**
     * Backed by the saved state under "previewing", so setting a value also writes it there.
     */
    val previewing = savedStateHandle.getLiveData<WallpaperItem?>("previewing")
    val previewingState: LiveData<WallpaperItem?> = previewing.distinctUntilChanged()
    private val _downloadState = MutableLiveData<Event<Result>>()
    val downloadState = _downloadState

    /** Each finished HD download: RipeValue(Pair(url, file)) or FailureResult, handled once. */
    @JvmField
    val events: LiveData<Event<Result>> = _downloadState

    private var pendingJob: Job? = null

    fun download(url: String) {
        // Cancels an unfinished earlier download, so two quick calls post only the second URL's
        // result.
        pendingJob?.cancel(null)
        pendingJob = viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            _downloadState.value = Event(shareRepository.download(url))
        }
    }
}
