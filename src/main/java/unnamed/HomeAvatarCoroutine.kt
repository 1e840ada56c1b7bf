package unnamed

import com.dornenex.yanju.app.home.avatar.HomeAvatarViewModel
import com.dornenex.yanju.data.datas.HomeAvatarBannerData
import com.squareup.moshi.Moshi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads the avatar banner (avatar/banner) into the view model's banner LiveData: the banner when
 * the server has one, null when it has none or the request fails.
 */
class HomeAvatarCoroutine(
    val viewModel: HomeAvatarViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = fetchAvatarBanner(viewModel.repository)
        viewModel.mutableTab.value = if (result is RipeValue) result.data else null
    }
}

/** The avatar banner as a RipeValue, or the failure as FailureResult. */
suspend fun fetchAvatarBanner(repository: HomeAvatarRepository): Result =
    try {
        RipeValue(withContext(repository.scope) {
            val body = AppHelpers.repeatWithDelay(3) { repository.remoteSource.value.getBanner() }.string()
            val data = Moshi.Builder().build().adapter(HomeAvatarBannerData::class.java).fromJson(body)
                ?: throw IllegalStateException("Empty avatar banner")
            HomeAvatarBannerEntity(data.bannerId, data.preview, data.jumpType, data.jumpContent)
        })
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        FailureResult(e)
    }
