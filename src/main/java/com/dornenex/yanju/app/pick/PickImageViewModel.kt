package com.dornenex.yanju.app.pick

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import unnamed.FilterListFunction
import unnamed.ImageCategory
import unnamed.ImageId
import unnamed.ImageLoader
import unnamed.MainStateHolder

class PickImageViewModel(
    context: Context,
    mainStateHolder: MainStateHolder
) : ViewModel() {

    /** The pro state; users who are not pro get a banner ad. */
    val results = mainStateHolder.stateFlow.asLiveData()

    /** The page shown: 0 the image grid, 1 the album list (back on the album list returns to the grid). */
    @JvmField
    val queryInput = MutableLiveData<Int>(0)

    val query = queryInput.distinctUntilChanged()

    /** The page shown, under the name the Java callbacks read. */
    @JvmField
    val distinctQuery: LiveData<Int> = query

    @JvmField
    val imageLoader = ImageLoader(context.contentResolver, viewModelScope)

    val selectionInput = MutableLiveData<List<PickGalleryImageHolder>>(emptyList())

    /**
     * An equal list assigned again is not re-emitted, so observers of selection don't run twice.
     */
    val selection = selectionInput.distinctUntilChanged()

    /** The album whose images are listed; null until one is chosen ("all images" by default). */
    @JvmField
    val categoryInput = MutableLiveData<ImageCategory?>()

    /** The chosen album; an equal album set again is not re-emitted. */
    @JvmField
    val selections: LiveData<ImageCategory?> = categoryInput.distinctUntilChanged()

    /** The images of the chosen album. */
    @Suppress("UNCHECKED_CAST")
    val albumImages = combine(
        imageLoader.imageIds.asFlow(),
        selections.asFlow().filterNotNull(),
        FilterListFunction(null) as suspend (List<ImageId>, ImageCategory) -> List<ImageId>
    )

    /**
     * The images of the chosen album, marked with the selection. Emits nothing until the images,
     * the album and the selection have produced a value.
     */
    val combinedItems = combine(
        imageLoader.images.asFlow(),
        albumImages,
        selection.asFlow()
    ) { images, shown, selected ->
        val ids = shown.mapTo(HashSet()) { it.id }
        images.filter { it.galleryImage.id in ids }
            .map { item -> PickGalleryImageHolder(item.galleryImage).apply { isSelected = item in selected } }
    }.asLiveData()

    val actionInput = MutableLiveData<PickImageAction?>()

    val actions = actionInput.distinctUntilChanged()

    override fun onCleared() {
        super.onCleared()

        // Stops loading and unregisters the observer so the content resolver no longer calls into
        // this loader after the ViewModel is gone.
        imageLoader.job?.cancel()
        imageLoader.job = null
        imageLoader.observer?.let { observer ->
            imageLoader.contentResolver.unregisterContentObserver(observer)
            imageLoader.observer = null
        }
    }

}
