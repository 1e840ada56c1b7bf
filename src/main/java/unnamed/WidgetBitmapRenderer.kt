package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.text.Layout
import android.text.format.DateUtils
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import com.dornenex.yanju.R
import com.dornenex.yanju.app.beautification.databinding.LayoutWidgetCountdownBinding
import com.dornenex.yanju.app.beautification.databinding.LayoutWidgetNoteBinding
import com.dornenex.yanju.app.beautification.databinding.LayoutWidgetPictureBinding
import java.io.Closeable
import java.text.NumberFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Draws widget layouts off-screen into bitmaps of a size the caller chooses: the template detail
 * (PictureFrame, NoteWidgetDetail, CountdownDetail) places the parts, the user's config
 * (PictureData, NoteWidgetConfig, CountdownConfig) fills them.
 */
class WidgetBitmapRenderer(private val context: Context) {

    /**
     * Inflating through the app theme lets theme attributes in the layouts resolve.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(context, R.style.Theme_YanJu))

    private class WidgetScope(val items: MutableList<Closeable>)

    /**
     * Detail and config types must match in pairs. Any other combination throws
     * IllegalStateException naming both classes.
     */
    suspend fun renderWidget(size: Size, detail: WidgetDetail, config: WidgetState): Bitmap {
        return when {
            detail is PictureFrame && config is PictureData -> {
                val binding = LayoutWidgetPictureBinding.inflate(inflater)
                renderToBitmap(size, binding.root) {
                    renderView(config, binding, detail)
                }
            }

            detail is NoteWidgetDetail && config is NoteWidgetConfig -> {
                val binding = LayoutWidgetNoteBinding.inflate(inflater)
                renderToBitmap(size, binding.root) {
                    renderView(config, binding, detail)
                }
            }

            detail is CountdownDetail && config is CountdownConfig -> {
                val binding = LayoutWidgetCountdownBinding.inflate(inflater)
                renderToBitmap(size, binding.root) {
                    renderView(config, binding, detail)
                }
            }

            else -> {
                error(
                    "Unsupported implementation " +
                        "${detail.javaClass.simpleName} ${config.javaClass.simpleName}"
                )
            }
        }
    }

    private suspend fun renderToBitmap(
        size: Size,
        view: ConstraintLayout,
        block: suspend WidgetScope.() -> Unit
    ): Bitmap {
        // ARGB_8888 keeps the alpha channel, so transparent parts of the layout stay transparent
        // in the result.
        val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val toClose = mutableListOf<Closeable>()
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // The layout's own padding and placeholder children are dropped: only the parts the
        // template places are shown.
        view.setPadding(0, 0, 0, 0)
        for (index in 0 until view.childCount) {
            view.getChildAt(index).visibility = View.GONE
        }
        val widgetScope = WidgetScope(toClose)
        // If filling the views throws, the bitmap is recycled before the exception is rethrown.
        try {
            widgetScope.block()
        } catch (e: Throwable) {
            toClose.forEach { it.close() }
            bitmap.recycle()
            throw e
        }
        // Exact measure specs force the root view to the requested pixel size, whatever its layout
        // params say.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(size.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(size.height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.draw(canvas)
        // Resources collected while rendering are released once the bitmap is drawn
        toClose.forEach { it.close() }
        return bitmap
    }

    private fun applyGravity(view: TextView, style: WidgetStyle) {
        val gravity = when (style.alignment) {
            Layout.Alignment.ALIGN_NORMAL -> {
                Gravity.START
            }

            Layout.Alignment.ALIGN_OPPOSITE -> {
                Gravity.END
            }

            else -> {
                Gravity.CENTER_HORIZONTAL
            }
        } or Gravity.CENTER_VERTICAL
        view.gravity = gravity
    }

    private fun applyShadow(view: TextView, style: WidgetStyle) {
        val shadowColor = style.shadowColor
        // A transparent shadow colour means no shadow, and the text view is left unchanged.
        if (shadowColor != Color.TRANSPARENT) {
            // The blur radius and both offsets share the same 1dp value.
            val shadowBlurSize = view.resources.displayMetrics.density
            view.setShadowLayer(
                shadowBlurSize,
                shadowBlurSize,
                shadowBlurSize,
                shadowColor
            )
        }
    }

    /** Text size in dp, colour, shadow and alignment of a text area. */
    private fun applyStyle(view: TextView, style: WidgetStyle) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, style.textSize)
        view.setTextColor(style.textColor)
        view.minHeight = 0
        view.minimumHeight = 0
        view.includeFontPadding = false
        applyShadow(view, style)
        applyGravity(view, style)
    }

    /**
     * Shows view over the part of the widget given by bounds (left, top, right, bottom as fractions
     * of the widget), e.g. (0.1, 0.2, 0.5, 0.4) puts it 10% from the left and 20% from the top, 40%
     * wide and 20% high.
     */
    private fun place(view: View, bounds: RectF) {
        val width = bounds.width().coerceIn(0f, 1f)
        val height = bounds.height().coerceIn(0f, 1f)
        view.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        ).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            matchConstraintPercentWidth = width
            matchConstraintPercentHeight = height
            // The bias spreads the free space, so left / (1 - width) puts the left edge at left.
            horizontalBias = if (width < 1f) (bounds.left / (1f - width)).coerceIn(0f, 1f) else 0f
            verticalBias = if (height < 1f) (bounds.top / (1f - height)).coerceIn(0f, 1f) else 0f
        }
        view.visibility = View.VISIBLE
    }

    /** Shows view over the whole widget, below the views shown later when behind is true. */
    private fun fill(view: View, behind: Boolean) {
        place(view, RectF(0f, 0f, 1f, 1f))
        if (behind) {
            val parent = view.parent as ViewGroup
            parent.removeView(view)
            parent.addView(view, 0)
        }
    }

    private suspend fun WidgetScope.loadImage(view: ImageView, image: Any) {
        // Decoding runs on the IO dispatcher, and the view is updated back on the calling context.
        val request = Glide.with(context).asBitmap().load(image).submit()
        val loaded = withContext(Dispatchers.IO) {
            request.get()
        }
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        view.setImageBitmap(loaded)
        // The decoded bitmap is handed back to Glide once the widget bitmap has been drawn.
        items.add(Closeable { Glide.with(context).clear(request) })
    }

    private suspend fun WidgetScope.renderView(
        config: PictureData, binding: LayoutWidgetPictureBinding, frame: PictureFrame
    ) {
        // Without picked pictures the template's own image is shown, when there is one.
        if (config.uris.isEmpty()) {
            val imageUrl = config.imageUrl
            if (!imageUrl.isNullOrBlank()) {
                fill(binding.ivImage, behind = false)
                loadImage(binding.ivImage, imageUrl)
                return
            }
        }
        place(binding.imagePicture, frame.bounds)
        binding.imagePicture.rotation = frame.rotation
        // An out-of-range currentIndex leaves the picture area empty.
        val uri = config.uris.getOrNull(config.currentIndex)
        if (uri != null) {
            loadImage(binding.imagePicture, uri)
        }
        val overlay = frame.overlay
        if (overlay != null) {
            fill(binding.imageOverlay, behind = false)
            loadImage(binding.imageOverlay, overlay)
        }
    }

    private suspend fun WidgetScope.renderView(
        config: NoteWidgetConfig, binding: LayoutWidgetNoteBinding, detail: NoteWidgetDetail
    ) {
        val background = detail.background
        if (background != null) {
            fill(binding.ivImage, behind = true)
            loadImage(binding.ivImage, background)
        }
        // The title area is shown only when the template has one.
        val titleStyle = detail.titleStyle
        if (titleStyle != null) {
            place(binding.tvTitle, titleStyle.bounds)
            binding.tvTitle.text = config.title ?: titleStyle.defaultText
            applyStyle(binding.tvTitle, titleStyle)
        }
        place(binding.tvDescription, detail.textStyle.bounds)
        binding.tvDescription.text = config.text
        applyStyle(binding.tvDescription, detail.textStyle)
    }

    private suspend fun WidgetScope.renderView(
        config: CountdownConfig, binding: LayoutWidgetCountdownBinding, detail: CountdownDetail
    ) {
        // Until the user changes the title the template's own image is shown, when there is one.
        val defaultImageUrl = config.defaultImageUrl
        if (config.noInteraction && !defaultImageUrl.isNullOrBlank()) {
            fill(binding.image, behind = false)
            loadImage(binding.image, defaultImageUrl)
            return
        }
        val background = detail.background
        if (background != null) {
            fill(binding.image, behind = true)
            loadImage(binding.image, background)
        }
        val today = LocalDate.now()
        val target = config.date.toLocalDate()
        val title = config.title.ifEmpty { detail.titleStyle.defaultText.orEmpty() }
        place(binding.titleText, detail.titleStyle.bounds)
        // A future target uses the "remain" template, a past one "been", and the same day "today".
        binding.titleText.text = when {
            target.isAfter(today) -> context.getString(R.string.widget_countdown_title_remain_template, title)
            target.isBefore(today) -> context.getString(R.string.widget_countdown_title_been_template, title)
            else -> context.getString(R.string.widget_countdown_title_today_template, title)
        }
        applyStyle(binding.titleText, detail.titleStyle)

        // Both dates start at midnight, so the time of day cannot change the count, and the
        // count is never negative: 3 days before or after both give 3.
        val days = abs(ChronoUnit.DAYS.between(today, target))
        place(binding.daysText, detail.daysStyle.bounds)
        binding.daysText.text = days.toString() + context.resources.getQuantityString(
            R.plurals.day,
            days.toInt(),
            NumberFormat.getInstance().format(days)
        )
        applyStyle(binding.daysText, detail.daysStyle)
        // The days text is as large as the area allows, between the template's min and max sizes.
        val density = context.resources.displayMetrics.density
        val minTextSize = (detail.daysStyle.minTextSize * density).toInt()
        val maxTextSize = (detail.daysStyle.maxTextSize * density).toInt()
        if (minTextSize in 1 until maxTextSize) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                binding.daysText, minTextSize, maxTextSize, 1, TypedValue.COMPLEX_UNIT_PX
            )
        }

        val dateStyle = detail.dateStyle
        if (dateStyle != null) {
            place(binding.dateText, dateStyle.bounds)
            binding.dateText.text = DateUtils.formatDateTime(
                context,
                config.date.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
            )
            applyStyle(binding.dateText, dateStyle)
        }
    }
}
