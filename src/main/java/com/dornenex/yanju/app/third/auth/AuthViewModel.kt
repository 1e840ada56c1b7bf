package com.dornenex.yanju.app.third.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.AuthRepository
import unnamed.JobState
import unnamed.StateHolder

@HiltViewModel
class AuthViewModel @Inject constructor(
    stateHolder: StateHolder,
    val authRepository: AuthRepository,
) : ViewModel() {

    /**
     * Collected only while observed.
     */
    val accountLiveData = stateHolder.state.asLiveData()

    val authResultLiveData = MutableLiveData<JobState<Unit>?>()
    /**
     * Same instance as authResultLiveData.
     */
    val authResult = authResultLiveData

}
