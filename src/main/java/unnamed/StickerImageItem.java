/*
 * Holds one sticker's id, three image addresses and uploader, and moves them between screens
 * through a Parcel. writeToParcel writes five values in a fixed order, and CREATOR reads them back
 * in that same order and passes them through the constructor, which also derives url and imageUrl
 * from them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One sticker image of a pack: thumbnail for the grid, preview, the original file to save or share. Passed between screens in a Bundle, so it is Parcelable; equality covers all fields.
 */
public final class StickerImageItem implements Parcelable {

    public static final Parcelable.Creator<StickerImageItem> CREATOR = new Parcelable.Creator<StickerImageItem>() {
        @Override
        public StickerImageItem createFromParcel(Parcel source) {
            // The reads must match writeToParcel's order exactly (long, three strings, uploader);
            // swapping two readString calls would silently swap the image addresses. The uploader
            // is read with HomeUploaderEntity's class loader so its Parcelable class can be found.
            return new StickerImageItem(source.readLong(), source.readString(), source.readString(), source.readString(),
                    (HomeUploaderEntity) source.readParcelable(HomeUploaderEntity.class.getClassLoader()));
        }

        @Override
        public StickerImageItem[] newArray(int size) {
            return new StickerImageItem[size];
        }
    };

    public final long id;
    public final String thumbnailImageUrl;
    public final String previewImageUrl;
    public final String highResolutionImageUrl;
    public final HomeUploaderEntity uploader;

    /** The original file, saved or shared. */
    public final String url;
    /** What the grid shows. */
    public final String imageUrl;

    public StickerImageItem(long id, String thumbnailImageUrl, String previewImageUrl, String highResolutionImageUrl,
            HomeUploaderEntity uploader) {
        this.id = id;
        this.thumbnailImageUrl = thumbnailImageUrl;
        this.previewImageUrl = previewImageUrl;
        this.highResolutionImageUrl = highResolutionImageUrl;
        this.uploader = uploader;
        // url and imageUrl are never written to the Parcel; they are rebuilt here from the
        // high-resolution and thumbnail addresses, so after a round trip they still follow those
        // fields.
        this.url = highResolutionImageUrl;
        this.imageUrl = thumbnailImageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(thumbnailImageUrl);
        dest.writeString(previewImageUrl);
        dest.writeString(highResolutionImageUrl);
        dest.writeParcelable(uploader, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickerImageItem)) {
            return false;
        }
        StickerImageItem item = (StickerImageItem) other;
        // url and imageUrl are not compared because each copies a field that already is.
        return id == item.id
                && Objects.equals(thumbnailImageUrl, item.thumbnailImageUrl)
                && Objects.equals(previewImageUrl, item.previewImageUrl)
                && Objects.equals(highResolutionImageUrl, item.highResolutionImageUrl)
                && Objects.equals(uploader, item.uploader);
    }

    @Override
    public int hashCode() {
        // Uses the same five values as equals, so items that are equal also hash alike.
        return Objects.hash(id, thumbnailImageUrl, previewImageUrl, highResolutionImageUrl, uploader);
    }

    @Override
    public String toString() {
        return "StickerImageItem(id=" + id + ", thumbnailImageUrl=" + thumbnailImageUrl + ", previewImageUrl=" + previewImageUrl
                + ", highResolutionImageUrl=" + highResolutionImageUrl + ", uploader=" + uploader + ')';
    }
}
