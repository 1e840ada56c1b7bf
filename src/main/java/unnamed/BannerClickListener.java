package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Click on the avatar (kind 4, HomeAvatarBannerEntity) or background (kind 6, HomeBackgroundBanner)
 * banner: logs the click and follows its jumpType. 1 opens the category whose id is the jump
 * content, 2 opens the content's web link in the app and 3 in an outside browser (as the profile's
 * server menu does). Other types, and content that does not fit the type, do nothing.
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
        if (link == null) {
            return;
        }
        if (redirectType == 1) {
            long categoryId;
            try {
                categoryId = Long.parseLong(link.trim());
            } catch (NumberFormatException e) {
                return;
            }
            if (kind == 4) {
                androidx.navigation.fragment.FragmentKt.findNavController(fragment).navigate(
                        com.dornenex.yanju.R.id.action_avatar_to_category,
                        com.dornenex.yanju.app.home.avatar.HomeAvatarCategoryFragment.createArguments(categoryId),
                        NavOptionsDefaults.defaultNavOptions());
            } else {
                androidx.navigation.fragment.FragmentKt.findNavController(fragment).navigate(
                        com.dornenex.yanju.R.id.action_background_to_category,
                        com.dornenex.yanju.app.home.background.HomeBackgroundCategoryFragment.createArguments(categoryId),
                        NavOptionsDefaults.defaultNavOptions());
            }
        } else if ((redirectType == 2 || redirectType == 3)
                && (link.startsWith("http://") || link.startsWith("https://"))) {
            fragment.startActivity(AppNavigator.urlIntent(context, link, redirectType == 2));
        }
    }
}
