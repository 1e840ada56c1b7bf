/*
 * Moves a background between screens and lets screens compare copies. writeToParcel writes the six
 * fields in a fixed order, and CREATOR reads them back in that same order through the six-argument
 * constructor. An item that has been parcelled and unparcelled therefore equals the original.
 * equals, hashCode and toString all cover the same six fields, so equal items also hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One chat background: thumbnail for lists, preview for the pager, the high-resolution image for saves. Passed between screens in a Bundle, so it is Parcelable; equality covers all fields.
 */
public final class BackgroundItem implements Parcelable, BackgroundCategoryItem {

    public static final Parcelable.Creator<BackgroundItem> CREATOR = new Parcelable.Creator<BackgroundItem>() {
        @Override
        public BackgroundItem createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the three readString calls pick up the
            // thumbnail, preview and high-resolution URLs in the order writeToParcel wrote them.
            // Changing the order on either side swaps the URLs without any error.
            return new BackgroundItem(source.readLong(), source.readString(), source.readString(), source.readString(),
                    (HomeUploaderEntity) source.readParcelable(HomeUploaderEntity.class.getClassLoader()),
                    (HomeBackgroundCategoryEntity) source.readParcelable(HomeBackgroundCategoryEntity.class.getClassLoader()));
        }

        @Override
        public BackgroundItem[] newArray(int size) {
            return new BackgroundItem[size];
        }
    };

    public final long id;
    public final String thumbnailImageUrl;
    public final String previewImageUrl;
    public final String highResolutionImageUrl;
    public final HomeUploaderEntity uploader;
    /** The category the background was listed under; null when it came from elsewhere (search). */
    public final HomeBackgroundCategoryEntity parent;

    /**
     * This form leaves parent null. Callers that have no category to record use it.
     */
    public BackgroundItem(long id, String thumbnailImageUrl, String previewImageUrl, String highResolutionImageUrl,
            HomeUploaderEntity uploader) {
        this(id, thumbnailImageUrl, previewImageUrl, highResolutionImageUrl, uploader, null);
    }

    public BackgroundItem(long id, String thumbnailImageUrl, String previewImageUrl, String highResolutionImageUrl,
            HomeUploaderEntity uploader, HomeBackgroundCategoryEntity parent) {
        this.parent = parent;
        this.id = id;
        this.thumbnailImageUrl = thumbnailImageUrl;
        this.previewImageUrl = previewImageUrl;
        this.highResolutionImageUrl = highResolutionImageUrl;
        this.uploader = uploader;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in CREATOR.createFromParcel. writeParcelable
        // records a null uploader or parent so that readParcelable returns null for it.
        dest.writeLong(id);
        dest.writeString(thumbnailImageUrl);
        dest.writeString(previewImageUrl);
        dest.writeString(highResolutionImageUrl);
        dest.writeParcelable(uploader, flags);
        dest.writeParcelable(parent, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundItem)) {
            return false;
        }
        BackgroundItem item = (BackgroundItem) other;
        // Objects.equals allows any URL, the uploader or the parent to be null on both sides. Two
        // items with the same id but different parents are not equal.
        return id == item.id
                && Objects.equals(thumbnailImageUrl, item.thumbnailImageUrl)
                && Objects.equals(previewImageUrl, item.previewImageUrl)
                && Objects.equals(highResolutionImageUrl, item.highResolutionImageUrl)
                && Objects.equals(uploader, item.uploader)
                && Objects.equals(parent, item.parent);
    }

    @Override
    public int hashCode() {
        // This hashes the same six fields that equals compares, so equal items get equal hash
        // codes.
        return Objects.hash(id, thumbnailImageUrl, previewImageUrl, highResolutionImageUrl, uploader, parent);
    }

    @Override
    public String toString() {
        return "BackgroundItem(id=" + id + ", thumbnailImageUrl=" + thumbnailImageUrl + ", previewImageUrl=" + previewImageUrl
                + ", highResolutionImageUrl=" + highResolutionImageUrl + ", uploader=" + uploader + ", parent=" + parent + ')';
    }
}
