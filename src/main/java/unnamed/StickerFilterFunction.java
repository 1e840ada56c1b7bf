/*
 * One-argument function whose behaviour alg picks. With 0 it tests whether a
 * HomeUploadCategoryItem belongs to the captured category; with any other value it returns a copy
 * of a ShowcaseState carrying that category.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StickerFilterFunction extends Lambda implements Function1 {
    public final int alg;
    public final UploadCategoryEntity uploadCategoryEntity;

    @Override
    public final Object invoke(Object obj) {
        switch (this.alg) {
            case 0:
                HomeUploadCategoryItem category = (HomeUploadCategoryItem) obj;
                UploadCategoryEntity uploadCategoryEntity = this.uploadCategoryEntity;
                // With no captured category every item tests false; otherwise the ids must match.
                return uploadCategoryEntity != null && category.entity.id == uploadCategoryEntity.id;
            default:
                ShowcaseState state = ShowcaseState.copy((ShowcaseState) obj, null, false, null, this.uploadCategoryEntity, 7);
                return state;
        }
    }

    public StickerFilterFunction(UploadCategoryEntity uploadCategoryEntity, int i) {
        super(1);
        this.alg = i;
        this.uploadCategoryEntity = uploadCategoryEntity;
    }
}
