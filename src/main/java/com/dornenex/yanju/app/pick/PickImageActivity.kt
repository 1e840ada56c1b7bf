/*
 * Lets the user pick one or more images from the device's media store and hands their content uris
 * back to the caller through setResult. onCreate asks for the read permission and wires the grid,
 * buttons and observers to PickImageViewModel; on a grant, onPermissionsGranted sets the loader's
 * mime types, registers a media-store observer and starts loading, while a denial closes the
 * screen. Taps, the select-all button and the done button all read or write the view model's
 * selectionInput, and combinedItems redraws the grid with the selection marks. With a pick count
 * of one a tap returns at once; otherwise the done button returns the whole selection.
 */
package com.dornenex.yanju.app.pick

import android.Manifest
import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.github.lantedor.tools.arch.EventObserver
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.dornenex.yanju.R
import com.dornenex.yanju.app.pick.databinding.ActivityPickImageBinding
import dagger.hilt.android.AndroidEntryPoint
import pub.devrel.easypermissions.EasyPermissions
import javax.inject.Inject
import unnamed.AbstractSdkInitializer
import unnamed.BannerAdLoader
import unnamed.ImageCategory
import unnamed.ImageContentObserver
import unnamed.ImageId
import unnamed.PendingResult
import unnamed.PickImageInvoker

@AndroidEntryPoint
class PickImageActivity : Hilt_PickImageActivity(), EasyPermissions.PermissionCallbacks {
    companion object {
        const val ACTION_MODE_RESULT_REQUEST_CODE = 0

        /** Read (and ignored) by the Java callbacks of this screen. */
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityPickImageBinding

    /** Shows the banner ad for users who are not pro (see BannerAdLoader). */
    @Inject
    @JvmField
    var adsManager: AbstractSdkInitializer? = null

    private var pendingResult: PendingResult? = null
    val viewModel by viewModels<PickImageViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPickImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeButton.setOnClickListener {
            finish()
        }

        // The card stays up until one of the permission callbacks hides it.
        binding.permissionCard.isVisible = true
        // EasyPermissions reports the outcome through onPermissionsGranted or onPermissionsDenied,
        // using the forwarding in onRequestPermissionsResult below. Android 13 and later read
        // images through READ_MEDIA_IMAGES instead of external storage.
        EasyPermissions.requestPermissions(
            this,
            getString(R.string.read_external_rationale),
            0,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        )

        // A missing extra or a null intent means a single pick; zero or a negative count closes
        // the screen without setting a result.
        val pickCount = intent?.getIntExtra("pick_count", 1) ?: 1
        if (pickCount <= 0) {
            finish()
            return
        }

        binding.selectAllButton.isVisible = pickCount > 1
        binding.selectAllButton.setOnClickListener {
            val items = viewModel.imageLoader.images.value.orEmpty()
                .filterIsInstance<PickGalleryImageHolder>()
            // Only counts are compared: with 10 loaded images and 10 selected, a tap clears the
            // selection; with 3 selected, it selects all 10.
            viewModel.selectionInput.value = if (viewModel.selection.value.orEmpty().size == items.size) {
                emptyList()
            } else {
                items
            }
        }

        val footerAdapter = ItemAdapter<GenericItem>()
        val itemAdapter = FastAdapter<GenericItem>()
        // The footer adapter sits at index 0 and holds the header plus every image item, so each
        // later set or add on it changes the whole grid.
        itemAdapter.addAdapter(0, footerAdapter)

        // Returning true marks the click as handled; clicks on the header fall through with false.
        itemAdapter.onClickListener = { _, _, item, _ ->
            if (item is PickGalleryImageHolder) {
                if (pickCount == 1) {
                    val uri = item.galleryImage.contentUri()
                    // Callers read the data uri or the "uris" array, so both carry the pick.
                    setResult(RESULT_OK, Intent().setData(uri).putExtra("uris", arrayOf<Parcelable>(uri)))
                    finish()
                } else {
                    val selection = viewModel.selection.value.orEmpty()
                    viewModel.selectionInput.value = if (item in selection) {
                        // Tapping a selected image removes it and tapping any other adds it; the
                        // new list goes through selectionInput so that selection re-emits.
                        selection - item
                    } else {
                        selection + item
                    }
                }
                true
            } else {
                false
            }
        }

        binding.itemList.adapter = itemAdapter
        (binding.itemList.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A header row spans 4 columns and each image takes one, which matches a
                    // 4-column grid set in the layout.
                    return if (itemAdapter.getItemViewType(position) == R.layout.item_header) 4 else 1
                }
            }

        // The header is added once, before the list first draws, at the top of the footer adapter.
        OneShotPreDrawListener.add(binding.itemList) {
            footerAdapter.add(0, PickHeaderItemHolder())
        }

        viewModel.selection.observe(this) {
            // Invisible rather than gone, so the button keeps its place while nothing is selected.
            binding.doneButton.isInvisible = it.isEmpty()
            binding.doneButton.text = getString(
                R.string.done_with_counts,
                it.size,
                pickCount
            )
        }

        binding.doneButton.setOnClickListener {
            val uris = viewModel.selection.value.orEmpty().map { it.galleryImage.contentUri() }
            if (uris.isEmpty()) {
                return@setOnClickListener
            }
            // The first uri seeds the ClipData and the rest follow in order, so 3 selected images
            // give a ClipData of 3 items, with the first also set as the intent data.
            val clipData = ClipData.newRawUri(null, uris.first())
            for (uri in uris.drop(1)) {
                clipData.addItem(ClipData.Item(uri))
            }
            setResult(RESULT_OK, Intent().apply {
                data = uris.first()
                this.clipData = clipData
                putExtra("uris", uris.toTypedArray<Parcelable>())
            })
            finish()
        }

        viewModel.imageLoader.loadedImages.observe(this) {
            binding.progressIndicator.hide()
        }

        // The images with their selection marks, again on every reload and selection change.
        viewModel.combinedItems.observe(this) { images ->
            val headers = footerAdapter.adapterItems.filterIsInstance<PickHeaderItemHolder>()
            // Keeps the existing header items in front and replaces only the images, so the header
            // survives every reload.
            footerAdapter.set(headers + images)
        }

        // The album shown: "all images" once the images are read, its name above the grid; a tap
        // on the name lists the albums to choose from.
        viewModel.imageLoader.imageIds.observe(this) { PickImageInvoker(4, this).invoke(it) }
        viewModel.selections.observe(this) { album -> album?.let { PickImageInvoker(3, this).invoke(it) } }
        binding.textCategory.setOnClickListener { showAlbums() }

        // Drops any earlier observers this activity has on the events, so each failure shows a
        // single toast.
        viewModel.imageLoader.events.removeObservers(this)
        viewModel.imageLoader.events.observe(this, EventObserver {
            binding.progressIndicator.hide()

            Toast.makeText(
                this,
                getString(R.string.failed_to_load_images),
                Toast.LENGTH_SHORT
            ).show()
        })

        onBackPressedDispatcher.addCallback(this) {
            pendingResult = null
            finish()
        }

        // The pro state: users who are not pro see a banner ad above the grid.
        val bannerAdLoader = BannerAdLoader(this)
        viewModel.results.observe(this) { bannerAdLoader.invoke(it) }
    }

    /** The albums of the images read ("all images" first), each with its image count. */
    private fun showAlbums() {
        // Builds the album list from the loaded images: images in buckets 5, 5 and 9 give "all
        // images (3)", bucket 5 (2) and bucket 9 (1).
        val images = viewModel.imageLoader.loadedImages.value.orEmpty()
        // Long.MIN_VALUE marks the "all images" entry, so images carrying that bucket id are left
        // out of the grouped albums.
        val albums = listOf(ImageCategory(Long.MIN_VALUE, getString(R.string.all_images), images.size,
            images.firstOrNull()?.let { ImageId(it.id, it.bucketId) })) +
            images.filter { it.bucketId != Long.MIN_VALUE }.groupBy { it.bucketId }.map { (id, inAlbum) ->
                ImageCategory(id, inAlbum[0].bucketName, inAlbum.size, ImageId(inAlbum[0].id, id))
            }
        // Choosing a row sets categoryInput, which the view model turns into the album's images
        // for the grid.
        android.app.AlertDialog.Builder(this)
            .setItems(albums.map { "${it.name} (${it.count})" }.toTypedArray()) { _, which ->
                viewModel.categoryInput.value = albums[which]
            }
            .show()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, so the grid picks up
        // changes made while the screen was hidden.
        viewModel.imageLoader.load()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        binding.permissionCard.isVisible = false
        binding.progressIndicator.show()
        val imageLoader = viewModel.imageLoader
        // GIFs are added unless the caller passes support_gif as false; a missing extra allows
        // them.
        imageLoader.selectedTypes.addAll(
            if (intent?.getBooleanExtra("support_gif", true) == true) {
                listOf("image/gif")
            } else {
                emptyList<String>()
            }
        )
        // Reloads whenever the media store changes
        imageLoader.observer?.let { imageLoader.contentResolver.unregisterContentObserver(it) }
        val observer = ImageContentObserver(imageLoader, Handler(Looper.getMainLooper()))
        // Passing true also reports changes to uris below the images uri.
        imageLoader.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            observer
        )
        // Stored on the loader so that the view model can unregister it when it is cleared.
        imageLoader.observer = observer
        imageLoader.load()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        binding.permissionCard.isVisible = false
        // No result is set, so the caller gets RESULT_CANCELED.
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
