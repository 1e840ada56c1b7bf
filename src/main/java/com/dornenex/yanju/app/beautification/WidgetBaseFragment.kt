package com.dornenex.yanju.app.beautification

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import coil.imageLoader
import coil.load
import com.dornenex.yanju.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import unnamed.DefaultShowcaseRepository
import unnamed.DefaultWidgetEventSource
import unnamed.RoundedBitmapView
import unnamed.WidgetDetail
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
    lateinit var repository: DefaultShowcaseRepository

    @Inject
    lateinit var renderer: DefaultWidgetEventSource

    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Cancelled and cleared in onDestroyView so work never outlives the view.
     */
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
            imageView.load(it.imageUri) {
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
            Toast.makeText(context, indicatorTextView.text, Toast.LENGTH_SHORT).show()
        }
        // An empty message shows the layer and size indicator. Anything else hides the layer
        // number image, and nothing here makes it visible again.
        viewModel.errorMessages.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                indicatorTextView.text = context.getString(
                    R.string.size_indicator,
                    viewModel.layer, viewModel.width, viewModel.height,
                )
            } else {
                layerNumberImageView.isInvisible = true
                indicatorTextView.text = it
            }
        }
    }

    fun observeBackground(
        layout: ViewGroup,
        previewImageView: ImageView,
        redirect: (Int?) -> Unit,
    ) {
        val context = layout.context
        viewModel.loadStateLiveData.observe(viewLifecycleOwner) {
            // Values that are not a WidgetState are ignored.
            val state = it as? WidgetState ?: return@observe
            previewImageView.load(state.imageUri, context.imageLoader) {
                // The text colour is passed on only after the image loads; a failed load never
                // calls redirect.
                listener(onSuccess = { _, _ ->
                    redirect(state.textColor)
                })
            }
            layout.setBackgroundColor(state.color)
        }
    }

    fun setupBackAndClick(close: ImageView) {
        // Back press and the close button both finish the activity. The callback is tied to the
        // view lifecycle, so it goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }
        close.setOnClickListener {
            requireActivity().finish()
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
