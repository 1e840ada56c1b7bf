package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object ZipDownloader {

    /**
     * One lock shared by every call, so only one download or check of the zip runs at a time and
     * two callers never write the same file together.
     */
    private val mutex by lazy { Mutex() }

    private suspend fun downloadFile(fa: ServiceFactory, url: String, file: File) {
        val service = fa.create(DownloadService::class.java)
        service.download(url).byteStream().use { inputStream ->
            AppUtils.ensureFileExists(file)
            file.outputStream().use { outputStream ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var length: Int
                // read returns -1 only at end of stream; a 0-byte read writes nothing and the loop
                // goes on.
                while (inputStream.read(buffer).also { length = it } >= 0) {
                    outputStream.write(buffer, 0, length)
                }
            }
        }
    }

    suspend fun getZipFile(context: Context, fa: ServiceFactory, url: String): File {
        return mutex.withLock {
            // The name is the url's last path segment: "http://host/widgets/abc.zip?v=1#x" and
            // "file:/abc.zip?v=1#x" both give "abc.zip", so the md5 below is "abc".
            val length = url.length
            val queryIndex = url.indexOf('?')
            val queryEnd = if (queryIndex == -1) length else queryIndex
            val fragmentIndex = url.indexOf('#')
            // The name ends at whichever of '?' or '#' comes first, or at the end of the url.
            val end = minOf(queryEnd, if (fragmentIndex != -1) fragmentIndex else length)
            val start = url.lastIndexOf('/', end - 1) + 1
            val filename = url.substring(start, end)
            val tmpDir = File(context.filesDir, "zip")
            AppUtils.ensureDirectory(tmpDir)
            val zipFile = File(tmpDir, filename)
            // The part of the file name before the first dot is the expected md5
            val md5 = zipFile.name.substringBefore(".")
            // A cached file is reused only if its content still matches the md5 in its name.
            if (zipFile.exists() && AppUtils.isFileMd5Match(zipFile, md5)) {
                return@withLock zipFile
            }
            try {
                // A download whose content does not match the md5 counts as a failed try.
                AppHelpers.repeatWithDelay(3) {
                    downloadFile(fa, url, zipFile)
                    if (!AppUtils.isFileMd5Match(zipFile, md5)) {
                        throw IllegalStateException("Zip file has wrong md5")
                    }
                }
            } catch (t: Throwable) {
                // A partial or failed download is removed so it is not taken as cached next time.
                zipFile.deleteRecursively()
                throw t
            }
            // Checked again after the retries, so a mismatched file is never returned.
            if (!AppUtils.isFileMd5Match(zipFile, md5)) {
                throw IllegalStateException("Zip file has wrong md5")
            }
            zipFile
        }
    }
}
