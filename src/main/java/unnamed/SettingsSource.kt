package unnamed

/**
 * The profile screen's setting entries (fetched once, then kept in the preferences). Implemented
 * by [SettingsRepository].
 */
interface SettingsSource {
    /** The entries: RipeValue with the list of SettingEntry, or FailureResult. */
    suspend fun get(): Result

    /** Forgets the stored entries, so the next get fetches them again. */
    suspend fun clearSettingsEntries()
}
