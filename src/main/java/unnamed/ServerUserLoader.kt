package unnamed

import com.dornenex.yanju.data.datas.ServerUserData

class ServerUserLoader(
    private val repository: UserSessionStore
) {
    suspend fun invoke(): RipeValue {
        // Throws ClassCastException if the retried call does not yield ServerUserData.
        val data = AppHelpers.repeatWithDelay(3, ServerUserRequest(repository)) as ServerUserData
        // Email and votes are set to empty and zero here, not taken from the response.
        return RipeValue(
            ProfileState(
                email = "",
                nickname = data.nickname,
                imgUrl = data.headImg,
                votes = 0,
                likes = data.likeAndCollectNum
            )
        )
    }
}
