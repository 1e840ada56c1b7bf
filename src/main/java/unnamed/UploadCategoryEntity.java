/*
 * Parcelable value for an upload category, made of an id and a name. equals, hashCode and
 * writeToParcel use both fields, and CREATOR supplies the factory Android looks up to rebuild
 * instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UploadCategoryEntity implements Parcelable
{
    public static final Parcelable.Creator<UploadCategoryEntity> CREATOR = new ParcelCreator(10);
    public final long id;
    public final String name;

    public UploadCategoryEntity(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(!(object instanceof UploadCategoryEntity)) {
            return false;
        } else if(this.id != ((UploadCategoryEntity)object).id) {
            return false;
        } else if(!ObjectUtils.areEqual(this.name, ((UploadCategoryEntity)object).name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = Long.hashCode(this.id);
        // Example: id 1 and name "a" give 97 + 1 * 31 = 128.
        return this.name.hashCode() + idHash * 0x1F;
    }

    @Override
    public final String toString() {
        // The label is HomeUploadCategoryEntity, which differs from the class name.
        return ArgumentHolder.build(new StringBuilder("HomeUploadCategoryEntity(id=").append(this.id).append(", name="), this.name, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order, id then name, must match the order in which CREATOR reads the values
        // back.
        parcel.writeLong(this.id);
        parcel.writeString(this.name);
    }
}
