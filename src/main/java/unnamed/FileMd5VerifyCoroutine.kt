/*
 * Runs ZipDownloader.downloadFile for url into file, then check throws IllegalStateException
 * ("Invalid md5") unless AppUtils.isFileMd5Match accepts the file against expectedMd5.
 */
package unnamed

import java.io.File

internal suspend fun verifyFileMd5(downloader: ServiceFactory, url: String, file: File, expectedMd5: String) {
    ZipDownloader.downloadFile(downloader, url, file)
    check(AppUtils.isFileMd5Match(file, expectedMd5)) { "Invalid md5" }
}
