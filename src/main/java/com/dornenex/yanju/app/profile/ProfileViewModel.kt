package com.dornenex.yanju.app.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.MainStateHolder
import unnamed.SettingsSource
import unnamed.StateHolder2

@HiltViewModel
class ProfileViewModel @Inject constructor(
    stateHolder: StateHolder2,
    mainStateHolder: MainStateHolder,
    settingsSource: SettingsSource
) : ViewModel() {

    val accountLiveData = stateHolder.state.asLiveData()
    val statsLiveData = mainStateHolder.stateFlow.asLiveData()
    /**
     * Reads the settings once, when first observed. The block runs again only if it was cancelled
     * before it emitted.
     */
    val profileLiveData = liveData {
        emit(settingsSource.get())
    }
}
