/*
 * Uploads the image at uri, posts the result as an Event, then clears profileState.
 */
package unnamed

import android.net.Uri
import com.github.lantedor.tools.arch.Event
import com.dornenex.yanju.app.profile.AccountViewModel

internal suspend fun AccountViewModel.uploadAccountAvatar(uri: Uri) {
    editableName.value = Event(homeAvatarRepository.uploadAvatar(uri))
    profileState = null
}
