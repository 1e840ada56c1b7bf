package unnamed

import androidx.core.net.toFile

suspend fun MiniUserRepository.deleteCachedFiles(now: Long) {
    // If there is no cache entry for now, nothing is deleted.
    val entity: MiniUserEntity = miniUserDao.findCacheEntry(now) ?: return
    val miniUser: MiniUser = miniUserMapper.map(entity)

    // The row is removed before the files, and failed file deletes are ignored.
    miniUserDao.deleteCachedData(now)

    miniUser.fileUri.toFile().delete()

    val cache = miniUser.cache
    if (cache is FileCache) {
        for (file in cache.uris) {
            file.toFile().delete()
        }
    }
}
