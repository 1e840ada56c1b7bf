package unnamed;

import com.dornenex.yanju.data.datas.HomeAvatarCategoryData;
import com.dornenex.yanju.data.datas.HomeBackgroundData;
import com.dornenex.yanju.data.datas.HomeStickerCategoryData;
import com.dornenex.yanju.data.datas.HomeStickerData;
import com.dornenex.yanju.data.datas.ShowcaseWidgetCategoryData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The row mapper a TransformingFlow applies to each list its Room flow emits, chosen by kind:
 * 1 avatar categories (HomeAvatarCategoryData -> HomeAvatarCategory), 5 backgrounds
 * (HomeBackgroundData -> BackgroundItem), 12 sticker packs (HomeStickerCategoryData ->
 * HomeStickerCategoryEntity), 13 stickers (HomeStickerData -> StickerImageItem), 18 widget template
 * categories (ShowcaseWidgetCategoryData -> ShowcaseWidgetCategoryEntity). Category ids are the
 * server ids (the ones the category endpoints and the item rows' categoryId use), not the local
 * row ids. Any other kind passes the list on unchanged.
 */
public final class CountHolder implements FlowOwner, Function1<Object, Object> {
    public final int kind;

    public CountHolder(int kind) {
        this.kind = kind;
    }

    /** The Function1 form FlowCollectorWrapper calls: the same mapping as map. */
    @Override
    public final Object invoke(Object rows) {
        return map(rows);
    }

    @Override
    public final Object map(Object rows) {
        List list = (List) rows;
        if (kind != 1 && kind != 5 && kind != 12 && kind != 13 && kind != 18) {
            return list;
        }
        ArrayList mapped = new ArrayList(list.size());
        for (Object row : list) {
            mapped.add(mapRow(row));
        }
        return mapped;
    }

    private Object mapRow(Object row) {
        switch (kind) {
            case 1: {
                HomeAvatarCategoryData data = (HomeAvatarCategoryData) row;
                return new HomeAvatarCategory(data.getCategoryId(), data.getName(), data.getPreview());
            }
            case 5: {
                HomeBackgroundData data = (HomeBackgroundData) row;
                return new BackgroundItem(data.getPicId(), data.getThumb(), data.getPreview(), data.getImage(),
                        new HomeUploaderEntity(data.getUserNickname(), data.getUserAvatar(), data.getOrigin(), data.getClassify()),
                        new HomeBackgroundCategoryEntity(data.categoryId, data.categoryName, null));
            }
            case 12: {
                HomeStickerCategoryData data = (HomeStickerCategoryData) row;
                return new HomeStickerCategoryEntity(data.getPackageId(), data.getName(), data.getPreviewList());
            }
            case 13: {
                HomeStickerData data = (HomeStickerData) row;
                return new StickerImageItem(data.getPicId(), data.getThumb(), data.getPreview(), data.getImage(),
                        new HomeUploaderEntity(data.getUserNickname(), data.getUserAvatar(), data.getOrigin(), data.getClassify()));
            }
            default: {
                ShowcaseWidgetCategoryData data = (ShowcaseWidgetCategoryData) row;
                return new ShowcaseWidgetCategoryEntity(data.getCategoryId(), data.getName());
            }
        }
    }
}
