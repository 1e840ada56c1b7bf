package com.dornenex.yanju.app.home.avatar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.github.lantedor.tools.arch.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.HomeAvatarEntity
import unnamed.MainStateHolder
import unnamed.PreviewManager
import unnamed.Result

class HomeAvatarDetailViewModel(
    handle: SavedStateHandle,
    mainState: MainStateHolder,
    val repository: PreviewManager
) : ViewModel() {
    /** The pro state (ProStateEntity or null): the HD cover and low-resolution hint follow it. */
    @Suppress("UNCHECKED_CAST")
    val proState = (mainState.stateFlow as Flow<Any?>).asLiveData()
    /**
     * The avatar shown in the circular preview, null when none is previewed. Kept in
     * SavedStateHandle under "previewing", so it is restored with saved state.
     */
    val previewing: MutableLiveData<HomeAvatarEntity?> = handle.getLiveData("previewing")
    /**
     * Observers fire only when the previewed avatar actually changes.
     */
    val distinctPreviewing: LiveData<HomeAvatarEntity?> = previewing.distinctUntilChanged()
    private val mutableFile = MutableLiveData<Event<Result>>()
    /** Each finished HD download: RipeValue(Pair(name, file)) or FailureResult, handled once. */
    val fileState: MutableLiveData<Event<Result>>
        get() = mutableFile
    /**
     * Replaced by loadAvatar, which cancels the previous job first.
     */
    var loadJob: Job? = null

    /** Downloads the original picture at url; the outcome arrives through fileState. */
    fun download(url: String) {
        loadJob?.cancel(null)
        loadJob = viewModelScope.launch {
            mutableFile.value = Event(repository.download(url))
        }
    }
}
