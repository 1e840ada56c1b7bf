/*
 * Rebuilds each of six parcelable entity types from a Parcel, picked by the kind code given at
 * construction. createFromParcel and newArray switch on the same codes (4, 5, 7, 10, 11, 14), so a
 * creator made with one code both reads and sizes arrays for the same class. Any other code makes
 * both methods throw IllegalStateException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable.Creator shared by the app's parcelable entities. kind names the class to read; each
 * branch reads the fields in the order that class's writeToParcel writes them.
 */
public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        // This class's loader is used to read the image list's elements; the category below is
        // read with its own class's loader.
        ClassLoader loader = ParcelCreator.class.getClassLoader();
        switch (this.kind) {
            case 4: {
                // The list is written as a count followed by that many parcelables, so the count
                // must be read first. For example, 3 means three readParcelable calls.
                int count = parcel.readInt();
                ArrayList images = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    images.add(parcel.readParcelable(loader));
                }
                // The flag travels as an int: 0 is false, and any other value is true.
                boolean original = parcel.readInt() != 0;
                String source = parcel.readString();
                UploadCategoryEntity category = parcel.readParcelable(UploadCategoryEntity.class.getClassLoader());
                return (T) new ShowcaseState(images, original, source, category);
            }
            case 5:
                return (T) new HomeAvatarCategory(parcel.readLong(), parcel.readString(), parcel.readString());
            case 7:
                return (T) new HomeBackgroundCategoryEntity(parcel.readLong(), parcel.readString(), parcel.readString());
            case 10:
                return (T) new UploadCategoryEntity(parcel.readLong(), parcel.readString());
            case 11:
                return (T) new HomeUploaderEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 14:
                return (T) new ShowcaseWidgetCategoryEntity(parcel.readLong(), parcel.readString());
            // An unknown kind fails here instead of reading the parcel out of order.
            default:
                throw new IllegalStateException("Unknown parcel kind " + this.kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        switch (this.kind) {
            case 4:
                return (T[]) new ShowcaseState[size];
            case 5:
                return (T[]) new HomeAvatarCategory[size];
            case 7:
                return (T[]) new HomeBackgroundCategoryEntity[size];
            case 10:
                return (T[]) new UploadCategoryEntity[size];
            case 11:
                return (T[]) new HomeUploaderEntity[size];
            case 14:
                return (T[]) new ShowcaseWidgetCategoryEntity[size];
            default:
                throw new IllegalStateException("Unknown parcel kind " + this.kind);
        }
    }
}
