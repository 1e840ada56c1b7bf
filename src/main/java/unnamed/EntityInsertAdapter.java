/*
 * Binds home-discover and search-result entities to Room INSERT OR REPLACE statements, with kind
 * selecting the table. createQuery and bind must use the same kind. The four search tables share
 * one column list and one binder, bindPicture, so their rows are laid out the same way.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornenex.yanju.data.datas.HomeDiscoverData;
import com.dornenex.yanju.data.datas.HomeSearchAvatarData;
import com.dornenex.yanju.data.datas.HomeSearchBackgroundData;
import com.dornenex.yanju.data.datas.HomeSearchStickerData;
import com.dornenex.yanju.data.datas.HomeSearchWallpaperData;

/**
 * INSERT OR REPLACE adapter for one table, chosen by kind: 0 HomeDiscover, 1 HomeSearchAvatar,
 * 2 HomeSearchBackground, 3 HomeSearchWallpaper, 4 HomeSearchSticker. An id of 0 is inserted as
 * NULL so Room's autoincrement picks the row id.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter {
    /** picList is stored as the JSON array of its pictures. */
    public static final DiscoverPicProvider PIC_LIST_ADAPTER = new DiscoverPicProvider();

    /**
     * The column list and ten placeholders shared by the four search tables. bindPicture binds
     * values 1 to 10 in exactly this order, so a change to one needs the same change to the other.
     */
    private static final String PICTURE_COLUMNS =
            " (`id`,`picId`,`thumb`,`preview`,`image`,`origin`,`classify`,`userAvatar`,`userNickname`,`search`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";

    public final Object owner;
    public final int kind;

    public EntityInsertAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Room asks for the query when it first prepares the statement, before any bind. A kind
     * outside 0 to 4 therefore fails here with IllegalStateException and never reaches the default
     * branch of bind.
     */
    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `HomeDiscover` (`id`,`discoverId`,`userAvatar`,`userNickname`,`likeNum`,`isLike`,`collectNum`,`isCollect`,`resType`,`packageId`,`picList`,`categoryId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `HomeSearchAvatar`" + PICTURE_COLUMNS;
            case 2:
                return "INSERT OR REPLACE INTO `HomeSearchBackground`" + PICTURE_COLUMNS;
            case 3:
                return "INSERT OR REPLACE INTO `HomeSearchWallpaper`" + PICTURE_COLUMNS;
            case 4:
                return "INSERT OR REPLACE INTO `HomeSearchSticker`" + PICTURE_COLUMNS;
            default:
                throw new IllegalStateException("Unknown insert kind " + kind);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        switch (kind) {
            case 0: {
                HomeDiscoverData data = (HomeDiscoverData) entity;
                stmt.bindLong(1, data.getId());
                stmt.bindLong(2, data.getDiscoverId());
                bindText(stmt, 3, data.getUserAvatar());
                bindText(stmt, 4, data.getUserNickname());
                stmt.bindLong(5, data.getLikeNum());
                // isLike and isCollect are bound as integers, as are the counts and type fields
                // around them.
                stmt.bindLong(6, data.isLike());
                stmt.bindLong(7, data.getCollectNum());
                stmt.bindLong(8, data.isCollect());
                stmt.bindLong(9, data.getResType());
                stmt.bindLong(10, data.getPackageId());
                // The picture list is serialized to one JSON text column. A null result is stored
                // as NULL by bindText.
                bindText(stmt, 11, PIC_LIST_ADAPTER.toJson(data.getPicList()));
                // categoryId is read directly from the field, not through a getter like the other
                // values.
                stmt.bindLong(12, data.categoryId);
                return;
            }
            case 1: {
                HomeSearchAvatarData data = (HomeSearchAvatarData) entity;
                bindPicture(stmt, data.getId(), data.getPicId(), data.getThumb(), data.getPreview(), data.getImage(),
                        data.getOrigin(), data.getClassify(), data.getUserAvatar(), data.getUserNickname(), data.getQuery());
                return;
            }
            case 2: {
                HomeSearchBackgroundData data = (HomeSearchBackgroundData) entity;
                bindPicture(stmt, data.getId(), data.getPicId(), data.getThumb(), data.getPreview(), data.getImage(),
                        data.getOrigin(), data.getClassify(), data.getUserAvatar(), data.getUserNickname(), data.getQuery());
                return;
            }
            case 3: {
                HomeSearchWallpaperData data = (HomeSearchWallpaperData) entity;
                // Unlike the other search kinds, the wallpaper kind fills the search column from
                // getNote instead of getQuery.
                bindPicture(stmt, data.getId(), data.getPicId(), data.getThumb(), data.getPreview(), data.getImage(),
                        data.getOrigin(), data.getClassify(), data.getUserAvatar(), data.getUserNickname(), data.getNote());
                return;
            }
            // Reached by kind 4. Any other kind has already thrown in createQuery.
            default: {
                HomeSearchStickerData data = (HomeSearchStickerData) entity;
                bindPicture(stmt, data.getId(), data.getPicId(), data.getThumb(), data.getPreview(), data.getImage(),
                        data.getOrigin(), data.getClassify(), data.getUserAvatar(), data.getUserNickname(), data.getQuery());
            }
        }
    }

    /**
     * Fills the ten placeholders of PICTURE_COLUMNS in order. The last argument goes into the
     * search column, and id 0 becomes NULL through nullif in the SQL.
     */
    static void bindPicture(SupportSQLiteStatement stmt, long id, long picId, String thumb, String preview, String image,
            String origin, String classify, String userAvatar, String userNickname, String search) {
        stmt.bindLong(1, id);
        stmt.bindLong(2, picId);
        bindText(stmt, 3, thumb);
        bindText(stmt, 4, preview);
        bindText(stmt, 5, image);
        bindText(stmt, 6, origin);
        bindText(stmt, 7, classify);
        bindText(stmt, 8, userAvatar);
        bindText(stmt, 9, userNickname);
        bindText(stmt, 10, search);
    }

    /**
     * Shared with EntityDao. Android's bindString does not accept null, so a null value is bound
     * as SQL NULL instead.
     */
    static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }
}
