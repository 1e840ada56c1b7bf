package com.dornenex.yanju.app.beautification

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import android.graphics.drawable.Drawable
import coil.dispose
import coil.load
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dornenex.yanju.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import unnamed.CountdownDetail
import unnamed.NoteWidgetDetail
import unnamed.PictureFrame
import unnamed.RipeValue
import unnamed.RoundedBitmapView
import unnamed.ShowcaseRepository
import unnamed.WallpaperModel
import unnamed.WidgetDetail
import unnamed.WidgetEventSource
import unnamed.WidgetState
import unnamed.detectBound

/**
 * Base for widget editor screens. Subclasses supply the layout and the view model that holds the
 * detail and config.
 */
abstract class WidgetBaseFragment<Detail : WidgetDetail, Config : WidgetState>(
    @LayoutRes layoutId: Int,
) : Fragment(layoutId) {

    abstract val viewModel: WidgetBaseViewModel<Detail, Config>

    @Inject
    lateinit var repository: ShowcaseRepository

    @Inject
    lateinit var renderer: WidgetEventSource

    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Cancelled and cleared in onDestroyView so work never outlives the view.
     */
    @JvmField
    var job: Job? = null
    var callback: (() -> Unit)? = null

    fun invokeCallback() {
        callback?.invoke()
    }

    /**
     * Reloads the image only when the detail actually changes. detectBound moves the guideline to
     * fit the loaded image.
     */
    fun observeGuideline(imageView: ImageView, guideline: Guideline) {
        viewModel.distinctDetail.observe(viewLifecycleOwner) {
            // The template's preview image; null (no widget) leaves the view as it is.
            val widget = it as WallpaperModel? ?: return@observe
            // The preview is drawn at the view's fixed size: the size the placed widget draws at.
            val size = unnamed.SharedAdapter.sizeForType(widget.size, imageView.context)
            imageView.updateLayoutParams { width = size.width; height = size.height }
            imageView.load(widget.preview) {
                detectBound(guideline)
            }
        }
    }

    fun observeTextAndClick(
        layerNumberImageView: ImageView,
        indicatorTextView: TextView,
    ) {
        val context = indicatorTextView.context
        indicatorTextView.setOnClickListener {
            unnamed.ClickHandler(indicatorTextView, layerNumberImageView, this, context, 0).onClick(it)
        }
        // An empty message shows the template's title and size indicator. Anything else hides
        // the layer number image, and nothing here makes it visible again.
        val showIndicator = {
            val message = viewModel.errorMessages.value as CharSequence?
            if (message.isNullOrEmpty()) {
                val widget = viewModel.distinctDetail.value as WallpaperModel?
                if (widget != null) {
                    indicatorTextView.text = context.getString(
                        R.string.size_indicator,
                        widget.title.orEmpty(), cellColumns(widget.size), cellRows(widget.size),
                    )
                }
            } else {
                layerNumberImageView.isInvisible = true
                indicatorTextView.text = message
            }
        }
        viewModel.errorMessages.observe(viewLifecycleOwner) { showIndicator() }
        viewModel.distinctDetail.observe(viewLifecycleOwner) { showIndicator() }
    }

    fun observeBackground(
        layout: ViewGroup,
        previewImageView: ImageView,
        redirect: ((WidgetDetail) -> Any?)?,
    ) {
        // What the user changes (texts, dates, pictures) is drawn into the preview image.
        callback = { unnamed.DispatchingLambda(2, this, previewImageView).invoke() }
        viewModel.loadStateLiveData.observe(viewLifecycleOwner) {
            // Only a loaded template detail is shown; a FailureResult or no result is ignored.
            val detail = (it as? RipeValue)?.data as? WidgetDetail ?: return@observe
            val texture = when (detail) {
                is PictureFrame -> detail.overlay
                is NoteWidgetDetail -> detail.background
                is CountdownDetail -> detail.background
                else -> null
            }
            if (texture == null) {
                redirect?.invoke(detail)
                return@observe
            }
            // The template image is read from its archive by Glide's zip-entry loader; the preview
            // request still running on the view is dropped so it cannot cover the template image.
            previewImageView.dispose()
            Glide.with(layout).load(texture)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean = false

                    // The detail is passed on only after the image loads; a failed load never
                    // calls redirect.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        redirect?.invoke(detail)
                        invokeCallback()
                        return false
                    }
                })
                .into(previewImageView)
        }
    }

    fun setupBackAndClick(close: ImageView) {
        // Back press and the close button both leave the editor. The callback is tied to the
        // view lifecycle, so it goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            closeEditor()
        }
        close.setOnClickListener {
            closeEditor()
        }
    }

    /**
     * UserWidgetsEditActivity holds nothing but the editor, so it finishes; in MainActivity's
     * graph (dest_widget_picture / note / countdown) the editor is popped off the back stack.
     */
    private fun closeEditor() {
        val activity = requireActivity()
        if (activity is com.dornenex.yanju.app.beautification.widgets.UserWidgetsEditActivity) {
            activity.finish()
        } else if (!androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()) {
            activity.finish()
        }
    }

    /**
     * Final so subclasses cannot skip cancelling the job or dropping the callback.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        job?.cancel()
        job = null
        callback = null
    }

    companion object {
        const val NO_FLAGS = 0

        /**
         * The editor destination (user_widgets_edit_navigation) of a template type: 1 picture,
         * 2 note, 3 countdown. Any other type throws, as the edit screen does.
         */
        @JvmStatic
        fun editorDestination(type: Int): Int = when (type) {
            1 -> R.id.dest_widget_picture
            2 -> R.id.dest_widget_note
            3 -> R.id.dest_widget_countdown
            else -> throw IllegalStateException("Unsupported type $type")
        }

        /**
         * Arguments of an editor: the template (showcase_widget_id, its widgetId) a new widget is
         * made from, or the saved widget (user_widget_id) being edited; WidgetBaseLoadState reads
         * them, a nonzero template id first. editing is true for a saved widget. The trailing int is
         * the caller's default-argument mask and does not change the bundle.
         */
        @JvmStatic
        fun createArguments(showcaseWidgetId: Long, userWidgetId: Long, editing: Boolean, mask: Int): Bundle =
            bundleOf(
                "showcase_widget_id" to showcaseWidgetId,
                "user_widget_id" to userWidgetId,
                "editing" to editing,
            )

        /** Home-screen cells a widget spans across: small 2, medium and large 4. */
        @JvmStatic
        fun cellColumns(size: Int): Int = if (size == 1) 2 else 4

        /** Home-screen cells a widget spans down: small and medium 2, large 4. */
        @JvmStatic
        fun cellRows(size: Int): Int = if (size == 3) 4 else 2

        @JvmStatic
        fun setupBackground(layout: ConstraintLayout) {
            val backgroundColor = Color.parseColor("#F8F8F8")
            val backgroundDrawable = R.mipmap.ic_mask

            val backgroundImageView = RoundedBitmapView(layout.context)

            // A failed load leaves the view without an image
            val image: Bitmap? = try {
                // Decoding runs on the calling thread.
                runBlocking {
                    BitmapFactory.decodeResource(backgroundImageView.resources, backgroundDrawable)
                }
            } catch (e: Throwable) {
                null
            }

            backgroundImageView.image = image
            backgroundImageView.color = backgroundColor

            // MATCH_CONSTRAINT width with start and end pinned to the parent spans the full width.
            // The height wraps the content at the top.
            layout.addView(
                backgroundImageView,
                0,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                )
                    .apply {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    },
            )
        }
    }
}
