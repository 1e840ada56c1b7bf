package unnamed

import android.graphics.Bitmap
import android.net.Uri

import com.dornenex.yanju.data.datas.UploadParamsData
import com.dornenex.yanju.data.datas.UploadUserAvatarResultData

import java.io.File

class AvatarUploadCoroutine(
    private val host: UserSessionStore,
    private val imageUri: Uri,
) {

    /**
     * Returns the uploaded avatar's headImg as Result.Ripe; failures propagate as exceptions, and
     * the finally block deletes the cache file on every exit.
     */
    suspend operator fun invoke(): Result<String> {
        val file = File(host.context.cacheDir, "avatar_to_upload.jpg")
        file.ensureFileExists()
        try {
            val bitmap = com.bumptech.glide.a.e(host.context).f().K(imageUri).n().R().get()
            file.outputStream().use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
            }
            // An empty JPEG means compression wrote nothing, so stop before requesting upload
            // parameters.
            if (file.length() <= 0) {
                throw IllegalArgumentException("Image file is empty")
            }

            val uploadParamsCreator = host.userApi.create(CategoryRepositoryLoader::class.java)
            // Upload parameters are fetched through repeatWithDelay(3) rather than a single call.
            val uploadParams: UploadParamsData = repeatWithDelay(3) {
                uploadParamsCreator.create()
            }

            val uploader = host.cacheSource.get()
            val body = uploader.uploadFile(
                file,
                uploadParams.path,
                uploadParams.uploadToken,
                host.preferences.getString("app_token", null)
            )
            val result = JsonParser(JsonParserConfig(1))
                .adapter(UploadUserAvatarResultData::class.java)
                .requireFromJson(body)
            return Result.Ripe(result.headImg)
        } finally {
            file.delete()
        }
    }
}
