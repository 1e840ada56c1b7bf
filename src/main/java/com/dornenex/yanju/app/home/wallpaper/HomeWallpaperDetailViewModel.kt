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
import unnamed.DownloadEvent
import unnamed.MainStateHolder
import unnamed.ShowcaseSource

@HiltViewModel
class HomeWallpaperDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    mainStateHolder: MainStateHolder,
    val shareRepository: ShowcaseSource,
) : ViewModel() {

    val uiState = mainStateHolder.data.asLiveData()

    /**
     * Kept in SavedStateHandle, so it survives process recreation. Observers skip repeated equal
     * values.
     */
    val previewing = savedStateHandle.getLiveData<Boolean>("previewing")
    val previewingState: LiveData<Boolean> = previewing.distinctUntilChanged()
    private val _downloadState = MutableLiveData<DownloadEvent<Pair<String, File>>>()
    val downloadState = _downloadState

    private var pendingJob: Job? = null

    fun search(query: String?) {
        // Cancelling first means only the latest query's job keeps running.
        pendingJob?.cancel(null)
        pendingJob = viewModelScope.launch {
            shareRepository.search(query)
        }
    }
}
