package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Delete statements of the ReceivedMessages table: kind 2 deletes the rows of one type (binds
 * type: received likes or collections), any other kind every row.
 */
public final class QueryDao extends SharedSQLiteStatement {
    public final YanJuDaoHolder owner;
    public final int kind;

    public QueryDao(YanJuDaoHolder owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        if (kind == 2) {
            return "DELETE FROM ReceivedMessages WHERE type = ?";
        }
        return "DELETE FROM ReceivedMessages";
    }
}
