/*
 * Parcelable key naming one category by its long id. writeToParcel writes only the id, and CREATOR
 * reads that same single value back. Two keys are equal exactly when their ids match, and hashCode
 * follows the id so equal keys hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Pages of one category, by its id. */
public final class CategoryPaginationKey extends PaginationKey {

    public static final Parcelable.Creator<CategoryPaginationKey> CREATOR = new Parcelable.Creator<CategoryPaginationKey>() {
        @Override
        public CategoryPaginationKey createFromParcel(Parcel source) {
            // Reads the single long that writeToParcel wrote, so both sides must keep the same
            // fields in the same order.
            return new CategoryPaginationKey(source.readLong());
        }

        @Override
        public CategoryPaginationKey[] newArray(int size) {
            return new CategoryPaginationKey[size];
        }
    };

    public final long id;

    public CategoryPaginationKey(long id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CategoryPaginationKey && ((CategoryPaginationKey) other).id == id);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "CategoryPaginationKey(id=" + id + ')';
    }
}
