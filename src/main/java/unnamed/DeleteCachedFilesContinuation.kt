package unnamed

import androidx.core.net.toFile

suspend fun WidgetEventSource.deleteCachedFiles(now: Long) {
    // If there is no stored user widget for the id, nothing is deleted.
    val miniUser: UserWidgetState = loadUserWidget(now) ?: return

    // The row is removed before the files, and failed file deletes are ignored.
    deleteUserWidget(now)

    // Only copies inside the app's files (file: uris) are removed, never the user's own images.
    miniUser.imageUri?.takeIf { it.scheme == "file" }?.toFile()?.delete()

    val cache = miniUser.config
    if (cache is PictureData) {
        for (file in cache.uris) {
            if (file.scheme == "file") file.toFile().delete()
        }
    }
}
