package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in user: the cached profile, sign-in and the account calls of the server (user/...).
 * Each call answers RipeValue with its data, or FailureResult. Implemented by [UserSessionStore].
 * The whole sign-in (caches, token, pro state) is [LoginFlowUseCase]; this only talks to the
 * server and keeps the user.
 */
interface AuthRepository {
    val context: Context

    /** The cached profile; null when nobody is signed in. */
    val userState: StateFlow<ProfileState?>

    /** Replaces the cached profile and stores it (null forgets the user locally). */
    suspend fun updateUser(user: ProfileState?)

    /**
     * Signs the third-party account in with the server (user/login), creating the user when new.
     * RipeValue carries the app token (String) to store as "app_token".
     */
    suspend fun saveUser(user: ProfileState): Result

    /** The server's account of the signed-in user (user/account): RipeValue(AccountData). */
    suspend fun getAccount(): Result

    /**
     * Reads the account again and merges it into the cached user: RipeValue(ProfileState), or
     * FailureResult when nobody is signed in or the call fails (the cached user stays).
     */
    suspend fun loadUser(): Result

    /** Changes the nickname on the server and in the cached user. */
    suspend fun changeName(name: String): Result

    /** Changes the self-introduction on the server. */
    suspend fun changeBio(bio: String): Result

    /** Uploads a new profile picture; RipeValue carries its address (also in the cached user). */
    suspend fun uploadAvatar(uri: Uri): Result

    /** Ends the session on the server (user/logout). The local user is left to the caller. */
    suspend fun logout(): Result

    /** Removes the account on the server (user/delete). The local user is left to the caller. */
    suspend fun deleteAccount(): Result

    /**
     * The pro state of the signed-in user from the server (user/vip): RipeValue with a
     * ProStateEntity, or FailureResult.
     */
    suspend fun fetchProState(): Result

    suspend fun sendFeedback(feedback: FeedbackParams): Result
}
