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
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import com.github.lantedor.tools.arch.EventObserver
import com.mikepenz.fastadapter.FastAdapter
import com.dornenex.yanju.R
import com.dornenex.yanju.app.home.databinding.FragmentHomeAvatarDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.a
import javax.inject.Inject
import unnamed.AbstractSdkInitializer
import unnamed.AppNavigator
import unnamed.AvatarActionClickListener
import unnamed.AvatarDownloadTask
import unnamed.BindingCallback
import unnamed.CategoryPaginationKey
import unnamed.ContextClickListener
import unnamed.CoroutineUtilsKt
import unnamed.CountdownDialogClickListener
import unnamed.DetailCallback
import unnamed.ExtensionsKt
import unnamed.FragmentClickListener
import unnamed.FunctionObserver
import unnamed.HomeAvatarDetailAdapter
import unnamed.HomeAvatarDetailClickListener
import unnamed.HomeAvatarEntity
import unnamed.InitialScrollState
import unnamed.LoadStateCallback
import unnamed.LoadStateFooterAdapter
import unnamed.LoadSuccess
import unnamed.MediaHelper
import unnamed.MediaSource
import unnamed.NamedFile
import unnamed.OnPermissionGranted
import unnamed.PageItemsCallback
import unnamed.TagPaginationKey

/**
 * Pages through avatars, either from an "avatars" array passed in arguments or, when none are
 * passed, from category or search paging.
 */
@AndroidEntryPoint
class HomeAvatarDetailFragment : Hilt_HomeAvatarDetailFragment(0) {
    val detailViewModel by viewModels<HomeAvatarDetailViewModel>()
    private val categoryViewModel by viewModels<HomeAvatarCategoryViewModel>()

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var rateHelper: AppNavigator

    @Inject
    lateinit var permissionHelper: AbstractSdkInitializer

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val context = view.context

        with(FragmentHomeAvatarDetailBinding.bind(view)) {
            backImageView.setOnClickListener(FragmentClickListener(8, this@HomeAvatarDetailFragment))
            val args = requireArguments()
            // A missing array yields an empty list, which switches the screen to paged loading
            // below.
            val avatars = BundleCompat.getParcelableArray(args, "avatars", HomeAvatarEntity::class.java)
                ?.filterIsInstance<HomeAvatarEntity>() ?: emptyList()
            val categoryId = args.getLong("avatar_category_id")
            val search = args.getString("search")
            val targetPosition = args.getInt("target_position")
            // A null or blank "search" pages by category id; any other text pages by that tag.
            if (avatars.isEmpty()) {
                categoryViewModel.updatePagingKey(
                    if (search.isNullOrBlank()) {
                        CategoryPaginationKey(categoryId)
                    } else {
                        TagPaginationKey(search)
                    }
                )
            }
            val avatarAdapter =
                HomeAvatarDetailAdapter(
                    categoryViewModel.pagingFlow?.loadMore ?: {}
                )
            if (avatars.isNotEmpty()) {
                viewPager.adapter = avatarAdapter
                avatarAdapter.submitList(avatars)
                // Jumps to the target page without a scroll animation. In paged mode the target
                // position goes to the page callback instead.
                viewPager.setCurrentItem(targetPosition, false)
            } else {
                // Without passed avatars the pages come from the category or search paging,
                // followed by a footer that shows the load state.
                val footerAdapter = LoadStateFooterAdapter()
                val fastAdapter = FastAdapter.with(footerAdapter)
                // With isolated view types off, the avatar and footer adapters share one view type
                // space, so their view type ids must not collide.
                viewPager.adapter =
                    ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false)
                        .build(), avatarAdapter, fastAdapter
                    )
                val scrollState = InitialScrollState()
                categoryViewModel.pagingFlow?.observe(viewLifecycleOwner,
                    PageItemsCallback(avatarAdapter, scrollState, targetPosition, this, 0),
                    LoadStateCallback(4, this@HomeAvatarDetailFragment, footerAdapter, fastAdapter)
                )
            }

            previousImageView.setOnClickListener(
                HomeAvatarDetailClickListener(this@HomeAvatarDetailFragment, avatarAdapter, this, 0)
            )

            detailViewModel.distinctPreviewing.observe(
                viewLifecycleOwner,
                FunctionObserver(10, BindingCallback(14, this))
            )

            previewContent.setOnClickListener(ContextClickListener(3, this@HomeAvatarDetailFragment, this, context))

            nextImageView.setOnClickListener(
                HomeAvatarDetailClickListener(this@HomeAvatarDetailFragment, avatarAdapter, this, 1)
            )
            previewImageView.setOnClickListener(
                AvatarActionClickListener(this, this@HomeAvatarDetailFragment, avatarAdapter, context, 1)
            )
            detailViewModel.avatarFile.observe(
                viewLifecycleOwner,
                FunctionObserver(10, DetailCallback(8, this, this@HomeAvatarDetailFragment))
            )

            saveTextView.setOnClickListener(
                HomeAvatarDetailClickListener(this, this@HomeAvatarDetailFragment, avatarAdapter)
            )

            val fileState = detailViewModel.fileState
            val lifecycleOwner = viewLifecycleOwner
            // Drops observers already tied to this view lifecycle so the event callback is
            // registered only once.
            fileState.removeObservers(lifecycleOwner)
            fileState.observe(lifecycleOwner, EventObserver(DetailCallback(7, this@HomeAvatarDetailFragment, context)))
        }
    }

    @OnPermissionGranted(0)
    fun saveBitmap() {
        // Without a context, nothing is saved and no toast or rate dialog appears.
        val context = context ?: return
        try {
            // These early returns leave the function, so the rate dialog is skipped when there is
            // no view, image or drawable.
            val view = view ?: return
            val imageView = view.findViewById<ImageView>(R.id.home_avatar_detail_preview_image_view)
                ?: return
            val drawable = imageView.drawable ?: return
            val bitmap = drawable.toBitmap()
            MediaHelper(context as a).save(MediaSource(bitmap, Bitmap.CompressFormat.JPEG))
            ExtensionsKt.toastResource(R.string.saved_to_the_gallery, context)
        } catch (e: Exception) {
            CoroutineUtilsKt.toastText(context, e.message.toString())
        }
        // Runs after a successful save and after a caught failure alike.
        showRateDialog(context as a)
    }

    @OnPermissionGranted(1)
    fun saveFile() {
        val context = context ?: return
        try {
            val result = detailViewModel.fileState.value?.content
            // A null value or a result other than LoadSuccess throws here, and the catch shows the
            // message as a toast.
            val namedFile = (result as LoadSuccess<NamedFile>).data
            val name = namedFile.name
            val file = namedFile.file
            MediaHelper(context as a).save(
                MediaSource(file, MimeTypeMap.getFileExtensionFromUrl(name))
            )
            ExtensionsKt.toastResource(R.string.saved_to_the_gallery, context)
        } catch (e: Exception) {
            CoroutineUtilsKt.toastText(context, e.message.toString())
        }
        showRateDialog(context as a)
    }

    fun showRateDialog(activity: a) {
        // Either flag stops the dialog, so it is offered at most once.
        val hasShown = sharedPreferences.getBoolean("rate_shown", false)
        val hasRated = sharedPreferences.getBoolean("has_rated", false)
        if (hasShown || hasRated) {
            return
        }

        // The flag is written before the dialog opens, so dismissing it still counts as shown.
        sharedPreferences.edit {
            putBoolean("rate_shown", true)
        }

        rateHelper.showConfirmDialog(activity,
            CountdownDialogClickListener(this, activity, 3), CountdownDialogClickListener(this, activity, 5))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 0, used in saveWithPermissionCheck, matches saveBitmap's
        // @OnPermissionGranted(0).
        CoroutineUtilsKt.dispatchPermissionResult(requestCode, permissions, grantResults, this)
    }

    companion object {

        @JvmStatic
        fun saveWithPermissionCheck(fragment: HomeAvatarDetailFragment, context: Context) {
            val preferences = fragment.sharedPreferences
            // Counts every save attempt, even if permission is denied or the save fails. A stored
            // 2 becomes 3.
            val saveTimes =
                preferences.getInt("low_resolution_save_count", 0) + 1
            preferences.edit {
                putInt("low_resolution_save_count", saveTimes)
            }

            // From Android 11 (API 30) the bitmap is saved without asking for
            // WRITE_EXTERNAL_STORAGE. Older versions ask first with request code 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                fragment.saveBitmap()
            } else {
                CoroutineUtilsKt.requestPermissions(
                    fragment,
                    context.getString(R.string.write_external_rationale),
                    0,
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            }
        }

        @JvmStatic
        fun loadAvatar(fragment: HomeAvatarDetailFragment, avatar: HomeAvatarEntity) {
            val viewModel = fragment.detailViewModel
            val url = avatar.highResolutionImageUrl
            // Cancels the previous download so quick page changes leave only the newest one
            // running.
            viewModel.loadJob?.cancel(null)
            viewModel.loadJob = CoroutineUtilsKt.launch(
                viewModel.viewModelScope, null, 0, AvatarDownloadTask(viewModel, url, null), 3
            )
        }

        @JvmStatic
        fun getCurrentAvatar(
            adapter: HomeAvatarDetailAdapter,
            binding: FragmentHomeAvatarDetailBinding
        ): HomeAvatarEntity {
            return adapter.getItem(binding.viewPager.currentItem)
        }
    }
}
