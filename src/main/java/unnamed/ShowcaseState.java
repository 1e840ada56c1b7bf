/*
 * Immutable state made of a list of images, an original flag, a source string and an upload
 * category. copy$default rebuilds it with chosen fields replaced, and isValid checks that the
 * fields are complete. equals, hashCode and toString all use the four fields, and writeToParcel
 * flattens them for an Android Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class ShowcaseState implements Parcelable {
    public static final Parcelable.Creator<ShowcaseState> CREATOR = new ParcelCreator(4);
    public final List images;
    public final boolean original;
    public final String source;
    public final UploadCategoryEntity category;

    /**
     * Each set bit in the mask keeps the current value instead of the argument: 1 images, 2
     * original, 4 source, 8 category. For example, mask 6 keeps original and source and takes
     * images and category from the arguments.
     */
    public static ShowcaseState copy$default(ShowcaseState showcaseState, List list, boolean z, String str, UploadCategoryEntity uploadCategoryEntity, int i) {
        if ((i & 1) != 0) {
            list = showcaseState.images;
        }
        List list2 = list;
        if ((i & 2) != 0) {
            z = showcaseState.original;
        }
        boolean z2 = z;
        if ((i & 4) != 0) {
            str = showcaseState.source;
        }
        String str2 = str;
        if ((i & 8) != 0) {
            uploadCategoryEntity = showcaseState.category;
        }
        // Throws on a null state even when mask 0 read none of its fields.
        showcaseState.getClass();
        return new ShowcaseState(list2, z2, str2, uploadCategoryEntity);
    }

    public ShowcaseState(List list, boolean z, String str, UploadCategoryEntity uploadCategoryEntity) {
        this.images = list;
        this.original = z;
        this.source = str;
        this.category = uploadCategoryEntity;
    }

    /**
     * Needs a non-null images list. Returns false when there are no images or no category, true
     * for original, and otherwise true only when source has non-whitespace text.
     */
    public final boolean isValid() {
        if (this.images.isEmpty() || this.category == null) {
            return false;
        }
        if (this.original) {
            return true;
        }
        String str = this.source;
        // A source of only spaces, such as "   ", fails here just as null does.
        return (str == null || kotlin.text.StringsKt.isBlank(kotlin.text.StringsKt.trim((CharSequence) str).toString())) ? false : true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowcaseState)) {
            return false;
        }
        ShowcaseState showcaseState = (ShowcaseState) obj;
        if (!ObjectUtils.areEqual(this.images, showcaseState.images)) {
            return false;
        }
        if (this.original != showcaseState.original) {
            return false;
        }
        return ObjectUtils.areEqual(this.source, showcaseState.source) && ObjectUtils.areEqual(this.category, showcaseState.category);
    }

    @Override
    public final int hashCode() {
        // Computes ((images*31 + flag)*31 + source)*31 + category, using 1 or 0 for the flag and 0
        // for a null source or category, over the same fields that equals compares.
        int hashCode = this.images.hashCode() * 31;
        boolean z = this.original;
        int i = z ? 1 : 0;
        int i2 = (hashCode + i) * 31;
        String str = this.source;
        int hashCode2 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        UploadCategoryEntity uploadCategoryEntity = this.category;
        return hashCode2 + (uploadCategoryEntity != null ? uploadCategoryEntity.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "State(images=" + this.images + ", original=" + this.original + ", source=" + this.source + ", category=" + this.category + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        List list = this.images;
        // Writes the image count, then each image, the flag as 1 or 0, the source and the
        // category. A reader must take them in this order, and each image must be Parcelable or
        // the cast fails.
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            parcel.writeParcelable((Parcelable) it.next(), i);
        }
        parcel.writeInt(this.original ? 1 : 0);
        parcel.writeString(this.source);
        parcel.writeParcelable(this.category, i);
    }

    /** copy$default under the name StickerFilterFunction calls; the mask works the same way. */
    public static ShowcaseState copy(ShowcaseState showcaseState, List list, boolean z, String str, UploadCategoryEntity uploadCategoryEntity, int i) {
        return copy$default(showcaseState, list, z, str, uploadCategoryEntity, i);
    }
}
