/*
 * Shows wallpapers in a ViewPager2 and lets the user preview them, set them, and save them at low
 * or original resolution. When wallpapers are passed as an array, a WallpaperDetailLoader shows
 * them directly. Otherwise they are paged in by the category view model, keyed by category id or
 * search tag, with a FastAdapter placed after the loader in a ConcatAdapter. Click handling is
 * delegated to listener objects that receive the fragment, the binding and the loader. The detail
 * view model's ui state, preview state and download state feed the lock indicator, the preview
 * toggle and the original save. Below Android 11, saves first ask for storage permission through
 * EasyPermissions, whose request codes 0 and 1 lead back into saveBitmap and saveFile.
 */
package com.dornenex.yanju.app.home.wallpaper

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
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.dornenex.yanju.R
import com.dornenex.yanju.app.home.databinding.FragmentHomeWallpaperDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper as a
import java.io.File
import javax.inject.Inject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import unnamed.AbstractSdkInitializer
import unnamed.AppNavigator
import unnamed.CalendarUpdater as CallbackFunction
import unnamed.CallbackTarget
import unnamed.ClickDispatcher as ClickAction
import unnamed.MediaHelper as ClickDispatcher
import unnamed.ClickHandler
import unnamed.DispatchingCallback
import unnamed.CategoryPaginationKey
import unnamed.TagPaginationKey
import unnamed.HomeWallpaperCategoryItemHolder
import unnamed.MediaSource as ImageSource
import unnamed.RipeValue
import unnamed.FunctionObserver as ObserverWrapper
import unnamed.PreviewToggleUpdater
import unnamed.AppNavigator as RateDialogHelper
import unnamed.RatePromptAction
import kotlin.jvm.internal.Ref.BooleanRef as ScrollState
import unnamed.WallpaperActionClickListener
import unnamed.WallpaperDetailAdapter
import unnamed.WallpaperDetailLoader
import unnamed.FragmentComponentImpl
import unnamed.WallpaperItem
import unnamed.showMessage
import unnamed.showToast

@AndroidEntryPoint(Fragment::class)
class HomeWallpaperDetailFragment : Hilt_HomeWallpaperDetailFragment(R.layout.fragment_home_wallpaper_detail) {

    companion object {
        const val ARG_ITEMS = "items"
        const val ARG_CATEGORY_ID = "category_id"
        const val ARG_SEARCH = "search"
        const val ARG_TARGET_POSITION = "target_position"

        /** The page shown first when no target position is passed (the getInt default). */
        const val defaultTarget = 0

        /**
         * Increments low_resolution_save_count (starting from 0, so the first save stores 1)
         * before the save runs. The count therefore grows whatever the save's outcome.
         */
        @JvmStatic
        fun saveLowResolution(fragment: HomeWallpaperDetailFragment, context: Context) {
            val preferences = fragment.preferences
            val count = preferences.getInt("low_resolution_save_count", 0) + 1
            preferences.edit {
                putInt("low_resolution_save_count", count)
            }
            // Android 11+ needs no storage permission to write into the gallery
            if (Build.VERSION.SDK_INT >= 30) {
                fragment.saveBitmap()
            } else {
                // Request code 0 matches @AfterPermissionGranted(0) on saveBitmap, so
                // EasyPermissions runs that method once access is granted.
                EasyPermissions.requestPermissions(
                    fragment,
                    context.getString(R.string.write_external_rationale),
                    0,
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                )
            }
        }

        /** Same as saveLowResolution, under the name the Java click listeners call. */
        @JvmStatic
        fun handleLowResolutionSave(fragment: HomeWallpaperDetailFragment, context: Context) =
            saveLowResolution(fragment, context)

        /** Saves the downloaded original (saveFile), asking for storage access first below Android 11. */
        @JvmStatic
        fun saveOriginal(fragment: HomeWallpaperDetailFragment, context: Context) {
            if (Build.VERSION.SDK_INT >= 30) {
                fragment.saveFile()
            } else {
                // Request code 1 matches @AfterPermissionGranted(1) on saveFile.
                EasyPermissions.requestPermissions(
                    fragment,
                    context.getString(R.string.write_external_rationale),
                    1,
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                )
            }
        }

        /** The wallpaper on the pager's current page, null when that page has none. */
        @JvmStatic
        fun getCurrentItem(adapter: WallpaperDetailAdapter, binding: FragmentHomeWallpaperDetailBinding): WallpaperItem? =
            adapter.getItem(binding.viewPager.currentItem)

        /**
         * Reads the loader, not an adapter, at the pager's current page. Its return type is
         * non-null, unlike getCurrentItem.
         */
        @JvmStatic
        fun currentWallpaper(
            loader: WallpaperDetailLoader,
            binding: FragmentHomeWallpaperDetailBinding,
        ): WallpaperItem = loader.getItem(binding.viewPager.currentItem)
    }

    /**
     * Holds the low-resolution save count and the rate_shown and has_rated flags read below.
     */
    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var rateDialogHelper: RateDialogHelper

    @Inject
    lateinit var homeNavigator: AppNavigator

    private val uiViewModel: HomeWallpaperDetailViewModel by viewModels()

    /**
     * sm and categoryViewModel are both default fragment-scoped viewModels() of the same class.
     * They resolve to the same instance from this fragment's ViewModelStore.
     */
    private val sm by viewModels<HomeWallpaperCategoryViewModel>()

    /** The detail view model under the name the Java click listeners read. */
    val detailViewModel: HomeWallpaperDetailViewModel
        get() = uiViewModel

    /** The paging view model's lazy, as the load-state footer (CalendarUpdater kind 10) reads it. */
    @JvmField
    val categoryViewModel: Lazy<HomeWallpaperCategoryViewModel> = viewModels()

    /** Consent dialog and rewarded ads; taken from the app component when the fragment is created. */
    lateinit var permissionHelper: AbstractSdkInitializer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned in onCreate. Reading permissionHelper before this point throws
        // UninitializedPropertyAccessException.
        permissionHelper = (generatedComponent() as FragmentComponentImpl).serviceLocator.sdkInitializerProvider.get()
    }

    /**
     * Shows the rate dialog only while neither rate_shown nor has_rated is set. rate_shown is
     * written before the dialog opens, so the dialog appears at most once even if dismissed.
     * RatePromptAction kinds 3 and 5 are the dialog's two actions.
     */
    fun showRatePrompt(activity: a) {
        if (!preferences.getBoolean("rate_shown", false) && !preferences.getBoolean("has_rated", false)) {
            preferences.edit {
                putBoolean("rate_shown", true)
            }
            rateDialogHelper.showRateDialog(
                activity,
                RatePromptAction(this, activity, 3),
                RatePromptAction(this, activity, 5),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context
        val binding = FragmentHomeWallpaperDetailBinding.bind(view)

        binding.imageBack.setOnClickListener(ClickAction(17, this))

        val arguments = requireArguments()
        val items = BundleCompat.getParcelableArray(
            arguments,
            ARG_ITEMS,
            WallpaperItem::class.java,
        )?.toList().orEmpty().filterIsInstance<WallpaperItem>()
        // A missing category id reads as 0L, and a missing target position reads as defaultTarget.
        val categoryId = arguments.getLong(ARG_CATEGORY_ID)
        val search = arguments.getString(ARG_SEARCH)
        val targetPosition = arguments.getInt(ARG_TARGET_POSITION)
        // Without passed items the wallpapers are loaded page by page
        if (items.isEmpty()) {
            // A non-blank search selects tag paging; null or blank falls back to the category. For
            // example, search "" with categoryId 12 gives CategoryPaginationKey(12). The key is
            // only set when no items were passed.
            sm.paginationKey = if (search.isNullOrBlank()) {
                CategoryPaginationKey(categoryId)
            } else {
                TagPaginationKey(search)
            }
        }
        // When pagingData is null, the loader gets an empty lambda, because the loader is built in
        // both branches below.
        val diffCallback = sm.pagingData?.itemCallback ?: {}
        val wallpaperDetailLoader = WallpaperDetailLoader(diffCallback)

        val viewPager = binding.viewPager
        // With passed items, the loader alone is the adapter. The list is submitted before jumping
        // to targetPosition without animation.
        if (items.isNotEmpty()) {
            viewPager.adapter = wallpaperDetailLoader
            wallpaperDetailLoader.submitList(items)
            viewPager.setCurrentItem(targetPosition, false)
        } else {
            val itemHolder = HomeWallpaperCategoryItemHolder<GenericItem>()
            val adapter: FastAdapter<GenericItem> = FastAdapter.with(itemHolder)
            // With setIsolateViewTypes(false), the two adapters' view types pass through unchanged
            // into one shared pool, so they must not use the same type ids. The FastAdapter's
            // items follow the loader's pages.
            viewPager.adapter = ConcatAdapter(
                ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
                wallpaperDetailLoader,
                adapter,
            )
            // A single boolean holder, starting false, shared across every call of the
            // CallbackTarget.
            val scrollState = ScrollState()
            sm.pagingData?.observe2(
                viewLifecycleOwner,
                CallbackTarget(wallpaperDetailLoader, scrollState, targetPosition, binding, 3),
                CallbackFunction(10, this, itemHolder, adapter),
            )
        }

        binding.viewPreview.setOnClickListener(
            ClickHandler(this, wallpaperDetailLoader, binding, 0)
        )
        binding.viewSaveLowResolution.setOnClickListener(
            WallpaperActionClickListener(binding, this, wallpaperDetailLoader, context, 0)
        )

        // uiState gets two observers. This one goes through FunctionObserver kind 21; the next one
        // drives the lock icon.
        uiViewModel.uiState.observe(viewLifecycleOwner, ObserverWrapper(21, DispatchingCallback(17, binding, this)))
        // Without pro the HD save waits behind a rewarded ad: the lock shows (as on the avatar pager).
        uiViewModel.uiState.observe(viewLifecycleOwner) { proState ->
            binding.lockedIndicator.visibility =
                if ((proState as? unnamed.ProStateEntity)?.isPro == true) View.GONE else View.VISIBLE
        }

        binding.viewSaveOriginal.setOnClickListener(
            WallpaperActionClickListener(binding, this, wallpaperDetailLoader, context, 1)
        )

        binding.viewExitPreview.setOnClickListener(
            ClickHandler(this, wallpaperDetailLoader, binding, 1)
        )

        // previewingState is distinctUntilChanged, so the toggle updater only runs when the
        // previewed item actually changes.
        uiViewModel.previewingState.observe(
            viewLifecycleOwner,
            ObserverWrapper(21, PreviewToggleUpdater(binding, context))
        )

        binding.viewSetWallpaper.setOnClickListener(
            WallpaperActionClickListener(context, wallpaperDetailLoader, binding, this)
        )
    }

    /**
     * Reads the latest download event with peekContent, which does not consume it. If there is no
     * value, the result is not a RipeValue, or the data is not a pair, the cast throws. That
     * exception is caught and shown as a message. The extension comes from the URL; for example,
     * ".../a.jpg" gives "jpg".
     */
    @AfterPermissionGranted(1)
    fun saveFile() {
        // Returns before any toast or prompt when the fragment is no longer attached.
        val context = context ?: return
        try {
            val (url, file) = (uiViewModel.downloadState.value?.peekContent() as RipeValue).data as Pair<String, File>
            ClickDispatcher(context as a).saveImage(ImageSource(file, MimeTypeMap.getFileExtensionFromUrl(url)))
            showToast(R.string.saved_to_the_gallery, context)
        } catch (e: Exception) {
            context.showMessage(e.message.toString())
        }
        // Runs after both success and a caught failure.
        showRatePrompt(context as a)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so EasyPermissions can call the @AfterPermissionGranted method
        // matching the request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    @AfterPermissionGranted(0)
    fun saveBitmap() {
        val context = context ?: return
        try {
            // These returns leave the whole method. With no view, image view or drawable, there is
            // no toast, no message and no rate prompt.
            val imageView = view?.findViewById<ImageView>(R.id.preview_image) ?: return
            val bitmap = imageView.drawable?.toBitmap() ?: return
            // The bitmap taken from the on-screen preview is saved with JPEG compression.
            ClickDispatcher(context as a).saveImage(ImageSource(bitmap, Bitmap.CompressFormat.JPEG))
            showToast(R.string.saved_to_the_gallery, context)
        } catch (e: Exception) {
            context.showMessage(e.message.toString())
        }
        showRatePrompt(context as a)
    }

}
