package unnamed;

import com.dornenex.yanju.app.home.search.HomeSearchFragment;

/**
 * Click on an avatar search result (item, position): opens the avatar detail pager on it.
 */
public final class AvatarSelectCallback extends HomeSearchResultClickListener {

    public AvatarSelectCallback(HomeSearchFragment fragment, SerializableHolder adapterHolder) {
        super(fragment, adapterHolder, 1);
    }
}
