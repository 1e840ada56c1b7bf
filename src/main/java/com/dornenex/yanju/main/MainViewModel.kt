/*
 * Exposes the state holder's flow as LiveData for MainActivity. It starts one pro-state refresh
 * per view model in viewModelScope, so the refresh is cancelled when the view model is cleared.
 */
package com.dornenex.yanju.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.MainStateHolder
import unnamed.ProStateSource

class MainViewModel(
    @JvmField
    val savedStateHandle: SavedStateHandle,
    mainStateHolder: MainStateHolder,
    val proStateSource: ProStateSource,
) : ViewModel() {

    val state = mainStateHolder.stateFlow.asLiveData()

    init {
        viewModelScope.launch {
            proStateSource.refresh()
        }
    }
}
