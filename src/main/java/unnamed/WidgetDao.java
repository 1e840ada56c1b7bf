package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.dornenex.yanju.data.db.YanJuDatabase;

/**
 * Room access to the UserWidget table (the user's saved widgets).
 */
public final class WidgetDao {
    public final RoomDatabase database;
    /** Deletes one saved widget; binds name, id. */
    public final SharedSQLiteStatement deleteStatement;
    /** Deletes one saved widget; binds id. */
    public final SharedSQLiteStatement deleteByIdStatement;
    /** Deletes every row. */
    public final SharedSQLiteStatement clearStatement;

    public WidgetDao(YanJuDatabase database) {
        this.database = database;
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM UserWidget WHERE name = ? AND id = ?";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM UserWidget WHERE id = ?";
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM UserWidget";
            }
        };
    }
}
