/*
 * Fetches an avatar's detail and posts the outcome to mutableFile as an Event, with a success
 * paired with its id.
 */
package unnamed

import com.dornenex.yanju.app.home.avatar.HomeAvatarDetailViewModel

internal suspend fun HomeAvatarDetailViewModel.loadAvatarDetail(id: String) {
    val target = mutableFile
    val az = when (val az2 = mutableFileFileDownloaderService.fetchDetail(id)) {
        is OutcomeSuccess -> OutcomeSuccess(Pair(id, az2.value))
        is OutcomeFailure -> az2
        else -> throw NoWhenBranchMatchedException()
    }
    target.value = Event(az)

    loadJob = null
}
