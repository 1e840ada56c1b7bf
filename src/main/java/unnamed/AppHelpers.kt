package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.dornenex.yanju.R
import com.squareup.moshi.Types
import kotlinx.coroutines.delay
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

/**
 * Retrying for server calls, the consent text with its two links, and type helpers.
 */
object AppHelpers {

    /**
     * Runs block up to maxCount times, waiting a little longer before each new try, and returns
     * the first result; the last failure is rethrown.
     */
    @JvmStatic
    suspend fun <T> repeatWithDelay(maxCount: Int, block: suspend () -> T): T {
        var attempt = 0
        while (true) {
            try {
                return block()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                attempt++
                if (attempt >= maxCount) throw e
                delay(500L * attempt)
            }
        }
    }

    @JvmStatic
    fun listTypeOf(elementType: Type): Type = Types.newParameterizedType(List::class.java, elementType)

    @JvmStatic
    fun typesEqual(first: GenericArrayType, second: GenericArrayType): Boolean = Types.equals(first, second)

    /**
     * The privacy-consent text: the template filled with the terms and privacy labels, each label
     * a link that runs its action.
     */
    @JvmStatic
    fun buildTermsSpannable(context: Context, openTerms: () -> Any?, openPrivacy: () -> Any?): SpannableString {
        val terms = context.getString(R.string.pp_tos_terms_of_service)
        val privacy = context.getString(R.string.pp_tos_privacy_policy)
        val text = context.getString(R.string.pp_tos_dialog_template, terms, privacy)
        val spannable = SpannableString(text)
        link(spannable, text.indexOf(terms), terms.length, openTerms)
        link(spannable, text.indexOf(privacy), privacy.length, openPrivacy)
        return spannable
    }

    private fun link(spannable: SpannableString, start: Int, length: Int, action: () -> Any?) {
        if (start < 0) return
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
