/*
 * Serves two roles from the same pair of fields: as a flow, mode picks how value is emitted; as a
 * Bitmap-to-bytes merger, value is the compress format and mode the quality. Value is cast without
 * checks, so only the constructor used decides which role works.
 */
package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlin.coroutines.coroutineContext

class BitmapCompressTransform : Merger<Bitmap, ByteArray>, Flow<Any?> {
    val value: Any?

    // Selects the flow behaviour in collect; used as the compression quality in combine
    val mode: Int

    constructor(mode: Int, value: Any?) {
        this.value = value
        this.mode = mode
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> (value as Flow<Any?>).collect(WrappedCollector(collector))
            1 -> collector.emit(value)
            else -> {
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (value as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // Runs in finally so the collector is released even when the block throws.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }

    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        mode = 2
        value = block
    }

    override fun combine(data: Resource<Bitmap>, options: Options): Resource<ByteArray> {
        val stream = ByteArrayOutputStream()
        data.get().compress(value as Bitmap.CompressFormat, mode, stream)
        // Recycled only after compress has written all bytes into the stream.
        data.recycle()
        return ByteArrayResource(stream.toByteArray())
    }

}
