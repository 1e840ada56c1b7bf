package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dornenex.yanju.R
import com.dornenex.yanju.app.home.databinding.FragmentHomeAvatarDetailBinding
import com.dornenex.yanju.app.home.databinding.FragmentHomeBackgroundDetailBinding
import com.dornenex.yanju.app.home.databinding.FragmentHomeWallpaperCategoryBinding
import com.dornenex.yanju.app.pro.databinding.FragmentProBinding
import com.dornenex.yanju.app.pro.databinding.ViewProProductBinding
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem

// The names DispatchingLambda2 reads, joined to the members the bindings, models and fragments
// have under other names.

/** The NavController of the fragment's host (findNavController). */
val Fragment.navController: NavController
    get() = findNavController()

/** NavOptionsDefaults.applyDefaultAnimations in call form. */
fun applyDefaultAnimations(builder: NavOptions.Builder) = NavOptionsDefaults.applyDefaultAnimations(builder)

/** The image a detail page shows large (the preview size, as the detail pages load it). */
val HomeAvatarEntity.imageUrl: String?
    get() = previewImageUrl

val BackgroundItem.imageUrl: String?
    get() = previewImageUrl

/** The cross-fade the detail previews use when Glide puts a new image in. */
object ImageTransitions {
    @JvmStatic
    fun standard(): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
}

// The preview switch of the avatar detail screen: button with its label, and the large and small
// preview images grouped under group_preview.
val FragmentHomeAvatarDetailBinding.btnPreview: View
    get() = root.findViewById(R.id.btn_preview)
val FragmentHomeAvatarDetailBinding.textPreview: TextView
    get() = root.findViewById(R.id.text_preview)
val FragmentHomeAvatarDetailBinding.groupPreview: Group
    get() = root.findViewById(R.id.group_preview)
val FragmentHomeAvatarDetailBinding.imageAvatarLarge: ImageView
    get() = root.findViewById(R.id.image_avatar_large)
val FragmentHomeAvatarDetailBinding.imageAvatarSmall: ImageView
    get() = root.findViewById(R.id.image_avatar_small)

// The background detail screen's preview label and image.
val FragmentHomeBackgroundDetailBinding.textPreview: TextView
    get() = root.findViewById(R.id.text_preview)
val FragmentHomeBackgroundDetailBinding.imagePreview: ImageView
    get() = root.findViewById(R.id.image_preview)

/** The category screen's title. */
val FragmentHomeWallpaperCategoryBinding.textTitle: TextView
    get() = titleView

// The three product cards of the pro screen, first to third.
val FragmentProBinding.optionFirst: ViewProProductBinding
    get() = proSubscribeCardFirst
val FragmentProBinding.optionSecond: ViewProProductBinding
    get() = proSubscribeCardSecond
val FragmentProBinding.optionThird: ViewProProductBinding
    get() = proSubscribeCardThird

/** A copy of the upload state with the given fields replaced. */
fun ShowcaseState.copy(
    images: List<Any?> = this.images,
    original: Boolean = this.original,
    source: String? = this.source,
    category: UploadCategoryEntity? = this.category,
): ShowcaseState = ShowcaseState(images, original, source, category)

/**
 * Marks selected exactly the items of adapter for which isSelected answers true, and rebinds the
 * items whose mark changed.
 */
fun updateAdapterItems(adapter: FastAdapter<*>, isSelected: (Any?) -> Any?) {
    for (position in 0 until adapter.itemCount) {
        val item: IItem<*> = adapter.getItem(position) ?: continue
        val selected = isSelected(item) == true
        if (item.isSelected != selected) {
            item.isSelected = selected
            adapter.notifyItemChanged(position)
        }
    }
}
