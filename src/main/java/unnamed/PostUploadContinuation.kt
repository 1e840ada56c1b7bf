package unnamed

import com.dornenex.yanju.app.home.upload.HomeUploadViewModel

internal suspend fun postUpload(upscaled: HomeUploadViewModel, button: Int, item: ShowcaseState) {
    val uploadResult = upscaled.uploadResult
    // A hidden source sends null; the upload result is wrapped in a new Event.
    val resolved = when (item.hideSource) {
        true -> null
        else -> item.source
    }
    uploadResult.value = Event(upscaled.repository.upload(UploadPayload(button = button, typeId = item.type.id, some = resolved, callback = item.images)))
}
