package unnamed

import com.dornenex.yanju.app.home.sticker.HomeStickerViewModel
import com.dornenex.yanju.data.datas.HomeStickerBannerData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Started by HomeStickerViewModel: loads the sticker tab's banner (cached in the preferences
 * after the first fetch) and posts it to mutableStickers as a FaceBannerData, or null when there
 * is none or it could not be loaded, so the list below still appears.
 */
class LoadStickersBlock(private val viewModel: HomeStickerViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use; a lambda object needs no completion. */
    constructor(
        viewModel: HomeStickerViewModel,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val banner = try {
            val result = withContext(viewModel.repository.dispatcher) { StickerBannerLoader(viewModel.repository).load() }
            ((result as? RipeValue)?.data as? HomeStickerBannerData)?.let { FaceBannerData.from(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        (viewModel.mutableStickers as androidx.lifecycle.MutableLiveData<Any?>).value = banner
    }
}
