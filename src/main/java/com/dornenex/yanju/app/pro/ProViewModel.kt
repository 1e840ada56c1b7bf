package com.dornenex.yanju.app.pro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import unnamed.ErrorResult3
import unnamed.HolderOwner
import unnamed.MainStateHolder
import unnamed.ProStateSyncUseCase
import unnamed.RefreshContext
import unnamed.StateHolder2
import unnamed.launch

class ProViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    productsHolder: StateHolder2,
    userHolder: MainStateHolder,
    private val repository: HolderOwner,
    private val settings: ProStateSyncUseCase,
) : ViewModel() {

    val productList = productsHolder.state.asLiveData()

    val purchaseState = userHolder.state.asLiveData()

    private val _selectedIndex = MutableLiveData<Int?>()
    val selectedIndex: LiveData<Int?> = _selectedIndex

    /**
     * Kept in SavedStateHandle, so the selection survives process recreation. The default 0
     * preselects the first product.
     */
    private val _selectedProductIndexData = savedStateHandle.getLiveData("selectedProductIndex", 0)
    /**
     * Selecting the same card again does not notify observers.
     */
    val selectedProductIndexData: LiveData<Int> = _selectedProductIndexData
        .distinctUntilChanged()

    /**
     * Mutable and public so the fragment can clear it. Null means there is no error to show.
     */
    val mutableErrorEvent = MutableLiveData<String?>()
    val errorEvent: LiveData<String?> = mutableErrorEvent

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    init {
        viewModelScope.launch {
            try {
                repository.initHolder()
            } catch (e: ErrorResult3) {
                // Fallback text for when the exception has no message.
                mutableErrorEvent.value = e.message ?: "未知错误"
            }
        }
    }

    fun selectProduct(index: Int) {
        _selectedProductIndexData.value = index
    }

    fun refresh() {
        // Loading is always reset in finally. Only ErrorResult3 becomes an error event; other
        // exceptions still propagate after loading is reset.
        viewModelScope.launch(RefreshContext) {
            _loading.value = true
            try {
                settings.refreshFromServer()
                repository.refreshEntityState()
            } catch (e: ErrorResult3) {
                mutableErrorEvent.value = e.message ?: "未知错误"
            } finally {
                _loading.value = false
            }
        }
    }
}
