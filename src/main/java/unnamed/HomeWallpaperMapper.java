package unnamed;

import com.dornenex.yanju.data.datas.HomeWallpaperCategoryData;
import com.dornenex.yanju.data.datas.HomeWallpaperData;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns stored wallpaper rows into the wallpapers the screens show (map), and stored category rows
 * into category rows with their first wallpapers (toCategories).
 */
public final class HomeWallpaperMapper implements FlowOwner {

    @Override
    public final Object map(Object rows) {
        return toWallpapers((List) rows);
    }

    public static List<WallpaperItem> toWallpapers(List rows) {
        ArrayList<WallpaperItem> items = new ArrayList<>(rows.size());
        for (Object row : rows) {
            items.add(toWallpaper((HomeWallpaperData) row));
        }
        return items;
    }

    public static WallpaperItem toWallpaper(HomeWallpaperData data) {
        WallpaperItem item = new WallpaperItem(data.getPicId(), data.getThumb(), data.getPreview(), data.getImage(),
                new HomeUploaderEntity(data.getUserNickname(), data.getUserAvatar(), data.getOrigin(), data.getClassify()));
        // Rows of a category page carry the category name in note (HomeWallpaperCategoryLoader).
        item.categoryName = data.getNote();
        return item;
    }

    public static List<HomeWallpaperCategoryItem2> toCategories(List rows) {
        ArrayList<HomeWallpaperCategoryItem2> items = new ArrayList<>(rows.size());
        for (Object row : rows) {
            HomeWallpaperCategoryData data = (HomeWallpaperCategoryData) row;
            items.add(new HomeWallpaperCategoryItem2(data.getCategoryId(), data.getName(), toWallpapers(data.getPicList())));
        }
        return items;
    }
}
