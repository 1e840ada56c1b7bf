/*
 * Copies one picked image into the cache directory, uploads it and stores the parsed result under
 * its index in a shared map. JPEG images are decoded and re-encoded at quality 80, while other
 * types are copied byte for byte. The counter, map and mutex are passed in so that calls sharing
 * them get distinct file names and do not write to the map at the same time.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.collection.ArrayMap
import com.dornenex.yanju.data.datas.HomeUploadImageResultData
import com.dornenex.yanju.data.datas.UploadParamsData
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import com.squareup.moshi.Moshi
import kotlinx.coroutines.sync.Mutex
import okio.buffer
import okio.sink
import okio.source

internal suspend fun uploadImage(
    sl: SafeTaskRunner,
    uri: Uri,
    cacheDir: File,
    counter: AtomicInteger,
    data: UploadParamsData,
    mutex: Mutex,
    resultList: ArrayMap<Int, HomeUploadImageResultData>,
    index: Int,
) {
    val cr = sl.context.contentResolver
    val mimeType = cr.getType(uri)
    val suffix = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
    // The counter gives each copy a distinct name, e.g. a counter at 3 with a PNG gives 3.png and
    // leaves the counter at 4.
    val fileName = "${counter.getAndIncrement()}.$suffix"
    val file = File(cacheDir, fileName)
    AppUtils.ensureFileExists(file)
    // A null stream skips the copy, so the size check below decides whether to go on.
    sl.context.contentResolver.openInputStream(uri)?.use { fis: InputStream ->
        if (mimeType == "image/jpeg") {
            val bitmap = BitmapFactory.decodeStream(fis)
            FileOutputStream(file).use { fos: FileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
            }
            // The bitmap is not used after compression, so its pixel memory is freed here.
            bitmap.recycle()
        } else {
            fis.source().buffer().use { source ->
                file.sink().buffer().use { sink -> sink.writeAll(source) }
            }
        }
    }
    // Catches an empty copy before any upload request is sent.
    if (file.length() <= 0) {
        throw IllegalArgumentException("Copied file is empty")
    }
    val uploadService = (sl.database as dagger.Lazy<*>).get() as UploadService
    val appToken = sl.preferences.getString("app_token", null)
    val response = uploadService.uploadFile(file, data.path, data.uploadToken, appToken)
    val clazz = HomeUploadImageResultData::class.java
    val parsed = Moshi.Builder().build().adapter(clazz).fromJson(response)
        ?: throw IOException("Empty upload result")
    // Only the map insert is locked; the copy, upload and parse above run outside the lock.
    mutex.lock()
    try {
        resultList.put(index, parsed)
    } finally {
        mutex.unlock(null)
    }
}
