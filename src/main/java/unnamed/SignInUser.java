package unnamed;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * A third-party account that finished OAuth (QQ or WeChat), posted on the EventBus so the auth
 * screen can sign it in with the server. data holds the platform's fields (uid, openid,
 * accessToken, name, iconurl ...).
 */
public final class SignInUser {
    public final SHARE_MEDIA platform;
    public final Map<String, String> data;

    public SignInUser(SHARE_MEDIA platform, Map<String, String> data) {
        this.platform = platform;
        this.data = data;
    }

    public String get(String key) {
        return data == null ? null : data.get(key);
    }

    @Override
    public String toString() {
        return "SignInUser(platform=" + platform + ")";
    }
}
