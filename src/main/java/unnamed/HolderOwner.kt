package unnamed

import com.dornenex.yanju.data.datas.ProProductData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The pro screen's server side: the products on sale (order/vip/product) and the orders created
 * for them (order/create). Whether the user is pro is not decided here: that is the server's pro
 * state (ProStateSyncUseCase), read again after a payment.
 */
class HolderOwner(
    @JvmField val dispatcher: CoroutineDispatcher,
    private val serviceFactory: ServiceFactory,
) {
    /** Created on first use, so the service factory is not called during construction. */
    @JvmField
    val api: Lazy<DiscoverApiService> = lazy { serviceFactory.create(DiscoverApiService::class.java) }

    private val mutableProducts = MutableStateFlow<List<ProProductData>?>(null)

    /** The products on sale; null until the first answer. */
    @JvmField
    val products: StateFlow<List<ProProductData>?> = mutableProducts

    /** Loads the products once; later calls keep the loaded list. Throws when the call fails. */
    suspend fun initHolder() {
        if (mutableProducts.value == null) {
            refreshEntityState()
        }
    }

    /** Reads the products from the server again. Throws when the call fails. */
    suspend fun refreshEntityState() {
        val list = withContext(dispatcher) {
            AppHelpers.repeatWithDelay(RETRIES) {
                api.value.getVipProducts()
            }
        }
        mutableProducts.value = list
    }

    /**
     * Creates an order for [productId] paid with [payType] (1 Alipay, 2 WeChat, 3 QQ). The answer's
     * "config" is what the pay app needs (Alipay payStr / WeChat / QQ keys). Throws when the server
     * refuses (e.g. 401: sign-in required) or the answer has no config.
     */
    suspend fun createOrder(productId: Long, payType: Int): PaymentResponse = withContext(dispatcher) {
        val body: ResponseBody = api.value.createOrder(productId.toString(), payType)
        val json = JSONObject(body.use { it.string() })
        PaymentResponse(payType, json.getString("config"))
    }

    private companion object {
        const val RETRIES = 3
    }
}
