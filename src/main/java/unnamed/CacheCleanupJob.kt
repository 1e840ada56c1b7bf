package unnamed

internal class CacheCleanupJob(
    private val mainDayExpired: Boolean,
    private val mainExpired: Boolean,
    private val db: CacheDatabase,
    private val time: Long
) {
    suspend fun run() {
        // Rows are deleted only when the day has expired. mainExpired then chooses main-tab or
        // sub-tab rows.
        if (mainDayExpired) {
            if (mainExpired) {
                db.discoverDao.deleteAllForMainTab(time)
                CacheDatabase.historyDaoOf(db)
                    .deleteForMainTab(time)
            } else {
                db.discoverDao.deleteAllForSubTab(time)
                CacheDatabase.historyDaoOf(db)
                    .deleteForSubTab(time)
            }
        }

        // This step runs even when nothing was deleted above.
        CoroutineHelper.repeatWithDelay(3, CacheCleanupRetryTask(mainExpired, db, time))
    }
}
