/*
 * Exposes the signed-in user holder's state flow to the home screen as LiveData, collected only
 * while it is observed.
 */
package com.dornenex.yanju.app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.StateHolder2 as DefaultSignedInUserHolder

@HiltViewModel
class HomeViewModel @Inject constructor(
    signedInUserHolder: DefaultSignedInUserHolder,
) : ViewModel() {

    @JvmField
    val flowLiveData = signedInUserHolder.state.asLiveData()
}
