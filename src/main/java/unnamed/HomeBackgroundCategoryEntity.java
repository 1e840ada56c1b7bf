/*
 * An immutable value holding a background category's id, name and preview image URL, with
 * value-based equality and hashing, a readable string form and Parcel support. writeToParcel
 * writes the three fields in a fixed order, and the creator built by ParcelCreator(7) reads
 * parcels back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class HomeBackgroundCategoryEntity implements Parcelable {
    public static final Parcelable.Creator<HomeBackgroundCategoryEntity> CREATOR = new ParcelCreator(7);
    public final long id;
    public final String name;
    public final String previewImageUrl;

    public HomeBackgroundCategoryEntity(long id, String name, String previewImageUrl) {
        this.id = id;
        this.name = name;
        this.previewImageUrl = previewImageUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HomeBackgroundCategoryEntity)) {
                return false;
            }
            HomeBackgroundCategoryEntity homeBackgroundCategoryEntity = (HomeBackgroundCategoryEntity) obj;
            // The id compares by primitive ==; name and URL go through ObjectUtils.areEqual, so
            // two entities are equal only if all three match.
            if (this.id != homeBackgroundCategoryEntity.id || !ObjectUtils.areEqual(this.name, homeBackgroundCategoryEntity.name) || !ObjectUtils.areEqual(this.previewImageUrl, homeBackgroundCategoryEntity.previewImageUrl)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This uses a 31-multiplier combination with null strings counted as 0. For example, id 1
        // with null name and null URL gives (31*1+0)*31+0 = 961.
        int iHashCode = Long.hashCode(this.id) * 31;
        int iCombine = ((this.name == null ? 0 : this.name.hashCode()) + iHashCode) * 31;
        String str = this.previewImageUrl;
        return iCombine + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeBackgroundCategoryEntity(id=").append(this.id).append(", name=")
                .append(this.name).append(", previewImageUrl=");
        return ArgumentHolder.append(sb, this.previewImageUrl, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Write order is id, name, then URL; whatever reads the parcel must consume them in
        // exactly this order, or the fields shift.
        parcel.writeLong(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.previewImageUrl);
    }
}
