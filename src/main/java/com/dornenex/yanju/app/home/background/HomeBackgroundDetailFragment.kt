/*
 * Shows background images in a swipeable pager and lets the user preview, favorite and save the
 * current one. The images come either from a list passed in the arguments or from a paged source
 * loaded by category or search tag. The detail view model holds the preview flag and one event
 * stream: loadPreview downloads an item into that stream, and the stream's observer saves the
 * downloaded file. On Android 10 and older, saves go through EasyPermissions, where request code 0
 * reaches saveBitmap and code 1 reaches saveFile. After a save attempt the rate dialog is offered
 * at most once, tracked in shared preferences.
 */
package com.dornenex.yanju.app.home.background

import android.Manifest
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
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.bumptech.glide.Glide
import com.github.lantedor.tools.arch.Event
import com.github.lantedor.tools.arch.EventObserver
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.dornenex.yanju.R
import com.dornenex.yanju.app.home.databinding.FragmentHomeBackgroundDetailBinding
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper as a
import java.io.File
import javax.inject.Inject
import unnamed.AbstractSdkInitializer
import unnamed.AppNavigator
import unnamed.BackgroundItem
import unnamed.CategoryPaginationKey
import unnamed.DetailScreenUtils as CoroutineUtils
import unnamed.FooterAdapter
import unnamed.HomeAvatarDetailAdapter
import unnamed.HomeBackgroundClickListener
import unnamed.MediaHelper
import unnamed.MediaSource
import unnamed.RatePromptAction
import pub.devrel.easypermissions.AfterPermissionGranted as PermissionGranted
import unnamed.RipeValue
import unnamed.TagPaginationKey
import unnamed.ObjectUtils as ToastUtils

class HomeBackgroundDetailFragment : Hilt_HomeBackgroundDetailFragment(0) {

    /**
     * Both view models are scoped to this fragment, so they survive view recreation but not the
     * fragment leaving the back stack.
     */
    val viewModel by viewModels<HomeBackgroundDetailViewModel>()
    private val categoryViewModel by viewModels<HomeBackgroundCategoryViewModel>()

    /** The paging view model's lazy (the same instance), as the load-state footer (CalendarUpdater kind 5) reads it. */
    @JvmField
    val categoryViewModelLazy: Lazy<HomeBackgroundCategoryViewModel> = viewModels()

    @Inject
    lateinit var rateHelper: AppNavigator

    @Inject
    lateinit var adsHelper: AbstractSdkInitializer

    @Inject
    lateinit var preferences: SharedPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        val binding = FragmentHomeBackgroundDetailBinding.bind(view)

        binding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.textTitle.setText(R.string.home_background)

        val args = requireArguments()

        // A missing or wrongly typed array becomes an empty list, which switches the screen to the
        // paged source below.
        val backgrounds = BundleCompat.getParcelableArray(
            args,
            "background",
            BackgroundItem::class.java
        )?.filterIsInstance<BackgroundItem>() ?: emptyList()
        // getLong yields 0 when the key is absent, and tag may be null.
        val categoryId = args.getLong("background_category_id")
        val tag = args.getString("search")
        val position = args.getInt("target_position")

        // Paging is only started when no list was passed in; a null, empty or whitespace-only tag
        // such as " " falls back to CategoryPaginationKey(categoryId).
        if (backgrounds.isEmpty()) {
            categoryViewModel.loadPaging(
                if (tag.isNullOrBlank()) {
                    CategoryPaginationKey(categoryId)
                } else {
                    TagPaginationKey(tag)
                }
            )
        }
        // With no paging data (the passed-list case), loading more and retrying are no-ops.
        val loadMore = categoryViewModel.pagingData?.load ?: {}
        val adapter = HomeAvatarDetailAdapter(loadMore)
        // A passed list is complete, so it gets no footer and jumps straight to the target page
        // without animation.
        if (backgrounds.isNotEmpty()) {
            binding.viewPager.adapter = adapter
            adapter.submitList(backgrounds)
            binding.viewPager.setCurrentItem(position, false)
        } else {
            // The footer shares the same loadMore as the pager adapter, so a retry resumes the
            // same paged source.
            val footerAdapter = FooterAdapter()
            footerAdapter.onRetry = loadMore
            val endAdapter: FastAdapter<GenericItem> = FastAdapter.with(footerAdapter)
            // setIsolateViewTypes(false) lets the two child adapters share view type ids in one
            // pool.
            binding.viewPager.adapter = ConcatAdapter(
                ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
                adapter,
                endAdapter
            )

            // The target position is applied only once, after the first page arrives
            var positionRestored = false
            categoryViewModel.pagingData?.observe2(
                viewLifecycleOwner,
                { items ->
                    adapter.submitList(items) {
                        // The flag is set inside the submitList commit callback, so the jump
                        // happens only once the items exist; later pages then leave the user's
                        // page alone.
                        if (!positionRestored) {
                            positionRestored = true
                            binding.viewPager.setCurrentItem(position, false)
                        }
                    }
                },
                { state ->
                    if (view != null) {
                        footerAdapter.setState(state)
                        endAdapter.notifyAdapterDataSetChanged()
                    }
                }
            )
        }

        binding.btnPreview.setOnClickListener {
            viewModel.previewing.value = true
        }
        // distinctUntilChanged keeps repeated equal values from re-toggling the preview group.
        viewModel.distinctPreviewing.observe(viewLifecycleOwner) {
            binding.groupPreview.isVisible = it == true
        }
        // The preview shows the current page's background large; the low-resolution save takes
        // the picture shown there.
        viewModel.distinctPreviewing.observe(viewLifecycleOwner) {
            // While previewing, this loads the current page's preview image into the view that
            // saveBitmap later reads; leaving preview clears it.
            val shown = view.findViewById<ImageView>(R.id.dealerUnivAr)
            val current = if (it == true) Companion.getCurrentBackground(adapter, binding) else null
            if (current != null) {
                Glide.with(shown).load(current.previewImageUrl).into(shown)
            } else {
                Glide.with(shown).clear(shown)
            }
        }
        binding.btnSave.setOnClickListener {
            saveLowResolution(context)
        }
        binding.btnExitPreview.setOnClickListener {
            viewModel.previewing.value = false
        }

        binding.btnSaveOriginal.setOnClickListener(HomeBackgroundClickListener(binding, this, adapter))

        // The favorite button shows as selected whenever the main state value is non-null.
        viewModel.backgrounds.observe(viewLifecycleOwner) {
            binding.btnFavorite.isSelected = it != null
        }
        binding.btnFavorite.setOnClickListener {
            viewModel.repository.toggleFavorite(getCurrentBackground(adapter, binding))
        }

        // Observers tied to the current view owner are cleared before the one below is attached.
        viewModel.events.removeObservers(viewLifecycleOwner)
        viewModel.events.observe(
            viewLifecycleOwner,
            EventObserver { result ->
                if (result is RipeValue) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        saveFile()
                    } else {
                        CoroutineUtils.requestPermissions(
                            this,
                            context.getString(R.string.write_external_rationale),
                            1,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    }
                }
            }
        )
    }

    // Its JVM name differs from the companion's static getCurrentBackground, which has the same parameters.
    @JvmName("currentBackgroundItem")
    private fun getCurrentBackground(adapter: HomeAvatarDetailAdapter, binding: FragmentHomeBackgroundDetailBinding): BackgroundItem {
        // Unlike the companion version, this returns a non-null item, as the favorite toggle
        // needs.
        return adapter.getItem(binding.viewPager.currentItem) as BackgroundItem
    }

    private fun saveLowResolution(context: Context) {
        // The counter is bumped on every request, before any permission result, so denied requests
        // are counted too.
        val count = preferences.getInt(LOW_RESOLUTION_SAVE_COUNT_KEY, 0) + 1
        preferences.edit {
            putInt(LOW_RESOLUTION_SAVE_COUNT_KEY, count)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            saveBitmap()
        } else {
            // Request code 0 ties the grant to saveBitmap through its @PermissionGranted(0).
            CoroutineUtils.requestPermissions(
                this,
                context.getString(R.string.write_external_rationale),
                0,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    @PermissionGranted(0)
    fun saveBitmap() {
        // The early returns inside the try leave the function entirely, so a missing view, image
        // or drawable shows no toast and no rate dialog.
        val context = context ?: return
        try {
            val contentView = view ?: return
            val imageView = contentView.findViewById<ImageView>(R.id.dealerUnivAr) ?: return
            val drawable = imageView.drawable ?: return
            // toBitmap renders the drawable at its intrinsic size, so the file holds the displayed
            // preview, not the original.
            val bitmap = drawable.toBitmap()
            val helper = MediaHelper(context as a)
            val source = MediaSource(
                data = bitmap,
                compressFormat = Bitmap.CompressFormat.JPEG
            )
            helper.saveImage(source)

            ToastUtils.showToast(R.string.saved_to_the_gallery, context)
        } catch (e: Exception) {
            CoroutineUtils.showError(context, e.message.toString())
        }

        maybeShowRateDialog(context as a)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This hands the result to EasyPermissions, which then runs the method annotated with the
        // matching request code.
        CoroutineUtils.handlePermissionResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    @PermissionGranted(1)
    fun saveFile() {
        val context = context ?: return
        try {
            // peekContent reads the event without consuming it, so this still finds the file after
            // the observer has already handled the event.
            val result = viewModel.events.value?.peekContent() as RipeValue
            val (url, current) = result.data as Pair<String, File>
            val helper = MediaHelper(context as a)
            val source = MediaSource(
                data = current,
                extension = MimeTypeMap.getFileExtensionFromUrl(url),
            )
            helper.saveImage(source)

            ToastUtils.showToast(R.string.saved_to_the_gallery, context)
        } catch (e: Exception) {
            CoroutineUtils.showError(context, e.message.toString())
        }

        maybeShowRateDialog(context as a)
    }

    /**
     * Starting a new preview cancels the previous download, so only the latest item's result
     * reaches events and triggers a save.
     */
    private fun loadPreview(value: BackgroundItem) {
        val id = value.highResolutionImageUrl
        val callback = viewModel
        val previewing = callback.previewJob

        if (previewing != null) {
            previewing.cancel(null)
        }

        // The job runs in the view model's scope, so it outlives view recreation and is cancelled
        // only with the view model.
        callback.previewJob = CoroutineUtils.launch(callback.viewModelScope) {
            callback.previewingState.value = Event(callback.repository.download(id))
        }
    }

    /**
     * The shown flag is written before the dialog appears, so the dialog is never offered again,
     * whatever the user picks.
     */
    private fun maybeShowRateDialog(activity: a) {
        if (preferences.getBoolean(KEY_RATE_SHOWN, false)) {
            return
        }

        if (preferences.getBoolean(KEY_HAS_RATED, false)) {
            return
        }

        preferences.edit {
            putBoolean(KEY_RATE_SHOWN, true)
        }

        rateHelper.showRateDialog(activity,
            {
                RatePromptAction(this, activity, 3)()
            }, {
                RatePromptAction(this, activity, 5)()
            })
    }

    /**
     * The static wrappers let other classes reach this fragment's private save and preview
     * methods.
     */
    companion object : unnamed.WidgetSize(20, 0) {
        @Suppress("SpellCheckingInspection")
        private const val KEY_RATE_SHOWN = "rate_shown"

        /** The background on the pager's current page, null when that page has none. */
        @JvmStatic
        fun getCurrentBackground(adapter: HomeAvatarDetailAdapter, binding: FragmentHomeBackgroundDetailBinding): BackgroundItem? =
            adapter.getItem(binding.viewPager.currentItem) as BackgroundItem?

        /** The low-resolution save (counted, with the storage permission below Android 11). */
        @JvmStatic
        fun saveWithPermission(fragment: HomeBackgroundDetailFragment, context: Context) {
            fragment.saveLowResolution(context)
        }

        /** Downloads the page's background for the preview (FragmentAction kind 2 calls it). */
        @JvmStatic
        fun loadPreview(fragment: HomeBackgroundDetailFragment, item: BackgroundItem) {
            fragment.loadPreview(item)
        }

        @Suppress("SpellCheckingInspection")
        private const val KEY_HAS_RATED = "has_rated"

        @Suppress("SpellCheckingInspection")
        private const val LOW_RESOLUTION_SAVE_COUNT_KEY = "low_resolution_save_count"
    }


}
