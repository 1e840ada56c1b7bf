package unnamed;

import com.dornenex.yanju.data.datas.HomeAvatarCategoryData;
import com.dornenex.yanju.data.datas.HomeAvatarData;

/**
 * The column values of one HomeAvatar or HomeAvatarCategory row, as HomeAvatarInsertAdapter binds
 * them. An avatar's categoryId and categoryName columns are kept on HomeAvatarData as
 * lastUsedTime and localPath (see HomeAvatarLoader and HomeAvatarQueryCallable).
 */
public final class AvatarRowValues {
    public final long id;
    public long picId;
    public String thumb;
    public String preview;
    public String image;
    public String origin;
    public String classify;
    public String userAvatar;
    public String userNickname;
    public long categoryId;
    public String categoryName;
    /** The category's name (HomeAvatarCategory rows only). */
    public String name;

    private AvatarRowValues(long id) {
        this.id = id;
    }

    /** The HomeAvatar row of data. */
    public static AvatarRowValues of(HomeAvatarData data) {
        AvatarRowValues row = new AvatarRowValues(data.getId());
        row.picId = data.getPicId();
        row.thumb = data.getThumb();
        row.preview = data.getPreview();
        row.image = data.getImage();
        row.origin = data.getOrigin();
        row.classify = data.getClassify();
        row.userAvatar = data.getUserAvatar();
        row.userNickname = data.getUserNickname();
        row.categoryId = data.getLastUsedTime();
        row.categoryName = data.getLocalPath();
        return row;
    }

    /** The HomeAvatarCategory row of data. */
    public static AvatarRowValues of(HomeAvatarCategoryData data) {
        AvatarRowValues row = new AvatarRowValues(data.getId());
        row.categoryId = data.getCategoryId();
        row.name = data.getName();
        row.preview = data.getPreview();
        return row;
    }
}
