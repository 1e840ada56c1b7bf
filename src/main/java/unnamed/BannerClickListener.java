package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Click on the avatar (kind 4, HomeAvatarBannerEntity) or background (kind 6, HomeBackgroundBanner)
 * banner: logs the click and opens the banner's web link, in the app for redirect types other than
 * 3 and in an outside browser for type 3. Banners without an http(s) link do nothing.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object banner;
    public final Fragment fragment;
    public final Context context;

    public BannerClickListener(int kind, Object banner, Fragment fragment, Context context) {
        this.kind = kind;
        this.banner = banner;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        long id;
        int redirectType;
        String link;
        String event;
        if (kind == 4) {
            HomeAvatarBannerEntity avatarBanner = (HomeAvatarBannerEntity) banner;
            id = avatarBanner.id;
            redirectType = avatarBanner.redirectType;
            link = avatarBanner.redirectContent;
            event = "avatar_banner_click";
        } else {
            HomeBackgroundBanner backgroundBanner = (HomeBackgroundBanner) banner;
            id = backgroundBanner.id;
            redirectType = backgroundBanner.redirectType;
            link = backgroundBanner.redirectContent;
            event = "background_banner_click";
        }
        Analytics.logEvent(event, String.valueOf(id));
        if (link == null || !(link.startsWith("http://") || link.startsWith("https://"))) {
            return;
        }
        fragment.startActivity(AppNavigator.urlIntent(context, link, redirectType != 3));
    }
}
