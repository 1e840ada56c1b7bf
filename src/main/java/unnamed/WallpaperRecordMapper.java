/*
 * Maps a ShowcaseWidgetData row to a WallpaperModel. It copies the ids, name, type, size and image
 * URL, parses the preview URL into a Uri, picks a lock state from two flags, and builds a
 * sub-category only when both its id and name are present.
 */
package unnamed;

import android.net.Uri;

public final class WallpaperRecordMapper extends RecordMapper {
    @Override
    public final Object map(Object obj) {
        ShowcaseWidgetData showcaseEntity = (ShowcaseWidgetData) obj;
        long j = showcaseEntity.dataId;
        long j2 = showcaseEntity.widgetId;
        String str2 = showcaseEntity.widgetName;
        int i2 = showcaseEntity.widgetType;
        int i3 = showcaseEntity.widgetSize;
        // Uri.parse does not validate the text, and it throws NullPointerException when previewUrl
        // is null.
        Uri parse = Uri.parse(showcaseEntity.previewUrl);
        String str3 = showcaseEntity.imageUrl;
        // isUnlocked wins over the ads flag. Only the value 1 counts as set, and anything else
        // falls through to locked (pro only).
        SharedAdapter fromFlags = showcaseEntity.isUnlocked == 1 ? SharedAdapter.DEFAULT_HELPER : showcaseEntity.isLockedByAds == 1 ? SharedAdapter.ERROR_HELPER : SharedAdapter.STREAM_HELPER;
        long j3 = showcaseEntity.categoryId;
        Long l3 = showcaseEntity.subCategoryId;
        String str5;
        ShowcaseWidgetCategoryEntity subCategory;
        // An id without a name, or a name without an id, gives no sub-category.
        if (l3 != null && (str5 = showcaseEntity.subCategoryName) != null) {
            subCategory = new ShowcaseWidgetCategoryEntity(l3.longValue(), str5);
        } else {
            subCategory = null;
        }
        return new WallpaperModel(j, j2, str2, i2, i3, parse, str3, fromFlags, j3, subCategory);
    }
}
