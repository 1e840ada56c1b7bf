/*
 * Starts paying for an order whose product entity carries a type and a config string. Type 1 runs
 * PayTaskCoroutine with the config on the billing wrapper's dispatcher. Type 2 registers with the
 * WeChat SDK and sends a PayReq filled from the config's JSON. Type 3 sends a QQ wallet PayApi
 * built the same way, and any other type throws IllegalArgumentException.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mobileqq.openpay.api.OpenApiFactory
import com.tencent.mobileqq.openpay.data.pay.PayApi
import com.dornenex.yanju.app.pro.ProFragment

import kotlinx.coroutines.withContext

import org.json.JSONObject

class PaymentOrderCoroutine(
    private val proFragment: ProFragment,
    private val activity: FragmentActivity,
    private val payResult: Result<ProductOrderEntity>
) {

    suspend operator fun invoke() {
        val billingClient = proFragment.billingClient
        // payResult must be a ripe result, since any other kind makes this cast throw.
        val product = (payResult as Result.Ripe<*>).data as ProductOrderEntity
        // The billing bridge must be the BillingClientWrapperImpl, whose dispatcher type 1 uses.
        val paymentClient = billingClient as BillingClientWrapperImpl
        when (product.type) {
            1 -> {
                withContext(paymentClient.dispatcher) {
                    PayTaskCoroutine(activity, product.config)()
                }
            }
            2 -> {
                // 微信支付
                val msgApi = WXAPIFactory.createWXAPI(activity, null)
                msgApi.registerApp("YOUR_WECHAT_APP_ID")
                // optString does not throw on absent keys, so a config missing a field still
                // produces a request.
                val data = JSONObject(product.config)
                val request = PayReq().apply {
                    appId = data.optString("appid")
                    partnerId = data.optString("partnerid")
                    prepayId = data.optString("prepayid")
                    packageValue = data.optString("package")
                    nonceStr = data.optString("noncestr")
                    timeStamp = data.optString("timestamp")
                    sign = data.optString("sign")
                }
                msgApi.sendReq(request)
            }
            3 -> {
                // QQ支付
                val openApi = OpenApiFactory.getInstance(activity, "YOUR_QQ_APP_ID")
                // Without the QQ app installed, the user is told so and no request is sent.
                if (!openApi.isMobileQQInstalled) {
                    activity.showToast("没有安装QQ")
                    return
                }
                // This config uses camel-case keys, unlike the lowercase WeChat keys read above.
                val data = JSONObject(product.config)
                openApi.execApi(
                    PayApi().apply {
                        appId = data.optString("appId")
                        // serialNumber and timeStamp come from the device clock, not from the
                        // order config.
                        serialNumber = System.currentTimeMillis().toString()
                        callbackScheme = "qwallet.example.app"
                        tokenId = data.optString("tokenId")
                        pubAcc = data.optString("pubAcc")
                        nonce = data.optString("nonce")
                        timeStamp = System.currentTimeMillis()
                        bargainorId = data.optString("bargainorId")
                        sig = data.optString("sign")
                        sigType = "MD5"
                    }
                )
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }
}
