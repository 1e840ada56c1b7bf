package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One wallpaper: thumbnail for lists, preview for the pager, the high-resolution image for HD saves. Passed between screens in a Bundle, so it is Parcelable; equality covers all fields.
 */
public final class WallpaperItem implements Parcelable {

    public static final Parcelable.Creator<WallpaperItem> CREATOR = new Parcelable.Creator<WallpaperItem>() {
        @Override
        public WallpaperItem createFromParcel(Parcel source) {
            return new WallpaperItem(source.readLong(), source.readString(), source.readString(), source.readString(),
                    (HomeUploaderEntity) source.readParcelable(HomeUploaderEntity.class.getClassLoader()));
        }

        @Override
        public WallpaperItem[] newArray(int size) {
            return new WallpaperItem[size];
        }
    };

    public final long id;
    public final String thumbnailImageUrl;
    public final String previewImageUrl;
    public final String highResolutionImageUrl;
    public final HomeUploaderEntity uploader;

    /** The file saved by an HD save. */
    public final String url;
    /** What lists show. */
    public final String image;
    /**
     * The name of the category the wallpaper was loaded for (the category screen's title); null
     * when it came from elsewhere. Not parcelled and not part of equality.
     */
    public String categoryName;

    public WallpaperItem(long id, String thumbnailImageUrl, String previewImageUrl, String highResolutionImageUrl,
            HomeUploaderEntity uploader) {
        this.id = id;
        this.thumbnailImageUrl = thumbnailImageUrl;
        this.previewImageUrl = previewImageUrl;
        this.highResolutionImageUrl = highResolutionImageUrl;
        this.uploader = uploader;
        this.url = highResolutionImageUrl;
        this.image = thumbnailImageUrl;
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
        if (!(other instanceof WallpaperItem)) {
            return false;
        }
        WallpaperItem item = (WallpaperItem) other;
        return id == item.id
                && Objects.equals(thumbnailImageUrl, item.thumbnailImageUrl)
                && Objects.equals(previewImageUrl, item.previewImageUrl)
                && Objects.equals(highResolutionImageUrl, item.highResolutionImageUrl)
                && Objects.equals(uploader, item.uploader);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, thumbnailImageUrl, previewImageUrl, highResolutionImageUrl, uploader);
    }

    @Override
    public String toString() {
        return "WallpaperItem(id=" + id + ", thumbnailImageUrl=" + thumbnailImageUrl + ", previewImageUrl=" + previewImageUrl
                + ", highResolutionImageUrl=" + highResolutionImageUrl + ", uploader=" + uploader + ')';
    }
}
