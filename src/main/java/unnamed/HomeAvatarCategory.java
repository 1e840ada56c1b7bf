/*
 * Parcelable value holding an id, a name and a preview image URL, compared field by field and
 * written to a Parcel in declaration order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class HomeAvatarCategory implements Parcelable {
    /**
     * Parcels are rebuilt through ParcelCreator, which has to read fields in the same order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<HomeAvatarCategory> CREATOR = new ParcelCreator(5);
    public final long id;
    public final String name;
    public final String previewImageUrl;

    public HomeAvatarCategory(long id, String name, String previewImageUrl) {
        this.id = id;
        this.name = name;
        this.previewImageUrl = previewImageUrl;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeAvatarCategory)) return false;

        HomeAvatarCategory that = (HomeAvatarCategory) other;

        if (this.id != that.id) return false;
        if (!ObjectUtils.areEqual(this.name, that.name)) return false;
        if (!ObjectUtils.areEqual(this.previewImageUrl, that.previewImageUrl)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hash mixes fields with multiplier 31 and counts a null string as 0, so objects equal
        // under equals hash alike.
        int result = Long.hashCode(this.id) * 31;
        result = ((this.name == null ? 0 : this.name.hashCode()) + result) * 31;
        return result + (this.previewImageUrl == null ? 0 : this.previewImageUrl.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HomeAvatarCategoryEntity(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", previewImageUrl=");
        // Finishes with previewImageUrl and the closing parenthesis via appendTail.
        return ArgumentHolder.appendTail(sb, this.previewImageUrl, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The order is long, then name, then URL; changing it breaks reading of existing parcels.
        out.writeLong(this.id);
        out.writeString(this.name);
        out.writeString(this.previewImageUrl);
    }
}
