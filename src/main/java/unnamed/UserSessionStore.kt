package unnamed


import dagger.Lazy
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import com.dornenex.yanju.data.datas.ProStateData
import com.dornenex.yanju.data.datas.ServerUserData
import com.dornenex.yanju.data.datas.TokenData
import com.dornenex.yanju.data.datas.UploadParamsData
import com.dornenex.yanju.data.datas.UploadUserAvatarResultData
import com.dornenex.yanju.data.datas.UserData
import com.squareup.moshi.Moshi
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class UserSessionStore(
    override val context: Context,
    private val dispatcher: CoroutineDispatcher,
    @JvmField val preferences: SharedPreferences,
    @JvmField val userApi: ServiceFactory,
    private val userMapper: UserMapper,
    private val remoteSource: ProStateConverter,
    /** Puts files into the upload storage (the new profile picture). */
    @JvmField val cacheSource: Lazy<UploadService>,
    private val logger: DelegateContract,
) : AuthRepository {
    private val mutableUserState = MutableStateFlow<ProfileState?>(null)
    override val userState: StateFlow<ProfileState?> get() = mutableUserState

    private val mutableProState = MutableStateFlow<ProStateEntity?>(null)

    /**
     * The signed-in user's pro state as the server last answered it (fetchProState); null until
     * the first answer, not pro after signing out.
     */
    @JvmField
    val proState: StateFlow<ProStateEntity?> = mutableProState

    private val moshi = Moshi.Builder().build()

    /**
     * Created on first use, so the service factory is not called during construction.
     */
    private val userService: UserService by lazy {
        userApi.create(UserService::class.java)
    }

    /**
     * Restores the cached user from the "user" preference; a missing, unparsable or unmappable
     * value leaves the state null.
     */
    init {
        var user: ProfileState? = null
        try {
            val json = preferences.getString(USER_KEY, null)
            if (json != null) {
                val data = moshi.adapter(UserData::class.java).fromJson(json)
                if (data != null) {
                    user = userMapper.map(data) as ProfileState
                }
            }
        } catch (e: Exception) {
            // An unreadable cached user is ignored
        }
        mutableUserState.value = user
    }

    override suspend fun updateUser(user: ProfileState?) {
        // Stored first, so if writing throws, userState keeps the previous user.
        withContext(dispatcher) {
            val editor = preferences.edit()
            if (user == null) {
                editor.remove(USER_KEY)
            } else {
                val data = userMapper.encode(user) as UserData
                editor.putString(USER_KEY, moshi.adapter(UserData::class.java).toJson(data))
            }
            editor.commit()
        }
        if (user == null) {
            // The pro state belonged to the user who left; a signed-out user is not pro.
            mutableProState.value = ProStateEntity(false, null)
        }
        mutableUserState.value = user
    }

    override suspend fun saveUser(user: ProfileState): Result = call {
        val token = AppHelpers.repeatWithDelay(RETRIES) {
            userService.login(user.openId, user.platform, user.nickname.takeUnless(String::isEmpty), user.avatarUrl)
        }
        if (token.token.isNullOrEmpty()) throw IllegalStateException("No token in the sign-in answer")
        token.token
    }

    override suspend fun getAccount(): Result = call {
        userMapper.account(AppHelpers.repeatWithDelay(RETRIES) { userService.getAccount() })
    }

    override suspend fun loadUser(): Result {
        if (mutableUserState.value == null) return FailureResult("Empty user")
        val account = getAccount()
        if (account !is RipeValue) return account
        return RipeValue(mergeAccount(account.data as AccountData) ?: return FailureResult("Empty user"))
    }

    override suspend fun changeName(name: String): Result =
        updateAccount(nickname = name, bio = null, headImg = null)

    override suspend fun changeBio(bio: String): Result =
        updateAccount(nickname = null, bio = bio, headImg = null)

    /**
     * Catches Throwable, not only Exception, so errors also come back as a Failure. The picture is
     * scaled into a JPEG in the cache folder, put into the upload storage with the parameters of
     * upload/params (purpose avatar), and its address made the account's picture.
     */
    override suspend fun uploadAvatar(uri: Uri): Result =
        try {
            val headImg = withContext(dispatcher) {
                val file = File(context.cacheDir, "avatar_to_upload.jpg")
                try {
                    val bitmap = Glide.with(context).asBitmap().load(uri).centerCrop()
                        .submit(AVATAR_SIZE, AVATAR_SIZE).get()
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                    // An empty JPEG means compression wrote nothing, so stop before asking for
                    // upload parameters.
                    if (file.length() <= 0) throw IllegalArgumentException("Image file is empty")
                    val params: UploadParamsData =
                        userApi.create(TaskApi::class.java).getParams("avatar")
                    val reply = cacheSource.get().uploadFile(
                        file,
                        params.path,
                        params.uploadToken,
                        preferences.getString("app_token", null),
                    )
                    val result = moshi.adapter(UploadUserAvatarResultData::class.java).fromJson(reply)
                    result?.headImg?.takeUnless(String::isEmpty)
                        ?: throw IllegalStateException("No picture address in the upload answer")
                } finally {
                    file.delete()
                }
            }
            when (val updated = updateAccount(nickname = null, bio = null, headImg = headImg)) {
                is RipeValue -> RipeValue(headImg)
                else -> updated
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops instead of reporting a
            // Failure.
            if (e is CancellationException) throw e
            FailureResult(e)
        }

    override suspend fun logout(): Result = call {
        AppHelpers.repeatWithDelay(RETRIES) { userService.logout() }.close()
        Unit
    }

    override suspend fun deleteAccount(): Result = call {
        userService.deleteAccount().close()
        Unit
    }

    override suspend fun fetchProState(): Result {
        val result = call {
            val data = AppHelpers.repeatWithDelay(RETRIES) { userService.getProState() }
            remoteSource.map(data) as ProStateEntity
        }
        if (result is RipeValue) {
            mutableProState.value = result.data as ProStateEntity
        }
        return result
    }

    override suspend fun sendFeedback(feedback: FeedbackParams): Result = call {
        userService.sendFeedback(feedback.content, feedback.contact?.takeUnless(String::isBlank)).close()
        Unit
    }

    /**
     * Sends the changed fields (null ones stay) and merges the answered account into the cached
     * user: RipeValue(AccountData).
     */
    private suspend fun updateAccount(nickname: String?, bio: String?, headImg: String?): Result {
        val result = call {
            userMapper.account(userService.updateAccount(nickname, bio, headImg))
        }
        if (result is RipeValue) {
            mergeAccount(result.data as AccountData)
        }
        return result
    }

    /** The cached user with the account's values; blank server values keep the cached ones. */
    private suspend fun mergeAccount(account: AccountData): ProfileState? {
        val user = mutableUserState.value ?: return null
        val merged = user.copy(
            nickname = account.nickname.takeUnless(String::isBlank) ?: user.nickname,
            avatarUrl = account.avatarUrl?.takeUnless(String::isBlank) ?: user.avatarUrl,
            likeCount = account.likeCount,
        )
        updateUser(merged)
        return merged
    }

    /** Runs block on the dispatcher: RipeValue(its value), or FailureResult(its exception). */
    private suspend fun call(block: suspend () -> Any?): Result =
        try {
            RipeValue(withContext(dispatcher) { block() })
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            FailureResult(e)
        }

    private companion object {
        const val USER_KEY = "user"
        /** Attempts of the reading calls (and sign-in / sign-out) before their failure counts. */
        const val RETRIES = 3
        const val AVATAR_SIZE = 512
    }
}
