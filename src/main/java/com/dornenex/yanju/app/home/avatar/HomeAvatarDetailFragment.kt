/*
 * Shows avatars in a swipeable pager with back, previous and next buttons, a circular preview over
 * the pager, a standard save from that preview and an HD save from a downloaded file. The pages
 * come from the "avatars" argument when it is present; otherwise the category view model pages
 * them by category id or search text, with a load-state footer after them. An HD save starts
 * through loadAvatar, and its result comes back through detailViewModel.fileState, whose observer
 * calls saveFileWithPermissionCheck. Both save paths ask for storage permission below Android 11
 * (request codes 0 and 1) and end in showRateDialog, which the preferences let run at most once.
 */
package com.dornenex.yanju.app.home.avatar

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.core.content.edit
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.bumptech.glide.Glide
import com.github.lantedor.tools.arch.EventObserver
import com.dornenex.yanju.R
import com.dornenex.yanju.app.home.databinding.FragmentHomeAvatarDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import javax.inject.Inject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import unnamed.AbstractSdkInitializer
import unnamed.AppNavigator
import unnamed.RatePromptAction
import unnamed.CategoryPaginationKey
import unnamed.ClickHandler
import unnamed.CoroutineUtilsKt
import unnamed.DefaultMarker
import unnamed.FailureResult
import unnamed.FooterState
import unnamed.FunctionObserver
import unnamed.GlideOptions
import unnamed.HomeAvatarDetailAdapter
import unnamed.HomeAvatarDetailClickListener
import unnamed.HomeAvatarEntity
import unnamed.LoadState
import unnamed.LoadStateFooterAdapter
import unnamed.LoadingState
import unnamed.MediaHelper
import unnamed.MediaSource
import unnamed.ObjectUtils
import unnamed.ProStateEntity
import unnamed.RipeValue
import unnamed.TagPaginationKey

@AndroidEntryPoint
class HomeAvatarDetailFragment : Hilt_HomeAvatarDetailFragment(0) {
    /**
     * Public so the companion helpers can reach it. It holds the previewed avatar, the pro state
     * and the result of the HD download.
     */
    val detailViewModel by viewModels<HomeAvatarDetailViewModel>()
    /**
     * Gets a paging key only when no avatars were passed, and it supplies pagingFlow to the pager.
     */
    private val categoryViewModel by viewModels<HomeAvatarCategoryViewModel>()

    /** The paging view model's lazy (the same instance), as the load-state footer (CalendarUpdater kind 4) reads it. */
    @JvmField
    val categoryViewModelLazy: Lazy<HomeAvatarCategoryViewModel> = viewModels()

    /**
     * Stores "rate_shown", "has_rated" and "low_resolution_save_count" for this screen.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Shows the one-time rate prompt in showRateDialog.
     */
    @Inject
    lateinit var rateHelper: AppNavigator

    @Inject
    lateinit var permissionHelper: AbstractSdkInitializer

    /**
     * Sets up the pager in one of two modes, then binds the preview, the pro cover and the HD save
     * result to LiveData on the view lifecycle. The observers go on viewLifecycleOwner, so they
     * stop when the view is destroyed, even while the view models live on.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val context = view.context

        with(FragmentHomeAvatarDetailBinding.bind(view)) {
            backImageView.setOnClickListener { findNavController().popBackStack() }
            val args = requireArguments()
            // filterIsInstance drops any entry that is not a HomeAvatarEntity. A missing key gives
            // an empty list, which selects paged mode.
            val avatars = BundleCompat.getParcelableArray(args, "avatars", HomeAvatarEntity::class.java)
                ?.filterIsInstance<HomeAvatarEntity>() ?: emptyList()
            // Missing arguments read as 0 here, so targetPosition falls back to the first page.
            val categoryId = args.getLong("avatar_category_id")
            val search = args.getString("search")
            val targetPosition = args.getInt("target_position")
            // A non-blank search takes priority: with categoryId 7 and search "cat", paging uses
            // TagPaginationKey("cat").
            if (avatars.isEmpty()) {
                categoryViewModel.updatePagingKey(
                    if (search.isNullOrBlank()) {
                        CategoryPaginationKey(categoryId)
                    } else {
                        TagPaginationKey(search)
                    }
                )
            }
            val pagingFlow = categoryViewModel.pagingFlow
            // The adapter receives the paging flow's load callback, or a no-op lambda when there
            // is no paging flow.
            val avatarAdapter = HomeAvatarDetailAdapter(pagingFlow?.load ?: {})
            // The static list is used when avatars were passed or when no paging flow exists. In
            // the second case the pager shows an empty list.
            if (avatars.isNotEmpty() || pagingFlow == null) {
                viewPager.adapter = avatarAdapter
                avatarAdapter.submitList(avatars)
                // Jumps to the target page without a scroll animation. In paged mode the target
                // position is applied when the first page arrives.
                viewPager.setCurrentItem(targetPosition, false)
            } else {
                // Without passed avatars the pages come from the category or search paging,
                // followed by a footer that shows the load state.
                val footerAdapter = LoadStateFooterAdapter()
                // Retry from the footer reuses the same load callback the avatar adapter got.
                footerAdapter.onRetry = pagingFlow.load
                // With isolated view types off, the avatar and footer adapters share one view type
                // space; the footer's view type is its layout id, so they do not collide.
                viewPager.adapter =
                    ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false)
                        .build(), avatarAdapter, footerAdapter
                    )
                // The target page is applied once, to the first non-empty list.
                var scrolled = false
                // Takes two callbacks: the first receives the item list and the second receives
                // the load state.
                pagingFlow.observe(viewLifecycleOwner,
                    { items: Any? ->
                        val list = (items as List<*>?).orEmpty()
                        // Moving the pager inside the commit callback means the target page
                        // already exists in the adapter when setCurrentItem runs.
                        avatarAdapter.submitList(list) {
                            if (!scrolled && list.isNotEmpty()) {
                                scrolled = true
                                viewPager.setCurrentItem(targetPosition, false)
                            }
                        }
                    },
                    { state: Any? ->
                        // Only the states of a further page show in the footer.
                        footerAdapter.setLoadState(
                            if (state is LoadingState || state is DefaultMarker || state is FooterState) state as LoadState else null
                        )
                    }
                )
            }

            previousImageView.setOnClickListener(
                HomeAvatarDetailClickListener(this@HomeAvatarDetailFragment, avatarAdapter, this, 0)
            )

            // The circular preview: shown over a hidden pager while an avatar is previewed.
            detailViewModel.distinctPreviewing.observe(viewLifecycleOwner) { avatar ->
                if (avatar != null) {
                    // The pager stays laid out but invisible, and with user input off it cannot be
                    // swiped behind the preview.
                    previewContent.visibility = View.VISIBLE
                    viewPager.visibility = View.INVISIBLE
                    viewPager.isUserInputEnabled = false
                    // Clears the previous avatar before Glide loads the new one. saveBitmap reads
                    // this drawable, so an old image left here would be saved instead.
                    previewImageView.setImageDrawable(null)
                    Glide.with(previewImageView).load(avatar.previewImageUrl)
                        .apply(GlideOptions.avatarOptions()).into(previewImageView)
                } else {
                    previewContent.visibility = View.INVISIBLE
                    viewPager.visibility = View.VISIBLE
                    viewPager.isUserInputEnabled = true
                }
            }

            // A tap on the preview closes it.
            previewContent.setOnClickListener { detailViewModel.previewing.value = null }

            nextImageView.setOnClickListener(
                HomeAvatarDetailClickListener(this@HomeAvatarDetailFragment, avatarAdapter, this, 1)
            )
            previewImageView.setOnClickListener(
                ClickHandler(this, this@HomeAvatarDetailFragment, avatarAdapter, context, 1)
            )
            // Without pro the HD save waits behind a rewarded ad (the cover) and the normal save
            // is low resolution (the hint).
            detailViewModel.proState.observe(viewLifecycleOwner) { proState ->
                val locked = (proState as? ProStateEntity)?.isPro != true
                cover.visibility = if (locked) View.VISIBLE else View.GONE
                lowResolutionHint.visibility = if (locked) View.VISIBLE else View.GONE
            }

            saveTextView.setOnClickListener(
                HomeAvatarDetailClickListener(this, this@HomeAvatarDetailFragment, avatarAdapter)
            )

            // Existing observers for this owner are removed first, so only one observer handles
            // each result and a download triggers one save.
            val fileState = detailViewModel.fileState
            val lifecycleOwner = viewLifecycleOwner
            fileState.removeObservers(lifecycleOwner)
            // RipeValue starts the HD save. FailureResult shows its error message, and the toast
            // reads "null" when the message is null.
            fileState.observe(lifecycleOwner, EventObserver { result ->
                when (result) {
                    is RipeValue -> saveFileWithPermissionCheck(this@HomeAvatarDetailFragment, context)
                    is FailureResult -> CoroutineUtilsKt.toastText(context, result.error.message.toString())
                    else -> Unit
                }
            })
        }
    }

    /**
     * EasyPermissions calls this again after permission code 0 is granted. It saves the drawable
     * shown in the preview as a JPEG. An early return for a missing context, view, image view or
     * drawable skips both the toast and the rate dialog.
     */
    @AfterPermissionGranted(0)
    fun saveBitmap() {
        val context = context ?: return
        try {
            val view = view ?: return
            val imageView = view.findViewById<ImageView>(R.id.home_avatar_detail_preview_image_view)
                ?: return
            val drawable = imageView.drawable ?: return
            val bitmap = drawable.toBitmap()
            MediaHelper(context).saveImage(MediaSource(bitmap, Bitmap.CompressFormat.JPEG))
            ObjectUtils.showToast(R.string.saved_to_the_gallery, context)
        } catch (e: Exception) {
            // A failed save still goes on to the rate dialog below, just like a successful one.
            CoroutineUtilsKt.toastText(context, e.message.toString())
        }
        // The rate helper takes the Hilt FragmentContextWrapper, which is what this fragment's
        // context is.
        showRateDialog(context as FragmentContextWrapper)
    }

    @AfterPermissionGranted(1)
    fun saveFile() {
        val context = context ?: return
        try {
            val result = detailViewModel.fileState.value?.peekContent()
            // A null value or a result other than RipeValue throws here, and the catch shows the
            // message as a toast.
            @Suppress("UNCHECKED_CAST")
            val namedFile = (result as RipeValue).data as Pair<String, java.io.File>
            val name = namedFile.first
            val file = namedFile.second
            // The extension comes from the file name; for example, "avatar.png" gives "png".
            MediaHelper(context).saveImage(
                MediaSource(file, MimeTypeMap.getFileExtensionFromUrl(name))
            )
            ObjectUtils.showToast(R.string.saved_to_the_gallery, context)
        } catch (e: Exception) {
            CoroutineUtilsKt.toastText(context, e.message.toString())
        }
        showRateDialog(context as FragmentContextWrapper)
    }

    /**
     * Returns early if the prompt was shown before or the user already rated. It marks
     * "rate_shown" before showing the prompt, so a dismissed prompt never appears again.
     */
    fun showRateDialog(activity: FragmentContextWrapper) {
        val hasShown = sharedPreferences.getBoolean("rate_shown", false)
        val hasRated = sharedPreferences.getBoolean("has_rated", false)
        if (hasShown || hasRated) {
            return
        }

        sharedPreferences.edit {
            putBoolean("rate_shown", true)
        }

        rateHelper.showRateDialog(activity,
            RatePromptAction(this, activity, 3), RatePromptAction(this, activity, 5))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // The base class handles the result first, then EasyPermissions runs the
        // @AfterPermissionGranted method that matches the request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 0, used in saveWithPermissionCheck, matches saveBitmap's
        // @AfterPermissionGranted(0); code 1 matches saveFile.
        CoroutineUtilsKt.dispatchPermissionsResult(requestCode, permissions, grantResults, this)
    }

    companion object : unnamed.WidgetSize(16, 0) {

        @JvmStatic
        fun saveWithPermissionCheck(fragment: HomeAvatarDetailFragment, context: Context) {
            val preferences = fragment.sharedPreferences
            val saveTimes =
                preferences.getInt("low_resolution_save_count", 0) + 1
            preferences.edit {
                putInt("low_resolution_save_count", saveTimes)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                fragment.saveBitmap()
            } else {
                EasyPermissions.requestPermissions(
                    fragment,
                    context.getString(R.string.write_external_rationale),
                    0,
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            }
        }

        /** Saves the downloaded HD file, asking for storage access first below Android 11. */
        @JvmStatic
        fun saveFileWithPermissionCheck(fragment: HomeAvatarDetailFragment, context: Context) {
            // Same split as saveWithPermissionCheck, but it uses code 1 so that a grant leads to
            // saveFile, and it does not touch the save count.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                fragment.saveFile()
            } else {
                EasyPermissions.requestPermissions(
                    fragment,
                    context.getString(R.string.write_external_rationale),
                    1,
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            }
        }

        @JvmStatic
        fun loadAvatar(fragment: HomeAvatarDetailFragment, avatar: HomeAvatarEntity) {
            // The view model cancels any earlier download first. The outcome reaches the fileState
            // observer set up in onViewCreated.
            fragment.detailViewModel.download(avatar.highResolutionImageUrl)
        }

        @JvmStatic
        fun getCurrentAvatar(
            adapter: HomeAvatarDetailAdapter,
            binding: FragmentHomeAvatarDetailBinding
        ): HomeAvatarEntity? {
            // Looks up the adapter item at the pager's current page, and the nullable cast allows
            // a missing item.
            return adapter.getItem(binding.viewPager.currentItem) as HomeAvatarEntity?
        }
    }

    /** The injected app preferences, under the name the other detail screens use. */
    fun getPreferences(): SharedPreferences = sharedPreferences
}
