package unnamed

import com.qiniu.android.common.FixedZone
import com.qiniu.android.http.UrlConverter
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Puts one file into the upload storage through the Qiniu SDK's form upload, with the token and
 * path that upload/params gave. The storage is the app's server: every storage request of the SDK
 * goes to upload/file under the base URL the Retrofit services use (setting yanju.base_url).
 */
class UploadService(private val serviceFactory: ServiceFactory) {

    private val uploadManager: UploadManager by lazy {
        val baseUrl = serviceFactory.retrofit.baseUrl()
        val uploadUrl = baseUrl.resolve("upload/file").toString()
        val configuration = Configuration.Builder()
            .zone(FixedZone(arrayOf(baseUrl.host + ":" + baseUrl.port)))
            .useHttps(baseUrl.isHttps)
            .urlConverter(UrlConverter { uploadUrl })
            .build()
        UploadManager(configuration)
    }

    /**
     * Uploads file under the storage path (the file's name is appended to it) and answers the
     * storage's JSON reply as text; a failed upload is thrown (UploadCompletionCallback). The
     * signed-in user's app token goes along as the custom form value x:app_token.
     */
    suspend fun uploadFile(file: File, path: String?, uploadToken: String?, appToken: String?): String {
        if (uploadToken.isNullOrEmpty()) {
            throw IllegalArgumentException("No upload token")
        }
        val key = if (path == null) null else path + file.name
        val params = if (appToken.isNullOrEmpty()) emptyMap() else mapOf("x:app_token" to appToken)
        val options = UploadOptions(params, null, false, null, null)
        return suspendCancellableCoroutine<Any?> { continuation ->
            uploadManager.put(file, key, uploadToken, UploadCompletionCallback(continuation), options)
        } as String
    }
}
