/*
 * Uploads a picked image as the user's avatar. The image is center-cropped to 512 by 512 through
 * Glide and written as JPEG into a fixed cache file. The file is then sent with upload parameters
 * fetched from the task API and the stored app token, and the service's JSON answer is parsed for
 * the new avatar.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri

import com.bumptech.glide.Glide
import com.dornenex.yanju.data.datas.UploadParamsData
import com.dornenex.yanju.data.datas.UploadUserAvatarResultData
import com.squareup.moshi.Moshi

import java.io.File

class AvatarUploadCoroutine(
    private val host: UserSessionStore,
    private val imageUri: Uri,
) {

    /**
     * Returns the uploaded avatar's headImg as RipeValue; failures propagate as exceptions, and
     * the finally block deletes the cache file on every exit.
     */
    suspend operator fun invoke(): Result {
        val file = File(host.context.cacheDir, "avatar_to_upload.jpg")
        AppUtils.ensureFileExists(file)
        try {
            // get() blocks the calling thread until Glide has loaded and cropped the image.
            val bitmap = Glide.with(host.context).asBitmap().load(imageUri).centerCrop().submit(512, 512).get()
            file.outputStream().use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
            }
            // A zero-length file means compression wrote nothing, and failing here keeps an empty
            // file from being uploaded.
            if (file.length() <= 0) {
                throw IllegalArgumentException("Image file is empty")
            }

            val uploadParamsCreator = host.userApi.create(TaskApi::class.java)
            val uploadParams: UploadParamsData = AppHelpers.repeatWithDelay(3) {
                uploadParamsCreator.getParams("avatar")
            }

            val uploader = host.cacheSource.get()
            val body = uploader.uploadFile(
                file,
                uploadParams.path,
                uploadParams.uploadToken,
                host.preferences.getString("app_token", null)
            )
            // A JSON body of null parses to null and is turned into an exception, so callers never
            // get an empty value.
            val result = Moshi.Builder().build()
                .adapter(UploadUserAvatarResultData::class.java)
                .fromJson(body) ?: throw IllegalStateException("Empty upload answer")
            return RipeValue(result.headImg)
        } finally {
            file.delete()
        }
    }
}
