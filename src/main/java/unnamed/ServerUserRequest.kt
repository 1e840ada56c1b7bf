package unnamed

import com.dornenex.yanju.data.datas.ServerUserData

/** One call of user/account for the signed-in user (ServerUserLoader retries it). */
class ServerUserRequest(private val repository: UserSessionStore) : suspend () -> ServerUserData {
    override suspend fun invoke(): ServerUserData =
        repository.userApi.create(UserService::class.java).getAccount() as ServerUserData
}
