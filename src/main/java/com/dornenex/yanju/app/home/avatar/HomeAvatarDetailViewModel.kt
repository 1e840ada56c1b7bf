package com.dornenex.yanju.app.home.avatar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import unnamed.AvatarDataSource
import unnamed.AvatarRepository
import unnamed.LiveEvent
import unnamed.LoadResult
import unnamed.NamedFile
import unnamed.TaskHandle

class HomeAvatarDetailViewModel(
    handle: SavedStateHandle,
    dataSource: AvatarDataSource,
    avatarRepository: AvatarRepository
) : ViewModel() {
    val repository = avatarRepository
    val avatarFile = dataSource.data.asLiveData()
    /**
     * Kept in SavedStateHandle under "previewing", so it is restored with saved state. It stays
     * null until set.
     */
    val previewing = handle.getLiveData<Boolean>("previewing")
    /**
     * Observers fire only when the previewing value actually changes.
     */
    val distinctPreviewing = previewing.distinctUntilChanged()
    private val mutableFile = MutableLiveData<LiveEvent<LoadResult<NamedFile>>>()
    val fileState: MutableLiveData<LiveEvent<LoadResult<NamedFile>>>
        get() = mutableFile
    /**
     * Replaced by loadAvatar, which cancels the previous handle first.
     */
    var loadJob: TaskHandle? = null
}
