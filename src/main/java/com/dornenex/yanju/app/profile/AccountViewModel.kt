package com.dornenex.yanju.app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.HomeAvatarRepository
import unnamed.JobState
import unnamed.MainStateHolder
import unnamed.SaveAppTokenUseCase
import unnamed.SessionResetter
import unnamed.StateHolder2
import unnamed.UserLookupCall

@HiltViewModel
class AccountViewModel @Inject constructor(
    stateHolder: StateHolder2,
    mainStateHolder: MainStateHolder,
    private val accountRepository: SaveAppTokenUseCase,
    private val messageRepository: SessionResetter,
    private val homeAvatarRepository: HomeAvatarRepository,
    private val backgroundRepository: UserLookupCall
) : ViewModel() {

    /**
     * asLiveData collects the account flow only while this LiveData has an active observer.
     */
    val accountLiveData = stateHolder.state.asLiveData()
    val statusLiveData = mainStateHolder.stateFlow.asLiveData()

    val editableNameLiveData = MutableLiveData<String?>()
    /**
     * Same instance as editableNameLiveData, so a value posted to either reaches observers of
     * both.
     */
    val editableName = editableNameLiveData

    /**
     * Kept outside LiveData, so changing it notifies no observer.
     */
    private var profileState: JobState<Unit>? = null

    val profileUpdateLiveData = MutableLiveData<JobState<Unit>?>()

    val avatarUpdateResultLiveData = MutableLiveData<JobState<Unit>?>()
    /**
     * Same object as avatarUpdateResultLiveData. The same holds for backgroundUpdate below.
     */
    val avatarUpdateResult = avatarUpdateResultLiveData
    val backgroundUpdateLiveData = MutableLiveData<JobState<Unit>?>()
    val backgroundUpdate = backgroundUpdateLiveData
}
