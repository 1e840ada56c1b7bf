package com.dornenex.yanju.app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.github.lantedor.tools.arch.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import unnamed.AccountLoader
import kotlinx.coroutines.flow.Flow
import unnamed.AuthRepository
import unnamed.MainStateHolder
import unnamed.ProStateEntity
import unnamed.ProfileState
import unnamed.Result
import unnamed.SaveAppTokenUseCase
import unnamed.SessionResetter
import unnamed.StateHolder2
import unnamed.UserLookupCall

@HiltViewModel
class AccountViewModel @Inject constructor(
    stateHolder: StateHolder2,
    mainStateHolder: MainStateHolder,
    @JvmField val accountRepository: SaveAppTokenUseCase,
    @JvmField val messageRepository: SessionResetter,
    @JvmField val homeAvatarRepository: AuthRepository,
    @JvmField val backgroundRepository: UserLookupCall
) : ViewModel() {

    /**
     * asLiveData collects the account flow only while this LiveData has an active observer.
     */
    @JvmField
    val accountLiveData: LiveData<ProfileState?> = (stateHolder.state as Flow<ProfileState?>).asLiveData()
    @JvmField
    val statusLiveData: LiveData<ProStateEntity?> = (mainStateHolder.stateFlow as Flow<ProStateEntity?>).asLiveData()

    @JvmField
    val editableNameLiveData = MutableLiveData<Event<Result>?>()
    /**
     * Same instance as editableNameLiveData, so a value posted to either reaches observers of
     * both.
     */
    @JvmField
    val editableName = editableNameLiveData

    /**
     * The running account change. Kept outside LiveData, so changing it notifies no observer.
     */
    @JvmField
    var profileState: Job? = null

    @JvmField
    val profileUpdateLiveData = MutableLiveData<Event<Result>?>()

    @JvmField
    val avatarUpdateResultLiveData = MutableLiveData<Event<Result>?>()
    /**
     * Same object as avatarUpdateResultLiveData. The same holds for backgroundUpdate below.
     */
    @JvmField
    val avatarUpdateResult = avatarUpdateResultLiveData
    @JvmField
    val backgroundUpdateLiveData = MutableLiveData<Event<Result>?>()
    @JvmField
    val backgroundUpdate = backgroundUpdateLiveData

    /** The signed-in account under the name the logout flow reads (DispatchingLambda). */
    @JvmField
    val profile: LiveData<ProfileState?> = accountLiveData

    /**
     * Renames the signed-in user; the outcome is published in [editableName] (a failure is shown
     * as a toast). A rename or avatar upload still running is cancelled first.
     */
    fun rename(name: String) {
        profileState?.cancel()
        profileState = viewModelScope.launch {
            AccountLoader(this@AccountViewModel, name).load()
            profileState = null
        }
    }
}
