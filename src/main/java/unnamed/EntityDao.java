/*
 * Binds received-message entities (likes and collections) to one Room INSERT OR REPLACE statement.
 * Room prepares createQuery once and calls bind for each entity; owner and kind do not change
 * which statement is built.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornenex.yanju.data.datas.ReceivedMessagesData;

/**
 * INSERT OR REPLACE of ReceivedMessages rows (received likes and collections); sortOrder is
 * stored in the type column.
 */
public final class EntityDao extends EntityInsertionAdapter {
    public final YanJuDaoHolder owner;
    public final int kind;

    public EntityDao(YanJuDaoHolder owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ReceivedMessages` (`id`,`userAvatar`,`userNickname`,`ts`,`thumb`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    /**
     * Indexes 1 to 6 follow the column order in createQuery. Text fields go through
     * EntityInsertAdapter.bindText so a null value is stored as NULL. ts is bound as text, not as
     * a number.
     */
    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        ReceivedMessagesData data = (ReceivedMessagesData) entity;
        stmt.bindLong(1, data.getId());
        EntityInsertAdapter.bindText(stmt, 2, data.getUserAvatar());
        EntityInsertAdapter.bindText(stmt, 3, data.getUserNickname());
        EntityInsertAdapter.bindText(stmt, 4, data.getTs());
        EntityInsertAdapter.bindText(stmt, 5, data.getThumb());
        stmt.bindLong(6, data.getSortOrder());
    }
}
