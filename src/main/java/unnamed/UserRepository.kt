package unnamed

import android.content.Context
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Downloads full-size images of posts into Glide's disk cache for saving to the gallery.
 */
class UserRepository(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
) {
    /** RipeValue holding the downloaded File, or FailureResult with the error. */
    suspend fun runWithContext(url: String): Result = withContext(dispatcher) {
        try {
            val file: File = Glide.with(context).downloadOnly().load(url).submit().get()
            RipeValue(file)
        } catch (e: Exception) {
            FailureResult(e)
        }
    }
}
