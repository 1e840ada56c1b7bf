package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator of the home entities that carry an uploader. Kind 6 reads a HomeAvatarEntity
 * in the order its writeToParcel writes it: id, three URLs, uploader, then a 0/1 flag followed by
 * the parent category when 1.
 */
public final class EntityParcelCreator implements Parcelable.Creator<HomeAvatarEntity> {
    public final int kind;

    public EntityParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public HomeAvatarEntity createFromParcel(Parcel parcel) {
        long id = parcel.readLong();
        String thumbnailImageUrl = parcel.readString();
        String previewImageUrl = parcel.readString();
        String highResolutionImageUrl = parcel.readString();
        HomeUploaderEntity uploader = HomeUploaderEntity.CREATOR.createFromParcel(parcel);
        HomeAvatarCategory parent = parcel.readInt() == 0 ? null : HomeAvatarCategory.CREATOR.createFromParcel(parcel);
        return new HomeAvatarEntity(id, thumbnailImageUrl, previewImageUrl, highResolutionImageUrl, uploader, parent);
    }

    @Override
    public HomeAvatarEntity[] newArray(int size) {
        return new HomeAvatarEntity[size];
    }
}
