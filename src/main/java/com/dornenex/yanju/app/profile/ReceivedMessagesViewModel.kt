/*
 * Shows received messages split into tabs. The selected tab lives in the saved state under "tab",
 * passes a distinct-value filter, and switchMap then swaps in a new message source for each new
 * tab. getMessages(true) and getMessages(false) are also offered as lazily created LiveData.
 */
package com.dornenex.yanju.app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import unnamed.MessageRepository
import unnamed.PaginationEntity
import unnamed.ProfileState
import unnamed.ReceivedMessagesLiveData
import unnamed.StateHolder2

@HiltViewModel
class ReceivedMessagesViewModel @Inject constructor(
    @JvmField val savedStateHandle: SavedStateHandle,
    stateHolder: StateHolder2,
    val receivedMessageRepository: MessageRepository
) : ViewModel() {

    @JvmField
    val accountLiveData: LiveData<ProfileState?> = (stateHolder.state as Flow<ProfileState?>).asLiveData()

    /**
     * getLiveData with default 0 keeps the chosen tab across process recreation and opens on tab 0
     * the first time.
     */
    private val tabLiveData = savedStateHandle.getLiveData("tab", 0)
    /**
     * Without this filter, setting the same tab again would make switchMap drop and rebuild the
     * message source.
     */
    @JvmField
    val distinctTabLiveData: LiveData<Int> = tabLiveData.distinctUntilChanged()

    /**
     * This is a Lazy, not a LiveData: getMessages(true) is called on the first value read only,
     * and later reads share that one LiveData.
     */
    val unreadCount = lazy {
        receivedMessageRepository.getMessages(true).asLiveData()
    }

    /**
     * Same as unreadCount, but with getMessages(false).
     */
    val readCount = lazy {
        receivedMessageRepository.getMessages(false).asLiveData()
    }

    /**
     * Tab 0 maps to getMessages(true); every other value maps to getMessages(false). The stored
     * messages are cleared first when the screen was opened for new ones (invalidate_cache).
     */
    @JvmField
    val messagesByTabLiveData: LiveData<PaginationEntity> = distinctTabLiveData.switchMap { tab ->
        liveData { ReceivedMessagesLiveData(this@ReceivedMessagesViewModel, if (tab == 0) 1 else 0).emitSource(this) }
    }
}
