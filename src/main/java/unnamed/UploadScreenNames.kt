package unnamed

import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.ItemAdapter

// Names the upload screens (HomeUploadFragment, HomeUploadImagesFragment, ClickHandler) use for
// classes that exist under another name.

/** The injected navigator (Hilt_HomeUploadFragment writes it from appNavigatorProvider). */
typealias UploadHelper = AppNavigator

/** The image picker's result callback; kind 6 adds the picked images to the upload form. */
typealias ActivityResultHandler = MultiTypeListenerAdapter

/** A tap on a category chip: the chip's category becomes the form's category. */
typealias CategoryClickListener = HomeUploadLambda

/** A tap in the picked-images grid: the add item opens the picker, an image opens the pager. */
typealias ImageItemClickListener = UploadClickHandler

/** The form's click dispatcher; kind 22 flips the "original" toggle. */
typealias UploadActionListener = ClickListener

/** The upload result (kind 9): success leaves the screen, failure shows the error. */
typealias UploadEventHandler = CalendarUpdater

/** The images pager's delete button (kind 3). */
typealias RemovalHandler = ClickHandler

/** An image page of the images pager (wallpaper or other content). */
typealias HomeUploadImagesBaseItem = UploadImageItem

/** A FastAdapter item list holding any kind of item (the add button, images, category chips). */
typealias UploadItemAdapter = ItemAdapter<GenericItem>
