package unnamed

import android.database.ContentObserver
import android.os.Handler

/** Reloads the picker's images whenever the MediaStore images change. */
class ImageContentObserver(private val loader: ImageLoader, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        loader.load()
    }
}
