package com.dornenex.yanju.app.pro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.github.lantedor.tools.arch.Event
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.HolderOwner
import unnamed.MainStateHolder
import unnamed.PaymentResponse
import unnamed.ProStateEntity
import unnamed.ProStateSyncUseCase
import unnamed.ProfileState
import unnamed.RipeValue
import unnamed.ScheduleParams
import unnamed.StateHolder2

class ProViewModel @Inject constructor(
    @JvmField val savedStateHandle: SavedStateHandle,
    private val accountHolder: StateHolder2,
    @Suppress("UNUSED_PARAMETER") userHolder: MainStateHolder,
    @JvmField val repository: HolderOwner,
    private val settings: ProStateSyncUseCase,
) : ViewModel() {

    /** The products on sale (ProProductData); null until loaded. */
    val productList: LiveData<List<*>?> = repository.products.asLiveData()

    private val _purchaseState = MutableLiveData<PaymentState>()
    val purchaseState: LiveData<PaymentState> = _purchaseState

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

    /** An order the server created, to hand to the chosen pay app (once). */
    val orderEvent = MutableLiveData<Event<PaymentResponse>>()

    init {
        _selectedIndex.value = _selectedProductIndexData.value
        viewModelScope.launch {
            try {
                repository.initHolder()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // Fallback text for when the exception has no message.
                mutableErrorEvent.value = e.message ?: "未知错误"
            }
        }
    }

    /** True when someone is signed in (orders may require it: "auth_before_payment"). */
    fun isSignedIn(): Boolean = accountHolder.state.value is ProfileState

    fun selectProduct(index: Int) {
        _selectedProductIndexData.value = index
        _selectedIndex.value = index
    }

    /** Creates the order for [productId] paid with [payType]; the answer arrives on orderEvent. */
    fun createOrder(productId: Long, payType: Int) {
        viewModelScope.launch {
            _loading.value = true
            try {
                orderEvent.value = Event(repository.createOrder(productId, payType))
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                mutableErrorEvent.value = e.message ?: "未知错误"
            } finally {
                _loading.value = false
            }
        }
    }

    /**
     * Reads the pro state and the products from the server again (after a payment). Loading is
     * always reset in finally.
     */
    fun refresh() {
        viewModelScope.launch {
            _loading.value = true
            try {
                val state = settings.execute(ScheduleParams(true))
                if (state is RipeValue && (state.data as? ProStateEntity)?.isPro == true) {
                    _purchaseState.value = PaymentState.Success
                }
                repository.refreshEntityState()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                mutableErrorEvent.value = e.message ?: "未知错误"
            } finally {
                _loading.value = false
            }
        }
    }
}
