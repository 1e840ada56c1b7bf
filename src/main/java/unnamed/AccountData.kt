package unnamed

/**
 * The signed-in user's account as the server answers it (user/account, user/update).
 */
data class AccountData(
    @JvmField val nickname: String,
    @JvmField val avatarUrl: String?,
    /** Likes and favourites the user's posts have received. */
    @JvmField val likeCount: Int,
)
