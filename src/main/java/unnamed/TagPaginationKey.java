/*
 * Carries a search keyword through a Parcel and compares keys by that keyword alone, so two keys
 * with the same tag are equal and hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** Pages of a search, by its keyword. */
public final class TagPaginationKey extends PaginationKey {

    public static final Parcelable.Creator<TagPaginationKey> CREATOR = new Parcelable.Creator<TagPaginationKey>() {
        @Override
        public TagPaginationKey createFromParcel(Parcel source) {
            // Reads back the single string that writeToParcel writes, so the two methods must keep
            // the same field order.
            return new TagPaginationKey(source.readString());
        }

        @Override
        public TagPaginationKey[] newArray(int size) {
            return new TagPaginationKey[size];
        }
    };

    public final String tag;

    public TagPaginationKey(String tag) {
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag);
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets two keys with a null tag count as equal.
        return this == other || (other instanceof TagPaginationKey && Objects.equals(((TagPaginationKey) other).tag, tag));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(tag);
    }

    @Override
    public String toString() {
        return "TagPaginationKey(tag=" + tag + ')';
    }
}
