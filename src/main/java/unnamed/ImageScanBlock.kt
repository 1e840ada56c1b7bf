/*
 * Scans the device's MediaStore images, newest modified first, keeps those whose MIME type is in
 * scanner.mimeTypes, and groups them by parent folder. Each folder path gets a numeric id from
 * scanner.folderIds, taken from scanner.idCounter the first time that path is seen, so the same
 * scanner reuses ids across scans. The image ids, the first image per folder and the per-folder
 * counts go to scanner.showImages on the main thread. Cancellation ends the scan silently, and any
 * other failure goes to scanner.showError.
 */
package unnamed

import android.provider.MediaStore
import androidx.collection.ArrayMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.File

class ImageScanBlock(private val scanner: ImageScanner) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val imageUriIds = mutableListOf<ImageId>()
        val folderIdMap = ArrayMap<Long, ImageCategory>()
        val folderImageCountMap = ArrayMap<Long, Int>()

        try {
            scanner.contentResolver
                .query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf("_id", "_data", "mime_type"),
                    "_size > ?",
                    arrayOf("0"),
                    "${MediaStore.Images.Media.DATE_MODIFIED} DESC",
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        do {
                            // Cancelling the scope throws here, between rows, and the
                            // CancellationException catch below swallows it, so neither showImages
                            // nor showError runs.
                            coroutineScope.ensureActive()
                            // Rows lacking one of the queried columns are skipped
                            val id =
                                try {
                                    cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                                } catch (e: IllegalArgumentException) {
                                    continue
                                }
                            val mimeType =
                                try {
                                    cursor.getString(cursor.getColumnIndexOrThrow("mime_type"))
                                } catch (e: IllegalArgumentException) {
                                    continue
                                }

                            // Rows with other MIME types are dropped before _data is read.
                            if (scanner.mimeTypes.contains(mimeType)) {
                                val data =
                                    try {
                                        cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                                    } catch (e: IllegalArgumentException) {
                                        continue
                                    }

                                if (data.isNullOrBlank()) {
                                    continue
                                }

                                val imagePath = data.removeSuffix(File.separator)
                                // For example, "/storage/emulated/0/DCIM/Camera/a.jpg" gives the
                                // folder path "/storage/emulated/0/DCIM/Camera" and the folder
                                // name "Camera".
                                val folderPath = imagePath.substringBeforeLast(File.separator).removeSuffix(File.separator)
                                val folderName = folderPath.substringAfterLast(File.separator)

                                // The folder path is blank only for a file at the root, such as
                                // "/a.jpg". That image is kept under Long.MIN_VALUE but is not
                                // added to any folder or count.
                                if (folderPath.isBlank()) {
                                    imageUriIds.add(ImageId(id, Long.MIN_VALUE))
                                    continue
                                }

                                val folderId =
                                    scanner.folderIds.getOrPut(folderPath) {
                                        scanner.idCounter.getAndIncrement()
                                    }
                                val imageUriId = ImageId(id, folderId)
                                imageUriIds.add(imageUriId)
                                // Because rows come newest first, the folder's cover is the newest
                                // image. The count of 1 stored here is not updated, so the real
                                // count is the one kept in folderImageCountMap.
                                if (!folderIdMap.containsKey(folderId)) {
                                    folderIdMap[folderId] =
                                        ImageCategory(folderId, folderName, 1, imageUriId)
                                }
                                val imageCount = (folderImageCountMap[folderId] ?: 0) + 1
                                folderImageCountMap[folderId] = imageCount
                            }
                        } while (cursor.moveToNext())
                    } else {
                        // An empty result clears the old images, and showImages below still runs
                        // with the empty collections.
                        withContext(Dispatchers.Main) {
                            scanner.clearImages()
                        }
                    }
                }

            withContext(Dispatchers.Main) {
                scanner.showImages(imageUriIds, folderIdMap, folderImageCountMap)
            }
        } catch (e: CancellationException) {
            // Ignore
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {
                scanner.showError(e)
            }
        }
    }
}
