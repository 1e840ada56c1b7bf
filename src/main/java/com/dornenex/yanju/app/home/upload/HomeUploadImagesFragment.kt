/*
 * Shows image Uris passed in the arguments as swipeable pages and hands the Uris still left back
 * to the caller as a fragment result. onViewCreated reads the type, the images and the start
 * position, and wraps each Uri in one of two item kinds. It fills the item holder the FastAdapter
 * reads, then opens the pager on the requested page. The back image, the delete button and the
 * system back all get objects built from the same holder, adapter or binding, so they act on the
 * same list. The "current/total" text is refreshed on every page selection and once at setup.
 */
package com.dornenex.yanju.app.home.upload

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.mikepenz.fastadapter.FastAdapter
import com.dornenex.yanju.R
import com.dornenex.yanju.app.home.databinding.FragmentHomeUploadImagesBinding
import unnamed.DispatchingCallback
import unnamed.HomeUploadImagesBaseItem
import unnamed.HomeUploadImagesItem
import unnamed.HomeUploadImagesOtherItem
import unnamed.HomeWallpaperCategoryItemHolder
import unnamed.RemovalHandler
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import com.mikepenz.fastadapter.GenericItem

class HomeUploadImagesFragment : Fragment(R.layout.fragment_home_upload_images) {

    companion object {
        const val REQUEST_KEY = "images"
        const val ARG_TYPE = "type"
        const val ARG_IMAGES = "images"
        const val ARG_POSITION = "position"
        const val defaultType = 0

        /**
         * Maps the holder's remaining items to their Uris in page order and posts them as an array
         * under REQUEST_KEY. Then it leaves the screen. For example, if three images came in and
         * one was deleted, the caller receives two Uris. The result is set before popBackStack, so
         * it is already stored when this screen goes away.
         */
        @JvmStatic
        fun returnImages(
            itemHolder: HomeWallpaperCategoryItemHolder<HomeUploadImagesBaseItem>,
            fragment: HomeUploadImagesFragment,
        ) {
            val resultUris = itemHolder.items.map { it.uri }.toTypedArray()
            val result = bundleOf(
                REQUEST_KEY to resultUris
            )
            fragment.setFragmentResult(REQUEST_KEY, result)
            fragment.findNavController().popBackStack()
        }

        /**
         * Shows a one-based position over the adapter's count. For example, page index 2 of 5
         * items reads "3/5".
         */
        @JvmStatic
        fun updatePageIndicator(binding: FragmentHomeUploadImagesBinding, adapter: FastAdapter<*>) {
            binding.textIndicator.text = "${binding.viewPager.currentItem + 1}/${adapter.itemCount}"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentHomeUploadImagesBinding.bind(view)
        // requireArguments throws if the fragment has no arguments. Missing type or position keys
        // read as 0.
        val arguments = requireArguments()
        val type = arguments.getInt(ARG_TYPE)
        // A missing array becomes an empty list, and filterIsInstance drops any entry that is not
        // a Uri.
        val images = BundleCompat.getParcelableArray(
            arguments,
            ARG_IMAGES,
            Uri::class.java
        )?.toList()?.filterIsInstance<Uri>().orEmpty()
        val position = arguments.getInt(ARG_POSITION)
        val itemHolder = HomeWallpaperCategoryItemHolder<HomeUploadImagesBaseItem>()
        val adapter: FastAdapter<HomeUploadImagesBaseItem> = FastAdapter.with(itemHolder)
        binding.viewPager.adapter = adapter
        val items = arrayListOf<HomeUploadImagesBaseItem>()

        // Only type 3 builds HomeUploadImagesItem pages. Every other type, including the default
        // 0, builds HomeUploadImagesOtherItem. Uri order is kept either way.
        if (type == 3) {
            images.forEach {
                items.add(HomeUploadImagesItem(it))
            }
        } else {
            images.forEach {
                items.add(HomeUploadImagesOtherItem(it))
            }
        }

        // The models go through the holder's toItems before the update, and true also resets any
        // filter.
        itemHolder.setItems(itemHolder.getItems(items), true)
        // This must come after the items are set. ViewPager2 clamps the target to its current item
        // count, so on an empty pager the position would be lost.
        binding.viewPager.setCurrentItem(position, false)

        binding.imageBack.setOnClickListener {
            returnImages(itemHolder, this@HomeUploadImagesFragment)
        }
        binding.imageDelete.setOnClickListener(
            RemovalHandler(binding, adapter, itemHolder, this, 3)
        )

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not left behind for a later view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = DispatchingCallback(16, itemHolder, this),
        )

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updatePageIndicator(binding, adapter)
            }
        })
        // The initial call fills the indicator before any page-change event has arrived.
        updatePageIndicator(binding, adapter)
    }
}

// The item list's members under the names this screen reads them.

/** The images now in the pager, in page order. */
private val <Item : GenericItem> HomeWallpaperCategoryItemHolder<Item>.items: List<Item>
    get() = adapterItems

/** The items the given models become through the list's interceptor. */
private fun <Item : GenericItem> HomeWallpaperCategoryItemHolder<Item>.getItems(models: List<Item>): List<Item> =
    toItems(models)

/** Replaces the items; resetFilter drops the current filter. */
private fun <Item : GenericItem> HomeWallpaperCategoryItemHolder<Item>.setItems(items: List<Item>, resetFilter: Boolean) {
    update(items, resetFilter)
}

/** addCallback with a DispatchingCallback as the back action (its kind 16 hands the images back). */
private fun OnBackPressedDispatcher.addCallback(
    owner: LifecycleOwner?,
    enabled: Boolean = true,
    onBackPressed: DispatchingCallback,
): OnBackPressedCallback {
    // Wraps the DispatchingCallback in a real OnBackPressedCallback and passes that callback
    // object in on each back press.
    val callback = object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            onBackPressed.invoke(this)
        }
    }
    // With an owner, the dispatcher only keeps the callback while that lifecycle is started and
    // drops it on destroy. Without an owner, it stays until removed by hand.
    if (owner != null) {
        addCallback(owner, callback)
    } else {
        addCallback(callback)
    }
    // Returned so a caller can disable or remove it later.
    return callback
}
