package unnamed

import androidx.lifecycle.LiveDataScope

class LiveDataEmitContinuation(private val source: ShowcaseRepository) {
    suspend operator fun LiveDataScope<Any?>.invoke() {
        // The note editor's texts: the kept copy first, then the server's list (the repository
        // reads them on its own dispatcher). A failed fetch emits nothing more, leaving the
        // LiveData value unchanged.
        source.loadNoteDetails().collect { emit(it) }
    }
}
