/*
 * Binds wallpaper-cache entities to Room INSERT OR REPLACE statements for two tables. Room calls
 * createQuery once to prepare the statement, then bind for each entity, so both methods must agree
 * on kind and on column order.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornenex.yanju.data.datas.HomeWallpaperCategoryData;
import com.dornenex.yanju.data.datas.HomeWallpaperData;

/**
 * INSERT OR REPLACE of the wallpaper cache: kind 0 HomeWallpaperCategory rows (picList stored
 * through the owner's converter), kind 1 HomeWallpaper rows (localId is the categoryId column,
 * note the categoryName column).
 */
public final class EntityAdapter extends EntityInsertionAdapter {
    public final DatabaseDaos owner;
    public final int kind;

    public EntityAdapter(DatabaseDaos owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * With OR REPLACE, a row whose key matches an existing row replaces it instead of failing.
     * nullif(?, 0) turns an id of 0 into NULL.
     */
    @Override
    public final String createQuery() {
        if (kind == 0) {
            return "INSERT OR REPLACE INTO `HomeWallpaperCategory` (`id`,`categoryId`,`name`,`picList`) VALUES (nullif(?, 0),?,?,?)";
        }
        return "INSERT OR REPLACE INTO `HomeWallpaper` (`id`,`picId`,`thumb`,`preview`,`image`,`origin`,`classify`,`userAvatar`,`userNickname`,`categoryId`,`categoryName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        // Placeholder indexes are 1-based and follow the column list in createQuery. Reordering
        // columns means changing both places.
        if (kind == 0) {
            HomeWallpaperCategoryData data = (HomeWallpaperCategoryData) entity;
            stmt.bindLong(1, data.getId());
            stmt.bindLong(2, data.getCategoryId());
            bindText(stmt, 3, data.getName());
            // The category's picture list goes through the owner's lock.toJson and is stored as
            // one text column.
            bindText(stmt, 4, owner.lock.toJson(data.getPicList()));
            return;
        }
        HomeWallpaperData data = (HomeWallpaperData) entity;
        stmt.bindLong(1, data.getId());
        stmt.bindLong(2, data.getPicId());
        bindText(stmt, 3, data.getThumb());
        bindText(stmt, 4, data.getPreview());
        bindText(stmt, 5, data.getImage());
        bindText(stmt, 6, data.getOrigin());
        bindText(stmt, 7, data.getClassify());
        bindText(stmt, 8, data.getUserAvatar());
        bindText(stmt, 9, data.getUserNickname());
        // An entity with localId 7 is stored with categoryId 7.
        stmt.bindLong(10, data.getLocalId());
        bindText(stmt, 11, data.getNote());
    }

    /**
     * Android's bindString does not accept null, so null strings become SQL NULL here. This keeps
     * optional text columns nullable rather than failing the insert.
     */
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }
}
