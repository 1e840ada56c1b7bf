/*
 * Provides three payment channels behind PaymentDelegate. A bottom sheet lets the user pick a
 * channel and reports its type code, and handlePayment later sends a response of that type to the
 * matching SDK. Each route parses response.data as a JSON object and copies its fields into that
 * SDK's request. Only the Alipay route waits for a result, which it computes on the supplied
 * context and posts to the default EventBus. The WeChat and QQ routes send their request and
 * return, so this class reports no outcome for them.
 */
package com.dornenex.yanju.app.third.pay

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.alipay.sdk.app.PayTask
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mobileqq.openpay.api.OpenApiFactory
import com.tencent.mobileqq.openpay.data.pay.PayApi
import com.dornenex.yanju.R
import com.dornenex.yanju.app.third.pay.databinding.DialogPayMethodsBinding

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import org.json.JSONObject

import unnamed.DialogWindowUtils
import unnamed.PaymentDelegate
import unnamed.PaymentResponse
import unnamed.EmptyMarker
import unnamed.ErrorResult2
import unnamed.ObjectUtils

/**
 * coroutineScope is used only as the context that the Alipay call runs in through withContext,
 * never as a scope.
 */
class PaymentDelegateImpl(
    private val coroutineScope: CoroutineContext
) : PaymentDelegate {

    override fun selectPaymentMethods(
        fragment: Fragment,
        callback: (type: Int) -> Unit
    ): Boolean {
        // Every path returns true. When the fragment has no view or no context, the method returns
        // early, no sheet appears and the callback is never called.
        if (fragment.view == null) {
            return true
        }
        val context = fragment.context ?: return true

        val dialog = BottomSheetDialog(context, R.style.Theme_Design_Light_BottomSheetDialog)
        val container = DialogPayMethodsBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(container.root)
        DialogWindowUtils.setupWindow(dialog)
        // These codes match the types in handlePayment: 1 Alipay, 2 WeChat, 3 QQ.
        // The sheet closes once a method is chosen.
        container.wechatPay.setOnClickListener {
            dialog.dismiss()
            callback(2)
        }
        container.aliPay.setOnClickListener {
            dialog.dismiss()
            callback(1)
        }
        container.qqPay.setOnClickListener {
            dialog.dismiss()
            callback(3)
        }
        dialog.show()
        // The observer is tied to the fragment's view lifecycle, so the sheet is dismissed when
        // the view is destroyed rather than staying attached to a dead view.
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        })
        return true
    }

    override suspend fun handlePayment(activity: Activity, response: PaymentResponse) {
        // A type code with no branch, such as 4, throws IllegalArgumentException.
        when (response.type) {
            1 -> { //支付宝
                aliPay(activity, response.data)
            }
            2 -> { //微信
                wechatPay(activity, response.data)
            }
            3 -> { //qq
                qqPay(activity, response.data)
            }
            else -> throw IllegalArgumentException()
        }
    }

    private suspend fun aliPay(activity: Activity, payInfo: String) {
        withContext(coroutineScope) {
            val payTask = PayTask(activity)
            // A payInfo that is not a JSON object throws JSONException here, which escapes
            // handlePayment, so nothing is posted.
            val payObject = JSONObject(payInfo)
            val response =
                payTask.payV2(payObject.optString("payStr"), true)

            // If the map has no resultStatus, get returns null and toString gives "null", so the
            // else branch posts "未知错误 null".
            val status = response["resultStatus"].toString()
            val result = when (status) {
                "9000" -> {
                    EmptyMarker.INSTANCE
                }
                "8000" -> {
                    ErrorResult2("订单处理中，请重启应用")
                }
                "4000" -> {
                    ErrorResult2(activity.getString(R.string.pay_failed))
                }
                "6004" -> {
                    ErrorResult2("支付结果未知，请重启应用")
                }
                "6001" -> {
                    ErrorResult2(activity.getString(R.string.pay_canceled))
                }
                else -> {
                    ErrorResult2("未知错误 $status")
                }
            }

            // Subscribers receive EmptyMarker only for status 9000 and an ErrorResult2 message for
            // every other status.
            EventBus.getDefault().post(result)
        }
    }

    private fun qqPay(context: Context, payInfo: String) {
        val openApi = OpenApiFactory.getInstance(context, "YOUR_QQ_APP_ID")
        // If QQ is not installed, the user only sees a toast, and no request is sent and nothing
        // is posted.
        if (!openApi.isMobileQQInstalled) {
            ObjectUtils.showToast(context, "没有安装QQ")
            return
        }
        val json = JSONObject(payInfo)
        val payApi = PayApi()
        payApi.appId = json.optString("appId")
        // serialNumber and timeStamp read the clock separately, so the two values can differ by a
        // millisecond.
        payApi.serialNumber = System.currentTimeMillis().toString()
        payApi.callbackScheme = "qwallet.example.app"
        payApi.tokenId = json.optString("tokenId")
        payApi.pubAcc = json.optString("pubAcc")
        payApi.nonce = json.optString("nonce")
        payApi.timeStamp = System.currentTimeMillis()
        payApi.bargainorId = json.optString("bargainorId")
        // The JSON key is "sign" but the field is sig, and sigType is fixed here instead of being
        // read from payInfo.
        payApi.sig = json.optString("sign")
        payApi.sigType = "MD5"
        openApi.execApi(payApi)
    }

    private fun wechatPay(context: Context, payInfo: String) {
        val wxApi = WXAPIFactory.createWXAPI(
            context,
            null

        )

        // The app is registered before sendReq. Request fields come from lowercase JSON keys, for
        // example "partnerid" becomes partnerId and "package" becomes packageValue.
        wxApi.registerApp("YOUR_WECHAT_APP_ID")

        val json = JSONObject(payInfo)

        val payReq = PayReq()

        payReq.appId = json.optString("appid")

        payReq.partnerId = json.optString("partnerid")

        payReq.prepayId = json.optString("prepayid")

        payReq.packageValue = json.optString("package")

        payReq.nonceStr = json.optString("noncestr")

        payReq.timeStamp = json.optString("timestamp")

        payReq.sign = json.optString("sign")

        // The method returns once the request is handed off, and it posts no result.
        wxApi.sendReq(payReq)
    }
}
