/*
 * Casts the settings repository's current flow value to ApiService and fetches the launch config
 * from it.
 */
package unnamed

private suspend fun loadLaunchConfig(holder: SettingsRepository) =
    (holder._flow.value as ApiService).fetchLaunchConfig()
