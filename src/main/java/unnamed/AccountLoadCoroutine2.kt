package unnamed

import com.dornenex.yanju.app.profile.AccountViewModel

internal suspend fun loadAccount(model: AccountViewModel) {
    // Success or failure alike is wrapped and published to avatarUpdateResult.
    val avatar = CoroutineHelper.fetchAccount(model.accountRepository)
    model.avatarUpdateResult.value = ResultWrapper(avatar)
}
