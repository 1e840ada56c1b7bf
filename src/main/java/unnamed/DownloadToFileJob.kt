/*
 * Downloads the body at url through a DownloadService made by the service factory and streams it
 * into file, returning the number of bytes written.
 */
package unnamed

import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source
import java.io.File

class DownloadToFileJob(
    private val service: ServiceLocator2,
    private val url: String,
    private val file: File
) : suspend () -> Long {
    override suspend fun invoke(): Long {
        val downloadService = (service.serviceFactoryProvider.get() as ServiceFactory).create(DownloadService::class.java)
        val responseBody = downloadService.download(url)
        val source: BufferedSource = responseBody.byteStream().source().buffer()
        // Both use blocks close their stream even when the copy throws; writeAll reads until the
        // source is exhausted.
        source.use { bufferedSource ->
            val sink = file.sink().buffer()
            var bytesCopied: Long
            // The sink closes first and flushes its buffer, so the file holds every counted byte
            // before the count is returned.
            sink.use { bufferedSink ->
                bytesCopied = bufferedSink.writeAll(bufferedSource)
            }
            return bytesCopied
        }
    }
}
