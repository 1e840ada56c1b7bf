package com.dornenex.yanju.app.third.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.LoginFlowUseCase
import unnamed.Result
import unnamed.StateHolder2

@HiltViewModel
class AuthViewModel @Inject constructor(
    stateHolder: StateHolder2,
    /** The sign-in (AuthSignInContinuation calls signIn with the account the platform answered). */
    val authRepository: LoginFlowUseCase,
) : ViewModel() {

    /**
     * Collected only while observed.
     */
    @JvmField
    val accountLiveData = stateHolder.state.asLiveData()

    /** The sign-in's answer: RipeValue(Unit) or the FailureResult; null once handled. */
    @JvmField
    val authResultLiveData = MutableLiveData<Result?>()
    /**
     * Same instance as authResultLiveData.
     */
    @JvmField
    val authResult = authResultLiveData

    /** The sign-in's answer as AuthActivity reads it: same instance as authResultLiveData. */
    @JvmField val signInResult = authResultLiveData

    /** Turns true once a sign-in succeeded (AuthActivity then closes). */
    @JvmField val signInSuccess = MutableLiveData<Boolean>()

}
