package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.MimeTypeMap
import com.dornenex.yanju.data.datas.HomeUploadImageResultData
import com.dornenex.yanju.data.datas.UploadParamsData
import com.squareup.moshi.Moshi
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Uploads the payload's images and publishes them: asks upload/params for a storage token and
 * path, puts each image (a JPEG re-compressed at quality 80, other types copied as they are) into
 * the storage (UploadService, upload/file), then submits the picture ids in picking order with
 * upload/submit. Any failure is thrown.
 */
class ImageUploadTask(
    private val runner: SafeTaskRunner,
    private val payload: UploadPayload,
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        require(payload.callback.isNotEmpty()) { "No images to upload" }
        val api = runner.lazyValue.value
        val params = AppHelpers.repeatWithDelay(3) { api.getParams("image") }
        val cacheDir = File(runner.context.cacheDir, "upload").apply { mkdirs() }
        val results = payload.callback.mapIndexed { index, uri ->
            scope.async { uploadOne(uri, index, cacheDir, params) }
        }.awaitAll()
        val picIds = results.joinToString(",") { it.picId.toString() }
        AppHelpers.repeatWithDelay(3) {
            api.submit(payload.button, payload.typeId, picIds, payload.title, payload.some)
        }
        return Unit
    }

    private fun uploadOne(uri: android.net.Uri, index: Int, cacheDir: File, params: UploadParamsData): HomeUploadImageResultData {
        val resolver = runner.context.contentResolver
        val mimeType = resolver.getType(uri)
        val suffix = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "img"
        val file = File(cacheDir, "$index.$suffix")
        try {
            val input = resolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
            input.use { stream ->
                FileOutputStream(file).use { out ->
                    if (mimeType == "image/jpeg") {
                        val bitmap = BitmapFactory.decodeStream(stream) ?: throw IOException("Not an image: $uri")
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
                        bitmap.recycle()
                    } else {
                        stream.copyTo(out)
                    }
                }
            }
            if (file.length() <= 0) throw IllegalArgumentException("Copied file is empty")
            val reply = runner.database.get().uploadFile(file, params.path, params.uploadToken,
                runner.preferences.getString("app_token", null))
            return Moshi.Builder().build().adapter(HomeUploadImageResultData::class.java).fromJson(reply)
                ?: throw IOException("Empty upload result")
        } finally {
            file.delete()
        }
    }
}
