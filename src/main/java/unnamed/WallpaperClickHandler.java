package unnamed;

import com.dornenex.yanju.app.home.search.HomeSearchFragment;

/**
 * Click on a wallpaper search result (item, position): opens the wallpaper detail pager on it.
 */
public final class WallpaperClickHandler extends HomeSearchResultClickListener {

    public WallpaperClickHandler(HomeSearchFragment fragment, SerializableHolder adapterHolder) {
        super(fragment, adapterHolder, 4);
    }
}
