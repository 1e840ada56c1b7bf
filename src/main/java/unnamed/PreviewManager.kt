package unnamed

import android.net.Uri
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Downloads the original picture of a detail screen (avatar, background, wallpaper, sticker) into
 * the cache, ready for MediaHelper.saveImage. Built by SwitchingProvider as
 * PreviewManager(Dispatchers.IO, serviceLocator).
 */
class PreviewManager(
    private val dispatcher: CoroutineDispatcher,
    private val serviceLocator: ServiceLocator2,
) {

    /**
     * RipeValue(Pair(url, file)) once the whole file is written, FailureResult on any error. The
     * file is named after the URL's last path segment, so the caller can take the type from it;
     * a repeated download of the same URL overwrites it.
     */
    suspend fun download(url: String): Result = withContext(dispatcher) {
        try {
            val directory = File(serviceLocator.host.context.cacheDir, "downloads")
            directory.mkdirs()
            val name = Uri.parse(url).lastPathSegment?.takeIf { it.isNotBlank() }
                ?: url.hashCode().toString()
            val file = File(directory, name)
            DownloadToFileJob(serviceLocator, url, file).invoke()
            RipeValue(Pair(url, file))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FailureResult(e)
        }
    }

    /**
     * The background detail screen's favourite button: tells the server (background/collect) that
     * the background is a favourite of the user, or no longer one. Runs in the app-wide scope, so
     * leaving the screen does not cancel it; a failure leaves the favourite as it was.
     */
    fun toggleFavorite(item: BackgroundItem?) {
        val id = item?.id ?: return
        serviceLocator.scope.get().launch(dispatcher) {
            try {
                serviceLocator.serviceFactoryProvider.get().create(StateValue::class.java).toggleFavorite(id).close()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Analytics.logEvent("background_favorite_failed", e.toString())
            }
        }
    }
}
