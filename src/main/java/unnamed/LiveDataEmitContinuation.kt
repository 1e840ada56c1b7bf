package unnamed

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.withContext

class LiveDataEmitContinuation(private val source: ShowcaseRepository) {
    suspend operator fun LiveDataScope<Any?>.invoke() {
        // Throws ClassCastException unless source is a YanJuRepository.
        val repository = source as YanJuRepository
        val result = withContext(repository.dispatcher) {
            repository.loadShowcase()
        }
        // Non-RipeValue results emit nothing, leaving the LiveData value unchanged.
        if (result is RipeValue) {
            emit(result.data)
        }
    }
}
