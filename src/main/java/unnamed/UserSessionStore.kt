package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.dornenex.yanju.data.datas.UserData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class UserSessionStore(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val prefs: SharedPreferences,
    private val userApi: ServiceFactory,
    private val userMapper: UserMapper,
    private val remoteSource: ProStateConverter,
    private val cacheSource: AppSettings,
    private val logger: DelegateContract,
) : AuthRepository {
    private val userState = MutableStateFlow<ProfileState?>(null)
    private val accountState = MutableStateFlow<AccountData?>(null)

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
            val json = prefs.getString("user", null)
            if (json != null) {
                val data = JsonMapper(JsonMapperConfig(1)).adapter(UserData::class.java).fromJson(json)
                if (data != null) {
                    user = userMapper.map(data)
                }
            }
        } catch (e: Exception) {
            // An unreadable cached user is ignored
        }
        userState.value = user
    }

    override suspend fun updateUser(user: ProfileState) {
        // The remote call runs first, so if it throws, userState keeps the previous user.
        withContext(dispatcher) {
            userService.updateUser(user)
        }
        userState.value = user
    }

    /**
     * Catches Throwable, not only Exception, so errors also come back as a Failure.
     */
    override suspend fun uploadAvatar(uri: Uri): Outcome<String> =
        try {
            withContext(dispatcher) {
                userService.uploadAvatar(uri)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops instead of reporting a
            // Failure.
            if (e is CancellationException) throw e
            Failure(e)
        }

    override suspend fun changeName(name: String): Outcome<Unit> =
        try {
            withContext(dispatcher) {
                userService.changeName(name)
            }
            Success(Unit)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Failure(e)
        }

    override suspend fun logout(): Outcome<Unit> =
        try {
            withContext(dispatcher) {
                userService.logout()
            }
            Success(Unit)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Failure(e)
        }

    /**
     * The fetched user is returned but not written to userState.
     */
    override suspend fun fetchUser(): Outcome<ProfileState> =
        try {
            val user = withContext(dispatcher) {
                userService.fetchUser()
            }
            Success(user)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Failure(e)
        }

    /**
     * The service's Outcome is returned as is; only thrown exceptions are wrapped here.
     */
    override suspend fun getAccount(): Outcome<AccountData> =
        try {
            withContext(dispatcher) {
                userService.getAccount()
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Failure(e)
        }

    override suspend fun sendFeedback(feedback: FeedbackParams): Outcome<Unit> =
        try {
            withContext(dispatcher) {
                userService.sendFeedback(feedback)
            }
            Success(Unit)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Failure(e)
        }

    /**
     * Like getAccount, the service's Outcome passes through unchanged.
     */
    override suspend fun saveUser(user: ProfileState): Outcome<AccountData> =
        try {
            withContext(dispatcher) {
                userService.saveUser(user)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Failure(e)
        }
}
