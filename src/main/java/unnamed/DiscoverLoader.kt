package unnamed

import com.dornenex.yanju.app.home.discover.HomeDiscoverViewModel
import com.github.lantedor.tools.arch.Event
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class DiscoverLoader(
    private val viewModel: HomeDiscoverViewModel,
    private val filter: DiscoverItem
) : suspend (CoroutineScope) -> Unit {

    suspend fun load() {
        val merged = mutableMapOf<Any?, Any?>()
        try {
            // Waits for every child section load, so merged is complete before publishing.
            coroutineScope {
                DiscoverSectionsLoader(filter, viewModel, merged).load()
            }
            viewModel.pendingUpdates.setValue(SingleEvent(RipeValue(merged)))
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            viewModel.pendingUpdates.setValue(SingleEvent(FailureResult(exception)))
        }
        // Reached on success and failure; a cancelled load rethrows and leaves pendingJob as it is.
        viewModel.pendingJob = null
    }

    /** The form Java callers use (launched as a suspend block); a lambda object needs no completion. */
    constructor(
        viewModel: HomeDiscoverViewModel,
        filter: DiscoverItem,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, filter)

    override suspend fun invoke(scope: CoroutineScope) {
        load()
    }
}

/** The one-shot event the discover screen's pendingUpdates carries. */
private typealias SingleEvent<T> = Event<T>

/**
 * Batch download of one discover post: every image at full size (the view model's downloader),
 * side by side, into [files] keyed by image in the post's order. A failed download fails the whole
 * load with its error.
 */
private class DiscoverSectionsLoader(
    private val item: DiscoverItem,
    private val viewModel: HomeDiscoverViewModel,
    private val files: MutableMap<Any?, Any?>,
) {
    suspend fun load() = coroutineScope {
        val results = item.images.map { image ->
            async { image to viewModel.discoverSource.runWithContext(image.highResolutionImageUrl) }
        }.awaitAll()
        for ((image, result) in results) {
            when (result) {
                is RipeValue -> files[image] = result.data
                is FailureResult -> throw (result.error as? Exception ?: Exception(result.error))
                else -> throw IllegalStateException("Unexpected download result $result")
            }
        }
    }
}
