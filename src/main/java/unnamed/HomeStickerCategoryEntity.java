/*
 * Value object for a sticker category holding an id, a name and a list of preview image URLs, with
 * equality, hashing and text built from all three fields.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeStickerCategoryEntity {
    public final long id;
    public final String name;
    public final List previewImageUrls;

    @Override
    public final int hashCode() {
        // Folds the id hash times 31 with the name through MessageFormatter.combineHash, then adds
        // the list hash. Equal lists hash alike whatever List class holds them.
        return this.previewImageUrls.hashCode() + MessageFormatter.combineHash(this.name, Long.hashCode(this.id) * 31, 31);
    }

    public HomeStickerCategoryEntity(long id, String name, List previewImageUrls) {
        this.id = id;
        this.name = name;
        this.previewImageUrls = previewImageUrls;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeStickerCategoryEntity)) {
            return false;
        }
        HomeStickerCategoryEntity homeStickerCategoryEntity = (HomeStickerCategoryEntity) other;
        // The primitive id is compared first. Name and list go through null-safe
        // Intrinsics.areEqual, and the list is compared element by element.
        if (this.id != homeStickerCategoryEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, homeStickerCategoryEntity.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.previewImageUrls, homeStickerCategoryEntity.previewImageUrls);
    }

    @Override
    public final String toString() {
        return "HomeStickerCategoryEntity(id=" + this.id + ", name=" + this.name + ", previewImageUrls=" + this.previewImageUrls + ")";
    }
}
