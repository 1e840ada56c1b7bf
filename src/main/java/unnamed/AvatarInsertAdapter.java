/*
 * Gives Room the insert SQL and the parameter binding for background rows, choosing the table by
 * the kind fixed at construction. createQuery and bind branch on the same kind, so the
 * placeholders of the chosen statement line up with the bound indices. The object passed to bind
 * must be the data class of that kind, or the cast fails.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornenex.yanju.data.datas.HomeBackgroundCategoryData;
import com.dornenex.yanju.data.datas.HomeBackgroundData;

/**
 * INSERT OR REPLACE adapter of the background tables: kind 0 writes HomeBackgroundCategory rows,
 * any other kind HomeBackground rows. An id of 0 is inserted as NULL so Room picks the row id.
 */
public final class AvatarInsertAdapter extends EntityInsertionAdapter {
    public final int kind;

    public AvatarInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Any nonzero kind, not only 1, takes the HomeBackground branch.
        if (kind != 0) {
            // With INSERT OR REPLACE, a row whose key already exists is replaced instead of
            // raising a conflict.
            return "INSERT OR REPLACE INTO `HomeBackground` (`id`,`picId`,`thumb`,`preview`,`image`,`origin`,`classify`,`userAvatar`,`userNickname`,`categoryId`,`categoryName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
        }
        return "INSERT OR REPLACE INTO `HomeBackgroundCategory` (`id`,`categoryId`,`name`,`preview`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        if (kind != 0) {
            HomeBackgroundData data = (HomeBackgroundData) obj;
            // Indices start at 1 and follow the column list in createQuery, so a column reordered
            // there must be reordered here too.
            stmt.bindLong(1, data.getId());
            stmt.bindLong(2, data.getPicId());
            bindText(stmt, 3, data.getThumb());
            bindText(stmt, 4, data.getPreview());
            bindText(stmt, 5, data.getImage());
            bindText(stmt, 6, data.getOrigin());
            bindText(stmt, 7, data.getClassify());
            bindText(stmt, 8, data.getUserAvatar());
            bindText(stmt, 9, data.getUserNickname());
            stmt.bindLong(10, data.categoryId);
            bindText(stmt, 11, data.categoryName);
        } else {
            HomeBackgroundCategoryData data = (HomeBackgroundCategoryData) obj;
            stmt.bindLong(1, data.getId());
            stmt.bindLong(2, data.getCategoryId());
            bindText(stmt, 3, data.getName());
            bindText(stmt, 4, data.getPreview());
        }
    }

    /**
     * A null field is bound with bindNull, so it is stored as SQL NULL instead of being passed to
     * bindString.
     */
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }
}
