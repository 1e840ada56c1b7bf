package unnamed

import android.content.ContentResolver
import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornenex.yanju.app.pick.GalleryImage
import com.dornenex.yanju.app.pick.PickGalleryImageHolder
import com.github.lantedor.tools.arch.Event
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads the device's images from MediaStore for the picker, newest first. Still images are always
 * listed; types in OPTIONAL_TYPES (GIF) only when the caller put them in selectedTypes. A failed
 * read is reported once through events; a missing read permission just gives no images yet.
 */
class ImageLoader(
    @JvmField val contentResolver: ContentResolver,
    private val scope: CoroutineScope
) {
    @JvmField
    val selectedTypes: MutableSet<String> = LinkedHashSet()

    /** Registered by the screen once it may read the images; reloads on MediaStore changes. */
    @JvmField
    var observer: ContentObserver? = null

    @JvmField
    var job: Job? = null

    private val mutableLoadedImages = MutableLiveData<List<GalleryImage>>()
    val loadedImages: LiveData<List<GalleryImage>> = mutableLoadedImages

    private val mutableImages = MutableLiveData<List<PickGalleryImageHolder>>()
    private val mutableImageIds = MutableLiveData<List<ImageId>>()
    /** The images by id and album, as the album filter (FilterListFunction) reads them; set with images. */
    @JvmField
    val imageIds: LiveData<List<ImageId>> = mutableImageIds

    /** The images as grid items, set together with loadedImages. */
    @JvmField
    val images: LiveData<List<PickGalleryImageHolder>> = mutableImages

    private val mutableEvents = MutableLiveData<Event<Throwable>>()
    val events: LiveData<Event<Throwable>> = mutableEvents

    /** Starts a fresh read; a read still running is cancelled first. */
    fun load() {
        job?.cancel()
        job = scope.launch {
            try {
                val loaded = withContext(Dispatchers.IO) { query() }
                mutableLoadedImages.value = loaded
                mutableImageIds.value = loaded.map { ImageId(it.id, it.bucketId) }
                mutableImages.value = loaded.map { PickGalleryImageHolder(it) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: SecurityException) {
                // Not allowed to read the images yet; the screen loads again once it is.
            } catch (e: Exception) {
                Analytics.logException(e)
                mutableEvents.value = Event(e)
            }
        }
    }

    private fun query(): List<GalleryImage> {
        val excluded = OPTIONAL_TYPES.filter { it !in selectedTypes }
        val selection = if (excluded.isEmpty()) {
            null
        } else {
            excluded.joinToString(" AND ") { "${MediaStore.Images.Media.MIME_TYPE} != ?" }
        }
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        val cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            excluded.toTypedArray().takeIf { it.isNotEmpty() },
            "${MediaStore.Images.Media.DATE_ADDED} DESC"
        ) ?: return emptyList()
        return cursor.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val typeColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
            val dateColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
            val bucketColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
            val bucketNameColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val result = ArrayList<GalleryImage>(it.count)
            while (it.moveToNext()) {
                val bucket = if (it.isNull(bucketColumn)) Long.MIN_VALUE else it.getLong(bucketColumn)
                result.add(GalleryImage(it.getLong(idColumn), it.getString(typeColumn), it.getLong(dateColumn), bucket, it.getString(bucketNameColumn)))
            }
            result
        }
    }

    companion object {
        /** Types listed only on request. */
        val OPTIONAL_TYPES = listOf("image/gif")
    }
}
