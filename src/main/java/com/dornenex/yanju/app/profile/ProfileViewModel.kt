/*
 * Turns the account and subscription state flows from the two holders into LiveData, and builds
 * the settings menu rows once from the settings source. The flows are collected only while a
 * screen observes them, and the menu block runs when its LiveData first gets an observer.
 */
package com.dornenex.yanju.app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import unnamed.MainStateHolder
import unnamed.ProStateEntity
import unnamed.ProfileState
import unnamed.RipeValue
import unnamed.SettingEntry
import unnamed.SettingsSource
import unnamed.StateHolder2

@HiltViewModel
class ProfileViewModel @Inject constructor(
    stateHolder: StateHolder2,
    mainStateHolder: MainStateHolder,
    settingsSource: SettingsSource
) : ViewModel() {

    /**
     * The cast to a nullable flow is unchecked, so the holder's element type must stay
     * ProfileState.
     */
    @JvmField
    val accountLiveData: LiveData<ProfileState?> = (stateHolder.state as Flow<ProfileState?>).asLiveData()
    @JvmField
    val statsLiveData: LiveData<ProStateEntity?> = (mainStateHolder.stateFlow as Flow<ProStateEntity?>).asLiveData()
    @JvmField
    val profileLiveData: LiveData<List<SettingEntry>> = liveData {
        // The menu rows (homepage/menu); a failed load leaves the section empty, and so hidden.
        @Suppress("UNCHECKED_CAST")
        val entries = (settingsSource.get() as? RipeValue)?.data as? List<SettingEntry>
        // orEmpty turns the null from either safe cast into an empty list, so exactly one list is
        // emitted whatever the source returns.
        emit(entries.orEmpty())
    }
}
