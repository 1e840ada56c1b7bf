/*
 * Saves a user widget so that all its images live in the app's widget directory: the main image
 * and, for PictureData configs, every picture URI is copied there, the widget is stored with the
 * copied URIs, and files of the previously stored version that are no longer used are deleted. If
 * any copy fails, the copies already made are removed and a FailureResult is returned; on success
 * the widget is returned with its stored id.
 */
package unnamed

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.net.toFile
import androidx.core.net.toUri
import java.io.File
import java.io.InputStream
import java.util.UUID

class UserWidgetSaver(
    private val storage: WidgetEventSource,
    private val widget: UserWidgetState
) {
    // Copies the image into the widget directory unless it already lies there
    private fun Uri.copyToDirectory(
        directory: File,
        repository: WidgetEventSource,
        created: MutableList<File>
    ): Uri {
        val from: InputStream?
        val ext: String
        if (scheme == "file") {
            val file = toFile()
            // A file already in the directory is reused as is, so saving an unchanged widget makes
            // no new copy.
            if (file.parentFile == directory) return this
            ext = file.extension
            from = file.inputStream()
        } else {
            // Content URIs take their extension from the resolver's MIME type, falling back to jpg
            // when none maps.
            ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                repository.context.contentResolver.getType(this)
            ) ?: "jpg"
            from = repository.context.contentResolver.openInputStream(this)
        }

        val file = File(
            directory,
            UUID.randomUUID().toString().replace("-", "") + "." + ext
        )
        AppUtils.ensureFileExists(file)
        file.outputStream().use { output ->
            from?.use { it.copyTo(output) }
        }

        // When the input stream is null nothing is written, so this check throws.
        check(file.exists() && file.length() != 0L) { "Unable to copy $this" }

        created += file
        return file.toUri()
    }

    suspend operator fun invoke(): Any {
        // Loaded before saving so its old files can be compared with the new URIs afterwards.
        val previous = storage.loadUserWidget(widget.id)
        val widgetsDirectory = storage.context.filesDir.resolve(DIRECTORY_WIDGETS)
        AppUtils.ensureDirectory(widgetsDirectory)

        val copiedFiles = mutableListOf<File>()
        val fileName = try {
            var copiedWidget = widget.copy(
                imageUri = widget.imageUri!!.copyToDirectory(
                    widgetsDirectory,
                    storage,
                    copiedFiles
                )
            )
            (widget.config as? PictureData)?.let { pictureData ->
                copiedWidget = copiedWidget.copy(
                    config = pictureData.copy(
                        uris = pictureData.uris.map {
                            it.copyToDirectory(widgetsDirectory, storage, copiedFiles)
                        }
                    )
                )
            }
            copiedWidget
        } catch (throwable: Exception) {
            Analytics.report(throwable)
            // Only copies made by this call are removed; files reused in place are not in the
            // list.
            copiedFiles.forEach(File::delete)
            return FailureResult(throwable)
        }
        val id = storage.saveUserWidget(fileName)

        // The old main image is deleted unless the new widget still points at it, as happens when
        // it was already in the directory.
        previous?.imageUri?.let {
            if (fileName.imageUri != it) {
                it.toFile().delete()
            }
        }

        val pictureData = fileName.config
        val previousPictureData = (previous?.config as? PictureData)

        if (pictureData is PictureData) {
            // Old picture files are dropped only when the new config is also PictureData;
            // otherwise they stay on disk.
            previousPictureData?.uris
                ?.filter { it.scheme == "file" }
                ?.filter { it !in pictureData.uris }
                ?.map { it.toFile() }
                ?.forEach { it.delete() }
        }

        return RipeValue(fileName.copy(id = id))
    }

    companion object {
        private const val DIRECTORY_WIDGETS = "user_widget_images"
    }
}
