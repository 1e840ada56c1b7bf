package unnamed

import android.content.ContentResolver
import java.util.concurrent.atomic.AtomicLong

/**
 * What an album scan ([ImageScanBlock]) reads from and reports to: the picker's state. Folder ids
 * outlive one scan, so a folder keeps its id across rescans.
 */
interface ImageScanner {
    val contentResolver: ContentResolver

    /** The mime types shown (e.g. image/jpeg, image/png; image/gif only where GIFs are allowed). */
    val mimeTypes: Set<String>

    /** Folder path -> folder id. */
    val folderIds: MutableMap<String, Long>

    /** Next folder id. */
    val idCounter: AtomicLong

    /** Called on the main thread when the store holds no image at all. */
    fun clearImages()

    /** Called on the main thread with the images (newest first), folders by id and their image counts. */
    fun showImages(images: List<ImageId>, folders: Map<Long, ImageCategory>, folderImageCounts: Map<Long, Int>)

    /** Called on the main thread when the scan failed. */
    fun showError(error: Throwable)
}
