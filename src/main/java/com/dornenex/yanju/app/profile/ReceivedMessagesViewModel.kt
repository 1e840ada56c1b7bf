package com.dornenex.yanju.app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import unnamed.MessageRepository
import unnamed.PaginationEntity
import unnamed.ProfileState
import unnamed.StateHolder2

@HiltViewModel
class ReceivedMessagesViewModel @Inject constructor(
    @JvmField val savedStateHandle: SavedStateHandle,
    stateHolder: StateHolder2,
    private val receivedMessageRepository: MessageRepository
) : ViewModel() {

    @JvmField
    val accountLiveData: LiveData<ProfileState?> = (stateHolder.state as Flow<ProfileState?>).asLiveData()

    /**
     * The tab is saved under "tab", so it survives process recreation. It is 0 when nothing has
     * been stored.
     */
    private val tabLiveData = savedStateHandle.getLiveData("tab", 0)
    /**
     * Setting the same tab again does not rebuild the switchMap source.
     */
    @JvmField
    val distinctTabLiveData: LiveData<Int> = tabLiveData.distinctUntilChanged()

    /**
     * Lazy, so a query starts only once its tab is first shown.
     */
    private val unreadCount by lazy {
        receivedMessageRepository.getMessages(true).asLiveData()
    }

    private val readCount by lazy {
        receivedMessageRepository.getMessages(false).asLiveData()
    }

    /**
     * Tab 0 maps to getMessages(true); every other value maps to getMessages(false).
     */
    @JvmField
    val messagesByTabLiveData: LiveData<PaginationEntity> =
        distinctTabLiveData.switchMap { tab -> if (tab == 0) unreadCount else readCount }
}
