/*
 * Parcelable value holding a category id and name. Equality uses both fields, and the parcel form
 * is the id followed by the name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShowcaseWidgetCategoryEntity implements Parcelable {
    public static final Parcelable.Creator<ShowcaseWidgetCategoryEntity> CREATOR = new ParcelCreator(14);
    public final long id;
    public final String name;

    @Override
    public final String toString() {
        return "ShowcaseWidgetCategoryEntity(id=" + this.id + ", name=" + this.name + ")";
    }

    public ShowcaseWidgetCategoryEntity(long j, String str) {
        this.id = j;
        this.name = str;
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
        if (!(obj instanceof ShowcaseWidgetCategoryEntity)) {
            return false;
        }
        ShowcaseWidgetCategoryEntity showcaseWidgetCategoryEntity = (ShowcaseWidgetCategoryEntity) obj;
        return this.id == showcaseWidgetCategoryEntity.id && ObjectUtils.areEqual(this.name, showcaseWidgetCategoryEntity.name);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null name. For id 5 the result is name.hashCode() + 155, since
        // Long.hashCode(5) is 5.
        return this.name.hashCode() + (Long.hashCode(this.id) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The id is written before the name, so a reader must take the long first.
        parcel.writeLong(this.id);
        parcel.writeString(this.name);
    }
}
