package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * The pay flow: a sheet to pick the pay method, then the hand-over of a created order to the
 * chosen pay app. Results arrive on the EventBus as MarkerInterface events (EmptyMarker when
 * paid, ErrorResult2 otherwise).
 */
interface PaymentDelegate : DelegateContract {
    /** Shows the pay-method sheet; [callback] gets 1 Alipay, 2 WeChat or 3 QQ. */
    fun selectPaymentMethods(fragment: Fragment, callback: (type: Int) -> Unit): Boolean

    /** Starts the pay app for the order the server created. */
    suspend fun handlePayment(activity: Activity, response: PaymentResponse)
}

/**
 * A created order: [type] is the pay method (1 Alipay, 2 WeChat, 3 QQ) and [data] the pay app's
 * order string / JSON from the server.
 */
data class PaymentResponse(val type: Int, val data: String)
