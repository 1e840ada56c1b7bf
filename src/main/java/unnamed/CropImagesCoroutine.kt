package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.net.Uri
import com.dornenex.yanju.app.beautification.picture.WidgetPictureImageCropViewModel
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CropImagesCoroutine(
    private val viewModel: WidgetPictureImageCropViewModel,
    private val cropRequests: List<CropItem>,
    private val cropTargets: Array<Uri?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val cacheDir = File(viewModel.application.filesDir, "widget_cropped_images")
        // Old crops are deleted and awaited before any new crop is launched, so fresh files are
        // never removed.
        cacheDir.mkdirs()
        withContext(viewModel.repository) {
            cacheDir.listFiles()?.forEach { it.delete() }
        }

        for ((index, cropRequest) in cropRequests.withIndex()) {
            // One concurrent job runs per request, and invoke does not wait for them. The index
            // ties each result to its slot.
            scope.launch(viewModel.repository) {
                cropTargets[index] = cropImage(viewModel.application, cropRequest, cacheDir, index)
            }
        }
    }
}

/** Longest side of a cropped picture; widgets draw far smaller, and larger bitmaps waste memory. */
private const val MAX_CROP_SIDE = 1440

/**
 * Cuts the request's rect (in the image's own pixels; null keeps the whole image) out of its
 * image and writes it as a PNG into dir; answers the file's Uri.
 */
private fun cropImage(context: Context, request: CropItem, dir: File, index: Int): Uri {
    val resolver = context.contentResolver
    val uri: Uri = request.uri
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    // With inJustDecodeBounds decodeStream answers null and only fills in the bounds.
    resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("Cannot open $uri")
    val imageRect = Rect(0, 0, bounds.outWidth, bounds.outHeight)
    val rect = request.rect?.let { Rect(it) }?.takeIf { it.intersect(imageRect) } ?: imageRect
    if (rect.isEmpty) throw IOException("Cannot decode $uri")
    val options = BitmapFactory.Options().apply { inSampleSize = 1 }
    while (maxOf(rect.width(), rect.height()) / (options.inSampleSize * 2) >= MAX_CROP_SIDE) {
        options.inSampleSize *= 2
    }
    @Suppress("DEPRECATION")
    val bitmap: Bitmap = resolver.openInputStream(uri)?.use { input ->
        val decoder = BitmapRegionDecoder.newInstance(input, false)
            ?: throw IOException("Cannot decode $uri")
        try {
            decoder.decodeRegion(rect, options)
        } finally {
            decoder.recycle()
        }
    } ?: throw IOException("Cannot decode $uri")
    val file = File(dir, "${System.currentTimeMillis()}_$index.png")
    try {
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    } finally {
        bitmap.recycle()
    }
    return Uri.fromFile(file)
}
