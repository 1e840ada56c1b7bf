/*
 * Keeps a note widget's title and text in saved state so they survive process recreation, fills
 * them from a NoteWidgetConfig and builds one back, and through createDetail refuses a note whose
 * text is empty.
 */
package com.dornenex.yanju.app.beautification.note

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import com.dornenex.yanju.R
import com.dornenex.yanju.app.beautification.WidgetBaseViewModel
import unnamed.FailureResult
import unnamed.NoteWidgetConfig
import unnamed.NoteWidgetDetail
import unnamed.Result
import unnamed.RipeValue
import unnamed.ShowcaseRepository
import unnamed.ItemCollector
import unnamed.WidgetEventSource
import kotlinx.coroutines.CoroutineDispatcher

class WidgetNoteViewModel(
    environment: CoroutineDispatcher,
    val application: Application,
    savedStateHandle: SavedStateHandle,
    repository: ShowcaseRepository,
    renderer: WidgetEventSource,
    firestore: ItemCollector,
) : WidgetBaseViewModel<NoteWidgetDetail, NoteWidgetConfig>(
    environment,
    savedStateHandle,
    repository,
    renderer,
    firestore,
) {

    /**
     * Stored under KEY_TITLE and starting as null; the distinct copy below passes on only changed
     * values, so setting the same title again does not notify its observers.
     */
    @JvmField val titleData: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_TITLE, null)
    @JvmField val distinctTitle: LiveData<String?> = titleData.distinctUntilChanged()

    @JvmField val textData: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_TEXT, null)
    @JvmField val distinctText: LiveData<String?> = textData.distinctUntilChanged()

    override fun applyConfig(config: NoteWidgetConfig) {
        titleData.value = config.title
        textData.value = config.text
        defaultImageUrl = config.defaultImageUrl
    }

    /**
     * An empty title becomes null and a missing text becomes an empty string, so a title cleared
     * to "" is saved as no title at all.
     */
    override fun getConfig(): NoteWidgetConfig {
        return NoteWidgetConfig(
            titleData.value?.takeIf { it.isNotEmpty() },
            textData.value.orEmpty(),
            defaultImageUrl,
        )
    }

    /**
     * The repository's note details flow is collected only while this LiveData is observed.
     */
    @JvmField val liveDetail = liveData {
        emitSource(
            widgetRepository.loadNoteDetails()
                .asLiveData(),
        )
    }

    /**
     * A null or empty text gives a FailureResult carrying the no-text message; any other text,
     * even a single space, gives RipeValue(Unit).
     */
    override fun createDetail(): Result {
        val text = textData.value
        return if (text.isNullOrEmpty()) {
            FailureResult(application.getString(R.string.widget_note_no_text))
        } else {
            RipeValue(Unit)
        }
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_TEXT = "text"
    }
}
