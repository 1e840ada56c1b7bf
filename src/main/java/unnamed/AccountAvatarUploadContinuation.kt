package unnamed

import android.net.Uri
import com.dornenex.yanju.app.profile.AccountViewModel

internal suspend fun AccountViewModel.uploadAccountAvatar(uri: Uri) {
    _editableState.value = Event(homeAvatarRepository.uploadAvatar(uri))
    // If the upload throws, profileState keeps its old value.
    profileState = null
}
