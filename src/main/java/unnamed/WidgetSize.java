package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;

/**
 * Argument bundles of the detail pagers. A pager shows the given items when there are any,
 * otherwise it pages the category (or, with a non-blank search, the search results) itself;
 * targetPosition is the page shown first. The trailing int of each builder is the caller's
 * default-argument mask and does not change the bundle. Instances stand for the companion
 * objects of the screens that take such arguments.
 */
public class WidgetSize {
    /** Which screen's companion this instance stands for; the builders below are static. */
    public final int kind;
    public final int flags;

    public WidgetSize(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    public static Bundle buildAvatarArguments(List items, long categoryId, String search, int targetPosition, int mask) {
        return detailArguments("avatars", items, "avatar_category_id", categoryId, search, targetPosition);
    }

    public static Bundle buildBackgroundArguments(List items, long categoryId, String search, int targetPosition, int mask) {
        return detailArguments("background", items, "background_category_id", categoryId, search, targetPosition);
    }

    public static Bundle buildWallpaperArguments(List items, long categoryId, String search, int targetPosition, int mask) {
        return detailArguments("items", items, "category_id", categoryId, search, targetPosition);
    }

    public static Bundle buildStickerArguments(long categoryId, String search, int targetPosition, int mask) {
        return detailArguments(null, null, "category_id", categoryId, search, targetPosition);
    }

    private static Bundle detailArguments(String itemsKey, List items, String categoryKey, long categoryId,
            String search, int targetPosition) {
        Bundle bundle = new Bundle();
        if (itemsKey != null && items != null) {
            bundle.putParcelableArray(itemsKey, (Parcelable[]) items.toArray(new Parcelable[0]));
        }
        bundle.putLong(categoryKey, categoryId);
        bundle.putString("search", search);
        bundle.putInt("target_position", targetPosition);
        return bundle;
    }
}
