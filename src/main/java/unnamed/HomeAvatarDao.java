package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.dornenex.yanju.data.db.YanJuDatabase;

/**
 * Room access to the HomeSearchAvatar table: search results of one keyword (column search).
 */
public final class HomeAvatarDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    /** Deletes one result of one keyword; binds search, picId. */
    public final SharedSQLiteStatement deleteStatement;
    /** Deletes the results of one keyword; binds search. */
    public final SharedSQLiteStatement clearSearchStatement;
    /** Deletes every row. */
    public final SharedSQLiteStatement clearStatement;

    public HomeAvatarDao(YanJuDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 1);
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM HomeSearchAvatar WHERE search = ? AND picId = ?";
            }
        };
        this.clearSearchStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM HomeSearchAvatar WHERE search = ?";
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM HomeSearchAvatar";
            }
        };
    }
}
