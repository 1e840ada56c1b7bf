package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Delete statements of the background tables, chosen by kind: 0 one category (binds categoryId),
 * 1 every category, 2 one background of a category (binds categoryId, picId), 3 every background,
 * 4 the backgrounds of one category (binds categoryId).
 */
public final class AvatarSqlStatement extends SharedSQLiteStatement {
    public final int kind;

    public AvatarSqlStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM HomeBackgroundCategory WHERE categoryId = ?";
            case 1:
                return "DELETE FROM HomeBackgroundCategory";
            case 2:
                return "DELETE FROM HomeBackground WHERE categoryId = ? AND picId = ?";
            case 3:
                return "DELETE FROM HomeBackground";
            default:
                return "DELETE FROM HomeBackground WHERE categoryId = ?";
        }
    }
}
