/*
 * Marker interface extending Parcelable with no members of its own.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableBase extends Parcelable {
}
