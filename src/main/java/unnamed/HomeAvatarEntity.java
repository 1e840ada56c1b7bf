/*
 * Immutable parcelable value for one avatar: id, three image URLs, uploader and an optional parent
 * category. equals and hashCode both cover all six fields, so two instances differing only in
 * parent are unequal. writeToParcel writes the fields in declaration order with an int marker
 * before the optional parent, and any reader must consume them in that same order. A five-argument
 * constructor covers the common case with no parent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class HomeAvatarEntity implements Parcelable {
    /**
     * The creator is an EntityParcelCreator built with 6; it supplies the reading side of
     * writeToParcel.
     */
    public static final Parcelable.Creator<HomeAvatarEntity> CREATOR = new EntityParcelCreator(6);
    public final long id;
    public final String thumbnailImageUrl;
    public final String previewImageUrl;
    public final String highResolutionImageUrl;
    public final HomeUploaderEntity uploader;
    public final HomeAvatarCategory parent;

    /**
     * Delegates with a null parent, which hashCode and writeToParcel both handle.
     */
    public HomeAvatarEntity(long id, String thumbnailImageUrl, String previewImageUrl,
            String highResolutionImageUrl, HomeUploaderEntity uploader) {
        this(id, thumbnailImageUrl, previewImageUrl, highResolutionImageUrl, uploader, null);
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash and multiplies by 31, with null strings adding 0; for id 1
        // and three null URLs the running value goes 31, 961, 29791, 923521 before the uploader's
        // hash is added.
        int result = Long.hashCode(id) * 31;
        result = ((thumbnailImageUrl == null ? 0 : thumbnailImageUrl.hashCode()) + result) * 31;
        result = ((previewImageUrl == null ? 0 : previewImageUrl.hashCode()) + result) * 31;
        result = ((highResolutionImageUrl == null ? 0 : highResolutionImageUrl.hashCode()) + result) * 31;
        // uploader is dereferenced without a null check here and in writeToParcel, so it must be
        // non-null.
        result = (uploader.hashCode() + result) * 31;
        HomeAvatarCategory parent = this.parent;
        return result + (parent == null ? 0 : parent.hashCode());
    }

    public HomeAvatarEntity(long id, String thumbnailImageUrl, String previewImageUrl,
            String highResolutionImageUrl, HomeUploaderEntity uploader, HomeAvatarCategory parent) {
        this.id = id;
        this.thumbnailImageUrl = thumbnailImageUrl;
        this.previewImageUrl = previewImageUrl;
        this.highResolutionImageUrl = highResolutionImageUrl;
        this.uploader = uploader;
        this.parent = parent;
    }

    @Override
    public final int describeContents() {
        // 0 says the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeAvatarEntity)) {
            return false;
        }
        HomeAvatarEntity other = (HomeAvatarEntity) o;
        // The primitive id is compared first, so most unequal pairs are rejected before any object
        // comparison.
        if (id != other.id) {
            return false;
        }
        if (!ObjectUtils.areEqual(thumbnailImageUrl, other.thumbnailImageUrl)) {
            return false;
        }
        if (!ObjectUtils.areEqual(previewImageUrl, other.previewImageUrl)) {
            return false;
        }
        if (!ObjectUtils.areEqual(highResolutionImageUrl, other.highResolutionImageUrl)) {
            return false;
        }
        if (!ObjectUtils.areEqual(uploader, other.uploader)) {
            return false;
        }
        if (!ObjectUtils.areEqual(parent, other.parent)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "HomeAvatarEntity(id=" + id + ", thumbnailImageUrl=" + thumbnailImageUrl
                + ", previewImageUrl=" + previewImageUrl
                + ", highResolutionImageUrl=" + highResolutionImageUrl + ", uploader=" + uploader
                + ", parent=" + parent + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeString(thumbnailImageUrl);
        parcel.writeString(previewImageUrl);
        parcel.writeString(highResolutionImageUrl);
        // The uploader writes itself into the same parcel, so its fields sit between the URLs and
        // the parent marker.
        uploader.writeToParcel(parcel, flags);
        HomeAvatarCategory parent = this.parent;
        if (parent == null) {
            // 0 means no parent follows; 1 is followed by the parent's own fields.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parent.writeToParcel(parcel, flags);
        }
    }
}
