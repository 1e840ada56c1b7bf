/*
 * Room data access for HomeSearchSticker, built on YanJuDatabase. The constructor prepares one
 * insert adapter and two statements, and countStickersBySearch counts rows for a search text as a
 * suspending query.
 */
package unnamed;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dornenex.yanju.data.db.YanJuDatabase;

import kotlin.coroutines.Continuation;

public final class HomeSearchStickerDao {
    public final RoomDatabase database;
    public final SearchStickerStatement selectAdapter;
    public final EntityInsertAdapter insertAdapter;
    public final SearchStickerStatement updateAdapter;

    public HomeSearchStickerDao(YanJuDatabase yanJuDatabase) {
        this.database = yanJuDatabase;
        this.insertAdapter = new EntityInsertAdapter(this, yanJuDatabase, 4);
        this.selectAdapter = new SearchStickerStatement(yanJuDatabase, 0);
        this.updateAdapter = new SearchStickerStatement(yanJuDatabase, 1);
    }

    public final Object countStickersBySearch(String str, Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM HomeSearchSticker WHERE search = ?", 1);
        // A null search binds NULL, and under SQL rules search = NULL matches no row, giving 0.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // false runs the query outside a transaction, and the cancellation signal lets it stop
        // when the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new SearchStickerQuery(this, acquire, 1), continuation);
    }
}
