package unnamed

import com.dornenex.yanju.data.datas.ServerUserData

class ServerUserLoader(
    private val repository: UserSessionStore
) {
    suspend fun invoke(): RipeValue {
        // Throws ClassCastException if the retried call does not yield ServerUserData.
        val data = AppHelpers.repeatWithDelay(3, ServerUserRequest(repository)) as ServerUserData
        // The account as the server has it: name, picture and received likes.
        return RipeValue(
            AccountData(
                nickname = data.nickname,
                avatarUrl = data.headImg,
                likeCount = data.likeAndCollectNum
            )
        )
    }
}
