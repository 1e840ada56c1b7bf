package unnamed

import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * The signed-in user the screens observe (AuthRepository.userState; null when nobody is signed
 * in): the third-party account it signed in with and the profile the server keeps for it. It is
 * kept in the "user" preference as UserData (UserMapper) and is also the sign-in event AuthFragment
 * receives once QQ or WeChat has answered.
 */
data class ProfileState(
    /** The account's open id at the platform (user/login openId). */
    @JvmField val openId: String,
    /** accountSource of user/login: [PLATFORM_QQ] or [PLATFORM_WECHAT]. */
    @JvmField val platform: Int,
    @JvmField val nickname: String,
    @JvmField val avatarUrl: String?,
    /** Likes and favourites the user's posts have received (likeAndCollectNum). */
    @JvmField val likeCount: Int = 0,
) {
    /** likeCount under the name the messages button reads: likes received since the last look. */
    @JvmField val unreadCount: Int = likeCount

    companion object {
        const val PLATFORM_QQ = 1
        const val PLATFORM_WECHAT = 2

        /**
         * The account a finished QQ / WeChat authorisation gave, or null when the platform is
         * neither or the answer has no open id.
         */
        @JvmStatic
        fun fromSignIn(user: SignInUser): ProfileState? {
            val platform = when (user.platform) {
                SHARE_MEDIA.QQ -> PLATFORM_QQ
                SHARE_MEDIA.WEIXIN -> PLATFORM_WECHAT
                else -> return null
            }
            val openId = user.get("openid")?.takeUnless(String::isBlank)
                ?: user.get("uid")?.takeUnless(String::isBlank)
                ?: return null
            return ProfileState(
                openId = openId,
                platform = platform,
                nickname = user.get("name").orEmpty(),
                avatarUrl = user.get("iconurl")?.takeUnless(String::isBlank),
            )
        }
    }
}
