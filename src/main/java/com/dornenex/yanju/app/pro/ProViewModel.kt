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
import unnamed.ProProductEntity
import unnamed.Result
import com.dornenex.yanju.data.datas.ProProductData
import unnamed.ProStateSyncUseCase
import unnamed.ProfileState
import unnamed.RefreshContext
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
    @JvmField
    val productList: LiveData<List<*>?> = repository.products.asLiveData()

    private val _purchaseState = MutableLiveData<PaymentState>()
    val purchaseState: LiveData<PaymentState> = _purchaseState

    private val _selectedIndex = MutableLiveData<Int?>()
    @JvmField val selectedIndex: MutableLiveData<Int?> = _selectedIndex

    /**
     * Kept in SavedStateHandle, so the selection survives process recreation. The default 0
     * preselects the first product.
     */
    private val _selectedProductIndexData = savedStateHandle.getLiveData("selectedProductIndex", 0)
    /**
     * Selecting the same card again does not notify observers.
     */
    @JvmField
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

    /**
     * The products as the Java handlers read them: RipeValue(list of ProProductEntity), null until
     * loaded. Its value is read straight from the repository, so it is current without observers.
     */
    @JvmField
    val products: LiveData<Result?> = object : LiveData<Result?>() {
        override fun getValue(): Result? =
            repository.products.value?.let { list -> RipeValue(list.map { it.toEntity() }) }
    }

    /** The products (see products) under the name the purchase handler (CalendarUpdater kind 12) reads. */
    @JvmField
    val mutableSelectedIndex: LiveData<Result?> = products

    /** The result of the last pro-state check (refresh); a handler resets it to null once shown. */
    @JvmField
    val proStateResult = MutableLiveData<Result?>()

    private fun ProProductData.toEntity() =
        ProProductEntity(productId.toString(), productName, price, originPrice, isDiscount == 1)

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

    /** The signed-in user (null when nobody is), for the subscribe that waits for a sign-in. */
    @Suppress("UNCHECKED_CAST")
    val account: LiveData<ProfileState?> = (accountHolder.state as kotlinx.coroutines.flow.Flow<ProfileState?>).asLiveData()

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
        viewModelScope.launch(RefreshContext) {
            _loading.value = true
            try {
                val state = settings.execute(ScheduleParams(true))
                proStateResult.value = state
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
