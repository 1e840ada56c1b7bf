/*
 * Holds one wallpaper category as a plain value: its id, its name and the wallpapers listed in its
 * row. equals, hashCode and toString are all built over these three fields.
 */
package unnamed;

import java.util.List;

/**
 * One wallpaper category of the wallpaper tab: its server id, its name and the first wallpapers
 * (detail) shown in its row.
 */
public final class HomeWallpaperCategoryItem2 {
    public final long id;
    public final String name;
    public final List<WallpaperItem> detail;

    public HomeWallpaperCategoryItem2(long id, String name, List<WallpaperItem> detail) {
        this.id = id;
        this.name = name;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeWallpaperCategoryItem2)) {
            return false;
        }
        HomeWallpaperCategoryItem2 item = (HomeWallpaperCategoryItem2) other;
        // Equality includes the wallpaper list. A category whose wallpapers change therefore
        // compares unequal, even with the same id and name.
        return id == item.id && ObjectUtils.areEqual(name, item.name) && ObjectUtils.areEqual(detail, item.detail);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over id, name and detail. A null name or detail contributes 0.
        int result = Long.hashCode(id);
        result = result * 31 + (name == null ? 0 : name.hashCode());
        return result * 31 + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public final String toString() {
        return "HomeWallpaperCategoryItem2(id=" + id + ", name=" + name + ", detail=" + detail + ')';
    }
}
