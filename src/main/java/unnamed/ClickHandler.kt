/*
 * Routes clicks for several screens through one listener class. The integer type chosen at
 * construction picks a branch in onClick, and the four untyped slots hold that branch's fragment,
 * binding, adapter, context or item, which are cast back on each click. The branches preview
 * wallpapers, save a widget with its preview image, save avatar or background pictures, remove an
 * image from the upload pager, open the payment-method sheet and follow a settings entry's
 * redirect. The extension members at the end map FastAdapter's public API to the short names the
 * upload branch reads.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.drawToBitmap
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.viewbinding.ViewBindings

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mikepenz.fastadapter.FastAdapter
import com.dornenex.yanju.R
import com.dornenex.yanju.app.beautification.WidgetBaseFragment
import com.dornenex.yanju.app.beautification.WidgetBaseViewModel
import com.dornenex.yanju.app.home.avatar.HomeAvatarDetailFragment
import com.dornenex.yanju.app.home.background.HomeBackgroundDetailFragment
import com.dornenex.yanju.app.home.databinding.FragmentHomeAvatarDetailBinding
import com.dornenex.yanju.app.home.databinding.FragmentHomeBackgroundDetailBinding
import com.dornenex.yanju.app.home.databinding.FragmentHomeUploadImagesBinding
import com.dornenex.yanju.app.home.databinding.FragmentHomeWallpaperDetailBinding
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperDetailFragment
import com.dornenex.yanju.app.home.upload.HomeUploadImagesFragment
import com.dornenex.yanju.app.pro.ProFragment
import com.dornenex.yanju.app.pro.ProViewModel
import com.dornenex.yanju.app.pro.databinding.FragmentProBinding
import com.dornenex.yanju.app.profile.ProfileFragment

import kotlinx.coroutines.launch

import java.io.File
import java.io.FileOutputStream

/**
 * Each slot's cast in onClick must match what the creator passed for that type. A mismatch throws
 * ClassCastException on the click, not at construction.
 */
class ClickHandler : View.OnClickListener {
    val type: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(first: Any?, second: Any?, target: Any?, context: Context, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.fourth = target
        this.third = context
    }

    /**
     * Keeps the slots in the order given, unlike the constructor above.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * The wallpaper detail screen's preview buttons: kind 0 previews the current wallpaper, kind 1
     * ends the preview (types 10 and 11 below).
     */
    constructor(
        fragment: HomeWallpaperDetailFragment,
        adapter: WallpaperDetailAdapter,
        binding: FragmentHomeWallpaperDetailBinding,
        kind: Int,
    ) : this(fragment, adapter, binding, null, 10 + kind)

    /**
     * Every branch returns once done. Any type other than 0 to 4, 10 and 11 falls to the settings
     * branch, whose first cast expects a SettingEntry.
     */
    override fun onClick(view: View) {
        when (type) {
            10 -> {
                val fragment = first as HomeWallpaperDetailFragment
                val current = HomeWallpaperDetailFragment.getCurrentItem(
                    second as WallpaperDetailAdapter, third as FragmentHomeWallpaperDetailBinding
                )
                // Without a wallpaper on the current page there is nothing to preview.
                if (current != null) {
                    fragment.detailViewModel.previewing.value = current
                }
                return
            }
            // Null clears the preview state that type 10 set.
            11 -> {
                (first as HomeWallpaperDetailFragment).detailViewModel.previewing.value = null
                return
            }
            0 -> {
                val clickedView = first as View
                val imageView = second as ImageView
                val context = third as Context
                val widgetBaseFragment = fourth as WidgetBaseFragment<*, *>
                // Disabled before saving so repeated taps cannot start a second save; a failed
                // save enables it again, so the user can mend the mistake and save.
                clickedView.isEnabled = false
                // The drawable's own bitmap is reused when there is one; otherwise drawToBitmap
                // renders the view, which requires the view to have been laid out.
                val drawable = imageView.drawable
                val bitmapDrawable = if (drawable is BitmapDrawable) drawable else null
                val bitmap = bitmapDrawable?.bitmap ?: imageView.drawToBitmap()
                // One fixed cache file is overwritten on every save and handed to the save
                // continuation.
                val file = File(context.cacheDir, "widget_preview_image.png")
                file.ensureFileExists()
                FileOutputStream(file).use { fileOutputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                }
                val viewModel: WidgetBaseViewModel<*, *> = widgetBaseFragment.viewModel
                // The save runs in the view model's scope, so it is cancelled when that view model
                // is cleared.
                viewModel.viewModelScope.launch {
                    val saved = WidgetSaveContinuation(viewModel, file)()
                    // On success the button stays disabled.
                    if (saved is FailureResult) clickedView.isEnabled = true
                    // A saved widget that is on no home screen yet is offered to the launcher
                    // with its preview; one already placed was redrawn by the save.
                    val widget = (saved as? RipeValue)?.data as? UserWidgetState ?: return@launch
                    if (widget.ids.isNotEmpty()) {
                        ObjectUtils.showToast(R.string.widget_added, context)
                    } else if (!AppHelpers.requestPinWidget(context, widgetBaseFragment.preferences, bitmap, widget)) {
                        ObjectUtils.showToast(R.string.widget_adding_failed, context)
                    }
                }
                return
            }
            1 -> {
                val binding = first as FragmentHomeAvatarDetailBinding
                val avatarFragment = second as HomeAvatarDetailFragment
                val adapter = fourth as HomeAvatarDetailAdapter
                val context2 = third as Context
                // Analytics fire only when the pager has a current avatar; the save goes ahead
                // either way.
                val currentAvatar = HomeAvatarDetailFragment.getCurrentAvatar(adapter, binding)
                if (currentAvatar != null) {
                    Analytics.logEvent("picture_save", currentAvatar.id.toString())
                    Analytics.logEvent("picture_save_type", "normal")
                }
                // The consent dialog appears only when the low-resolution hint is visible and the
                // stored count is exactly 1, and the save then runs from the dialog's callback.
                // Example: hint visible with count 0 or 2, or hint hidden with any count, goes
                // straight to saveWithPermissionCheck.
                if (binding.lowResolutionHint.visibility == View.VISIBLE) {
                    val preferences = avatarFragment.sharedPreferences
                    if (preferences.getInt("low_resolution_save_count", 0) == 1) {
                        avatarFragment.permissionHelper.showConsentDialog(
                            avatarFragment.requireActivity()
                        ) { HomeAvatarDetailFragment.saveWithPermissionCheck(avatarFragment, context2) }
                        return
                    }
                }
                HomeAvatarDetailFragment.saveWithPermissionCheck(avatarFragment, context2)
                return
            }
            2 -> {
                // Follows the same flow as the avatar branch, but the consent dialog gets a
                // BackgroundSaveAction as its callback and the direct save goes through
                // saveWithPermission.
                val binding2 = first as FragmentHomeBackgroundDetailBinding
                val backgroundFragment = second as HomeBackgroundDetailFragment
                val backgroundAdapter = fourth as HomeAvatarDetailAdapter
                val context3 = third as Context
                val currentBackground = HomeBackgroundDetailFragment.getCurrentBackground(backgroundAdapter, binding2)
                if (currentBackground != null) {
                    Analytics.logEvent("picture_save", currentBackground.id.toString())
                    Analytics.logEvent("picture_save_type", "normal")
                }
                if (binding2.lowResolutionHint.visibility == View.VISIBLE) {
                    val preferences2 = backgroundFragment.preferences
                    if (preferences2.getInt("low_resolution_save_count", 0) == 1) {
                        backgroundFragment.adsHelper.showConsentDialog(
                            backgroundFragment.requireActivity(),
                            BackgroundSaveAction(backgroundFragment, context3, 1)
                        )
                        return
                    }
                }
                HomeBackgroundDetailFragment.saveWithPermission(backgroundFragment, context3)
                return
            }
            3 -> {
                val binding3 = first as FragmentHomeUploadImagesBinding
                val fastAdapter = second as FastAdapter<*>
                val itemHolder = third as HomeWallpaperCategoryItemHolder<HomeUploadImagesBaseItem>
                val uploadFragment = fourth as HomeUploadImagesFragment
                val currentItem = binding3.viewPager.currentItem
                // Positions that are negative or not below the item count do nothing.
                if (currentItem >= 0) {
                    if (currentItem < fastAdapter.itemCount) {
                        // count of items that come before the current position
                        var ootAdapterStartIndex = 0
                        val headerAdapter = itemHolder.fastAdapter
                        if (headerAdapter != null) {
                            // With no items there are no start keys, so the offset stays 0.
                            if (headerAdapter.e != 0) {
                                val sparseArray = headerAdapter.d
                                val indexOfKey = sparseArray.indexOfKey(currentItem)
                                // indexOfKey returns minus the insertion point minus one when the
                                // position is not itself a start key. inv() recovers the insertion
                                // point, and subtracting one picks the greatest start at or below
                                // the position. Example: starts {0, 5} and position 7 give
                                // indexOfKey -3, inv 2, index 1 and keyAt 5, so the local index
                                // removed is 2.
                                ootAdapterStartIndex = sparseArray.keyAt(if (indexOfKey < 0) indexOfKey.inv() - 1 else indexOfKey)
                            }
                        }
                        // itemList must be a DefaultItemListImpl; its items list is the backing
                        // list that the pager shows.
                        val bouncerAdapterDelegate = itemHolder.itemList as ImageItemList
                        // Removes from the backing list directly, so the notify call below must
                        // report the one removed position at its global index.
                        bouncerAdapterDelegate.items.removeAt(currentItem - ootAdapterStartIndex)
                        val adapterDelegate = bouncerAdapterDelegate.fastAdapter
                        if (adapterDelegate != null) {
                            adapterDelegate.g(currentItem, 1)
                        }
                        // When the pager becomes empty, the images are handed back through
                        // returnImages; otherwise only the page indicator is refreshed.
                        if (fastAdapter.itemCount == 0) {
                            HomeUploadImagesFragment.returnImages(itemHolder, uploadFragment)
                            return
                        } else {
                            HomeUploadImagesFragment.updatePageIndicator(binding3, fastAdapter)
                            return
                        }
                    }
                    return
                }
                return
            }
            4 -> {
                val proFragment = first as ProFragment
                val navController = second as NavController
                val pageName = third as String
                val binding4 = fourth as FragmentProBinding
                val preferences3 = proFragment.preferences
                // When payment requires sign-in and no product list is loaded, the
                // subscribe_after_signing_in flag is stored in the view model's saved state and
                // the login dialog opens instead of the sheet.
                if (preferences3.getBoolean("auth_before_payment", false) && proFragment.viewModel.productList.value == null) {
                    val model: ProViewModel = proFragment.viewModel
                    model.savedStateHandle.set("subscribe_after_signing_in", true)
                    navController.navigate(R.id.loginDialogFragment, null, defaultNavOptions())
                    return
                }
                // checkNotNull throws IllegalStateException if billingClient is null, so the sheet
                // is not built without it.
                checkNotNull(proFragment.billingClient)
                // One callback, built with the page name and binding, is shared by all three row
                // listeners below.
                val callback = CalendarUpdater(12, pageName, binding4, proFragment)
                // Without a view or an attached context, the click does nothing.
                if (proFragment.view != null) {
                    val context4 = proFragment.context
                    if (context4 != null) {
                        val bottomSheetDialog = BottomSheetDialog(context4, R.style.Widget_BottomSheetDialog_TransparentBackgroundTheme)
                        val dialogView = LayoutInflater.from(context4).inflate(2131427504, null, false)
                        // id reported when a required child view is absent
                        var missingId = 2131231111
                        val wechat = ViewBindings.findChildViewById<TextView>(dialogView, 2131231111)
                        if (wechat != null) {
                            // Example: if the first lookup succeeds and the second fails,
                            // missingId already holds the second id when the code reaches the
                            // throw.
                            missingId = 2131231157
                            val qq = ViewBindings.findChildViewById<TextView>(dialogView, 2131231157)
                            if (qq != null) {
                                missingId = 2131231186
                                val alipay = ViewBindings.findChildViewById<TextView>(dialogView, 2131231186)
                                if (alipay != null) {
                                    bottomSheetDialog.setContentView(dialogView as ConstraintLayout)
                                    expandBottomSheet(bottomSheetDialog)
                                    // The three rows differ only by the index given to their
                                    // listener: alipay 0, wechat 1 and qq 2.
                                    alipay.setOnClickListener(PaymentMethodClickListener(0, callback))
                                    wechat.setOnClickListener(PaymentMethodClickListener(1, callback))
                                    qq.setOnClickListener(PaymentMethodClickListener(2, callback))
                                    bottomSheetDialog.show()
                                    // The dialog is handed to an observer on the view's lifecycle
                                    // rather than the fragment's.
                                    proFragment.viewLifecycleOwner.lifecycle.addObserver(SelectPaymentMethodsObserver(bottomSheetDialog))
                                    return
                                }
                            }
                        }
                        val resourceName = dialogView.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                    return
                }
                return
            }
            else -> {
                // The entry comes from first, the context from third and the fragment from fourth,
                // which matches the slot swap of the first constructor.
                val item = first as SettingEntry
                val navController2 = second as NavController
                val profileFragment = fourth as ProfileFragment
                val context5 = third as Context
                val redirectContent = item.redirectContent
                val redirectType = item.redirectType
                val intent: Intent
                // redirectType picks the action. Type 1 launches RedirectCoroutine with the
                // content through AppCoroutines. Types 2 and 3 open the content as a URL intent,
                // with true for 2 and false for 3. Type 4 opens the web fragment with position set
                // to setting_homepage, and any other value does nothing. Types 1 to 3 also do
                // nothing when redirectContent is null, while type 4 never reads it.
                if (redirectType != 1) {
                    if (redirectType != 2) {
                        if (redirectType != 3) {
                            if (redirectType == 4) {
                                val args = Bundle()
                                args.putString("position", "setting_homepage")
                                navController2.navigate(R.id.webFragment, args, defaultNavOptions())
                                return
                            }
                            return
                        } else if (redirectContent != null) {
                            intent = AppNavigator.urlIntent(context5, redirectContent, false)
                        } else {
                            return
                        }
                    } else if (redirectContent != null) {
                        intent = AppNavigator.urlIntent(context5, redirectContent, true)
                    } else {
                        return
                    }
                    // Shared by types 2 and 3, and reached only after one of them has built an
                    // intent.
                    profileFragment.startActivity(intent)
                    return
                } else if (redirectContent != null) {
                    // Only type 1 goes through the fragment's router instead of starting an
                    // activity here.
                    AppCoroutines.launch(RedirectCoroutine(profileFragment.router, redirectContent))
                    return
                } else {
                    return
                }
            }
        }
    }
}

// FastAdapter's internal names as the upload-images branch reads them, through its public API:
// e = globalSize (the item count), d = adapterSizes (start position -> adapter, non-empty ones),
// g = notifyAdapterItemRangeRemoved.
private val FastAdapter<*>.e: Int
    get() = itemCount

/**
 * Walks adapter orders from 0 until adapter(order) returns null, keying each non-empty adapter by
 * the number of items in the adapters before it. Example: adapters of 3, 0 and 4 items give keys 0
 * and 3, and the empty one gets no key.
 */
private val FastAdapter<*>.d: android.util.SparseArray<com.mikepenz.fastadapter.IAdapter<*>>
    get() {
        val sizes = android.util.SparseArray<com.mikepenz.fastadapter.IAdapter<*>>()
        var order = 0
        while (true) {
            val adapter = adapter(order) ?: break
            if (adapter.adapterItemCount > 0) {
                sizes.append(getPreItemCountByOrder(order), adapter)
            }
            order++
        }
        return sizes
    }

private fun FastAdapter<*>.g(position: Int, count: Int) = notifyAdapterItemRangeRemoved(position, count)

/** The item list of an ItemAdapter (its items are the pager's images). */
private typealias ImageItemList = com.mikepenz.fastadapter.utils.DefaultItemListImpl<*>

private val ProFragment.preferences: android.content.SharedPreferences
    get() = sharedPreferences

/** The payment SDK bridge the sheet needs before it opens. */
private val ProFragment.billingClient: DelegateContract
    get() = delegateContract
