package unnamed

import android.graphics.Bitmap
import android.webkit.MimeTypeMap
import java.io.File
import java.io.OutputStream

/**
 * An image to be saved to the gallery by [MediaHelper.saveImage]: a decoded bitmap written in the
 * given compress format (kind 1), or a downloaded file copied as it is (kind 2). [format] is the
 * file name extension, [mimeType] the MediaStore type.
 */
class MediaSource private constructor(
    @JvmField val kind: Int,
    @JvmField val value: Any,
    @JvmField val compressFormat: Bitmap.CompressFormat?,
    private val extension: String,
    @JvmField val mimeType: String,
) {
    constructor(data: Bitmap, compressFormat: Bitmap.CompressFormat) : this(
        1, data, compressFormat, extensionOf(compressFormat), mimeTypeOf(extensionOf(compressFormat))
    )

    constructor(data: File, extension: String?) : this(
        2, data, null, normalized(extension, data), mimeTypeOf(normalized(extension, data))
    )

    /** The extension of the saved file, without the dot. */
    val format: String
        get() = extension

    /** Writes the image bytes to out; out is left open. */
    fun writeTo(out: OutputStream) {
        if (kind == 1) {
            (value as Bitmap).compress(compressFormat!!, 100, out)
        } else {
            (value as File).inputStream().use { it.copyTo(out) }
        }
        out.flush()
    }

    private companion object {
        fun extensionOf(format: Bitmap.CompressFormat): String = when (format) {
            Bitmap.CompressFormat.JPEG -> "jpg"
            Bitmap.CompressFormat.PNG -> "png"
            else -> "webp"
        }

        /** The given extension, else the file's own one, else jpg. */
        fun normalized(extension: String?, file: File): String {
            val ext = extension?.trim()?.lowercase()
            if (!ext.isNullOrEmpty()) return ext
            val own = file.extension.lowercase()
            return if (own.isNotEmpty()) own else "jpg"
        }

        fun mimeTypeOf(extension: String): String =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                ?: if (extension == "jpg") "image/jpeg" else "image/$extension"
    }
}
