/*
 * Fetches the banner through the repository remoteSource's value.
 */
package unnamed

internal suspend fun loadValue(extraEditText: HomeAvatarRepository) =
    extraEditText.remoteSource.value.getBanner()
