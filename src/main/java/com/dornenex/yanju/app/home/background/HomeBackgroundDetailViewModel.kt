/*
 * Holds the detail screen's state: a preview flag kept in the saved state, favorite state mirrored
 * from the main state flow, and the current preview download job with its result events.
 */
package com.dornenex.yanju.app.home.background

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import com.github.lantedor.tools.arch.Event
import java.io.File
import unnamed.PreviewManager
import kotlinx.coroutines.Job as JobState
import unnamed.MainStateHolder
import unnamed.Result

class HomeBackgroundDetailViewModel(
    savedStateHandle: SavedStateHandle,
    mainState: MainStateHolder,
    val repository: PreviewManager,
) : ViewModel() {

    var previewJob: JobState? = null

    val backgrounds = mainState.stateFlow.asLiveData()

    val previewing = savedStateHandle.getLiveData<Boolean>("previewing")
    val distinctPreviewing = previewing.distinctUntilChanged()

    val previewingState = MutableLiveData<Event<Result>>()
    /**
     * This is the same object as previewingState, so downloads posted by loadPreview reach the
     * fragment's events observer.
     */
    val events = previewingState
}
