package unnamed

import android.net.Uri
import com.dornenex.yanju.app.home.upload.HomeUploadViewModel
import com.github.lantedor.tools.arch.Event
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun postUpload(upscaled: HomeUploadViewModel, button: Int, item: ShowcaseState) {
    val uploadResult = upscaled.events
    // A hidden source sends null; the upload result is wrapped in a new Event.
    val resolved = when (item.original) {
        true -> null
        else -> item.source
    }
    uploadResult.value = Event(upscaled.repository.upload(UploadPayload(button = button, typeId = item.category.id, some = resolved, callback = item.images as List<Uri>)))
}

/**
 * The upload button's job, launched in the upload view model's scope: publishes the picked images
 * as content type [button] (1 avatar, 2 sticker, 3 wallpaper) through [postUpload]; the outcome
 * reaches the screen as an Event in the view model's events.
 */
class PostUploadContinuation(
    private val viewModel: HomeUploadViewModel,
    private val button: Int,
    private val state: ShowcaseState,
) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use; a lambda object needs no completion. */
    constructor(
        viewModel: HomeUploadViewModel,
        button: Int,
        state: ShowcaseState,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, button, state)

    override suspend fun invoke(scope: CoroutineScope) {
        postUpload(viewModel, button, state)
    }
}
