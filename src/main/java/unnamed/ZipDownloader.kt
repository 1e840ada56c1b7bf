package unnamed

import android.content.Context
import java.io.File
import java.net.MalformedURLException
import java.net.URL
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
            FileUtils.ensureFileExists(file)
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
            val keepEmptyName = try {
                val host = URL(url).host
                host.isNotEmpty() && url.contains(host)
            } catch (e: MalformedURLException) {
                true
            }
            val filename = if (keepEmptyName) {
                ""
            } else {
                // E.g. "file:/abc.zip?v=1#x" has an empty host, so the name is "abc.zip" and the
                // md5 below is "abc".
                val start = url.indexOf('/') + 1
                val length = url.length
                val queryIndex = url.indexOf('?')
                val queryEnd = if (queryIndex == -1) length else queryIndex
                val fragmentIndex = url.indexOf('#')
                // The name ends at whichever of '?' or '#' comes first, or at the end of the url.
                url.substring(start, minOf(queryEnd, if (fragmentIndex != -1) fragmentIndex else length))
            }
            val tmpDir = File(context.filesDir, "zip")
            FileUtils.ensureDirectory(tmpDir)
            val zipFile = File(tmpDir, filename)
            // The part of the file name before the first dot is the expected md5
            val md5 = zipFile.name.substringBefore(".")
            // A cached file is reused only if its content still matches the md5 in its name.
            if (zipFile.exists() && FileUtils.isFileMd5Match(zipFile, md5)) {
                return@withLock zipFile
            }
            try {
                retry(3) {
                    downloadFile(fa, url, zipFile)
                    FileUtils.isFileMd5Match(zipFile, md5)
                }
            } catch (t: Throwable) {
                // A partial or failed download is removed so it is not taken as cached next time.
                zipFile.deleteRecursively()
                throw t
            }
            // Checked again after the retries, so a mismatched file is never returned.
            if (!FileUtils.isFileMd5Match(zipFile, md5)) {
                throw IllegalStateException("Zip file has wrong md5")
            }
            zipFile
        }
    }
}
