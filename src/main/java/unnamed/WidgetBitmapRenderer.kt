package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.google.android.material.textview.MaterialTextView
import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout
import com.dornenex.yanju.R
import com.dornenex.yanju.app.beautification.databinding.LayoutWidgetCountdownBinding
import com.dornenex.yanju.app.beautification.databinding.LayoutWidgetNoteBinding
import com.dornenex.yanju.app.beautification.databinding.LayoutWidgetPictureBinding
import java.io.Closeable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Draws widget layouts off-screen into bitmaps of a size the caller chooses.
 */
class WidgetBitmapRenderer(private val context: Context) : BitmapRenderer {

    /**
     * Inflating through the app theme lets theme attributes in the layouts resolve.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(context, R.style.Theme_YanJu))

    /**
     * Data and view types must match in pairs. Any other combination throws IllegalStateException
     * naming both classes.
     */
    suspend fun renderWidget(size: Size, spec: WidgetData, widget: WidgetView): Bitmap {
        return when {
            spec is PictureWidgetData && widget is PictureWidgetView -> {
                val binding = LayoutWidgetPictureBinding.inflate(inflater)
                renderToBitmap(size, binding.root) {
                    renderView(widget, binding, spec)
                }
            }

            spec is NoteWidgetData && widget is NoteWidgetView -> {
                val binding = LayoutWidgetNoteBinding.inflate(inflater)
                renderToBitmap(size, binding.root) {
                    renderView(widget, binding, spec)
                }
            }

            spec is CountdownWidgetData && widget is CountdownWidgetView -> {
                val binding = LayoutWidgetCountdownBinding.inflate(inflater)
                renderToBitmap(size, binding.root) {
                    renderView(widget, binding, spec)
                }
            }

            else -> {
                error(
                    "Unsupported implementation " +
                        "${spec.javaClass.simpleName} ${widget.javaClass.simpleName}"
                )
            }
        }
    }

    private suspend fun renderToBitmap(
        size: Size,
        view: RoundKornerFrameLayout,
        block: suspend WidgetScope.() -> Unit
    ): Bitmap {
        // ARGB_8888 keeps the alpha channel, so transparent parts of the layout stay transparent
        // in the result.
        val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val toClose = mutableListOf<Closeable>()
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val widgetScope = WidgetScope(toClose)
        // If filling the views throws, the bitmap is recycled before the exception is rethrown.
        try {
            widgetScope.block()
        } catch (e: Throwable) {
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

    private fun applyGravity(view: MaterialTextView, style: WidgetStyle) {
        val gravity = when(style.alignment) {
            WidgetStyle.Alignment.ALIGN_NORMAL -> {
                Gravity.START
            }

            WidgetStyle.Alignment.ALIGN_CENTER -> {
                Gravity.CENTER_HORIZONTAL
            }

            WidgetStyle.Alignment.ALIGN_OPPOSITE -> {
                Gravity.END
            }
        } or Gravity.CENTER_VERTICAL
        view.gravity = gravity
    }

    private fun applyShadow(view: MaterialTextView, style: WidgetStyle) {
        val shadowColor = style.shadowColor
        // A transparent shadow colour means no shadow, and the text view is left unchanged.
        if (shadowColor != Color.TRANSPARENT) {
            // The blur radius and both offsets share the same 1dp value.
            val shadowBlurSize = 1.dpToPx(view.context)
            view.setShadowLayer(
                shadowBlurSize,
                shadowBlurSize,
                shadowBlurSize,
                shadowColor
            )
        }
    }

    /**
     * The bound's fractions become constraint biases. Top and left position the first view; bottom
     * and right position the second.
     */
    private fun applyBias(left: View, right: View, bound: RectF) {
        left.updateLayoutParams<ConstraintLayout.LayoutParams> {
            verticalBias = bound.top
            horizontalBias = bound.left
        }
        right.updateLayoutParams<ConstraintLayout.LayoutParams> {
            verticalBias = bound.bottom
            horizontalBias = bound.right
        }
    }

    private suspend fun WidgetScope.loadImage(view: AppCompatImageView, image: Any?) {
        // Decoding runs on the IO dispatcher, and the view is updated back on the calling context.
        val loaded = withContext(Dispatchers.IO) {
            context.loadImage(image)
        }
        view.setImageBitmap(loaded.bitmap)
        // The decoded bitmap is registered for recycling once the widget bitmap has been drawn.
        items.add(Closeable { loaded.bitmap.recycle() })
    }

    private suspend fun WidgetScope.renderView(
        widget: PictureWidgetView, binding: LayoutWidgetPictureBinding, widgetData: PictureWidgetData
    ) {
        loadImage(binding.ivImage, widgetData.state.image)
    }

    private suspend fun WidgetScope.renderView(
        widget: NoteWidgetView, binding: LayoutWidgetNoteBinding, widgetData: NoteWidgetData
    ) {
        binding.tvTitle.setText(widgetData.state.title)
        applyGravity(binding.tvTitle, widgetData.state.titleStyle)
        applyBias(
            binding.tvTitle,
            binding.tvDescription,
            widgetData.state.style.bound
        )
        // Both text views share the style's shadow; the per-text styles only set gravity.
        applyShadow(binding.tvTitle, widgetData.state.style)
        applyShadow(binding.tvDescription, widgetData.state.style)
        binding.tvDescription.setText(widgetData.state.description)
        applyGravity(binding.tvDescription, widgetData.state.descriptionStyle)
        loadImage(binding.ivImage, widgetData.state.style.image)
    }

    private suspend fun WidgetScope.renderView(
        widget: CountdownWidgetView, binding: LayoutWidgetCountdownBinding, widgetData: CountdownWidgetData
    ) {
        binding.tvTitle.setText(widgetData.state.title)
        applyGravity(binding.tvTitle, widgetData.state.titleStyle)
        binding.tvDaysDescription.setText(widgetData.state.daysDescription)
        applyGravity(binding.tvDaysDescription, widgetData.state.daysDescriptionStyle)
        binding.tvDays.setText(widgetData.state.days)
        applyGravity(binding.tvDays, widgetData.state.daysStyle)
        binding.tvFrom.setText(widgetData.state.from)
        applyGravity(binding.tvFrom, widgetData.state.fromStyle)
        // The from text follows the bound's top-left corner, and the days description follows its
        // bottom-right corner.
        applyBias(
            left = binding.tvFrom,
            right = binding.tvDaysDescription,
            bound = widgetData.state.style.bound
        )
        applyShadow(binding.tvFrom, widgetData.state.style)
        applyShadow(binding.tvDaysDescription, widgetData.state.style)
        applyShadow(binding.tvDays, widgetData.state.style)
        loadImage(binding.ivImage, widgetData.state.style.image)
    }
}
