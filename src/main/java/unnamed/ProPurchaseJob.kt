package unnamed

import com.dornenex.yanju.app.pro.ProViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Buys [product] with [payType] (the pay sheet's choice): asks the server for the order through
 * ProViewModel.createOrder, whose answer arrives on its orderEvent. The last constructor argument
 * is the completion of the generated call form and is not needed.
 */
class ProPurchaseJob(
    private val viewModel: ProViewModel,
    private val product: ProProductEntity,
    private val payType: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.createOrder(product.id.toLong(), payType)
    }
}
