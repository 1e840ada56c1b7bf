package unnamed

import androidx.collection.ArrayMap
import com.dornenex.yanju.data.datas.HomeUploadImageResultData
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Mutex

/**
 * Uploads the payload's images and publishes them: asks upload/params for a storage token and
 * path, puts each image into the storage (uploadImage: a JPEG re-compressed at quality 80, other
 * types copied as they are, through UploadService), then submits the picture ids in picking order
 * with upload/submit. Any failure is thrown.
 */
class ImageUploadTask(
    private val runner: SafeTaskRunner,
    private val payload: UploadPayload,
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        require(payload.callback.isNotEmpty()) { "No images to upload" }
        val api = runner.lazyValue.value
        val params = AppHelpers.repeatWithDelay(3) { api.getParams("image") }
        val cacheDir = File(runner.context.cacheDir, "upload")
        val counter = AtomicInteger()
        val mutex = Mutex()
        val results = ArrayMap<Int, HomeUploadImageResultData>()
        payload.callback.mapIndexed { index, uri ->
            scope.async { uploadImage(runner, uri, cacheDir, counter, params, mutex, results, index) }
        }.awaitAll()
        val picIds = payload.callback.indices.joinToString(",") { index ->
            (results[index] ?: throw IllegalStateException("No upload result for image $index")).picId.toString()
        }
        AppHelpers.repeatWithDelay(3) {
            api.submit(payload.button, payload.typeId, picIds, payload.title, payload.some)
        }
        return Unit
    }
}
