/*
 * Data-access object for the HomeSearchDiscover table of a YanJuDatabase. The constructor prepares
 * an insert adapter and a set of statement objects numbered by mode. Each query method acquires a
 * one-argument RoomSQLiteQuery, binds the search term, and hands it to a callable run by Room's
 * coroutine helpers. getAllBySearch returns a Flow that Room re-runs when the table changes, while
 * countBySearch runs a single count for the given Continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dornenex.yanju.data.db.YanJuDatabase;

public final class HomeSearchDiscoverDao {

    public final RoomDatabase database;

    public final DiscoverPicProvider sharedLock;

    public final HomeSearchDiscoverStatement clearStatement;

    public final HomeSearchDiscoverStatement countStatement;

    public final HomeSearchDiscoverStatement deleteStatement;

    public final HomeSearchDiscoverStatement insertStatement;

    public final HomeSearchDiscoverInsertAdapter insertAdapter;

    public final HomeSearchDiscoverStatement selectStatement;

    public final HomeSearchDiscoverStatement upsertStatement;

    public final HomeSearchDiscoverStatement updateStatement;

    public HomeSearchDiscoverDao(final YanJuDatabase yanJuDatabase) {
        this.sharedLock = new DiscoverPicProvider();
        this.database = yanJuDatabase;
        // The adapter receives this DAO as well as the database, together with the mode value 3.
        this.insertAdapter = new HomeSearchDiscoverInsertAdapter(
                this,
                yanJuDatabase,
                3
        );
        // Every statement shares the same database and differs only in the integer mode passed in.
        this.deleteStatement = new HomeSearchDiscoverStatement(yanJuDatabase, 0);
        this.clearStatement = new HomeSearchDiscoverStatement(yanJuDatabase, 1);
        this.updateStatement = new HomeSearchDiscoverStatement(yanJuDatabase, 2);
        this.countStatement = new HomeSearchDiscoverStatement(yanJuDatabase, 3);
        this.selectStatement = new HomeSearchDiscoverStatement(yanJuDatabase, 4);
        this.insertStatement = new HomeSearchDiscoverStatement(yanJuDatabase, 5);
        new HomeSearchDiscoverStatement(yanJuDatabase, 6);
        this.upsertStatement = new HomeSearchDiscoverStatement(yanJuDatabase, 7);
    }

    public final Flow getAllBySearch(final String s) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(
                "SELECT * FROM HomeSearchDiscover WHERE search = ? ORDER BY id",
                1
        );
        // A null term binds SQL NULL. Because search = NULL is never true in SQL, no row matches.
        if (s == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, s);
        }
        // false runs the query outside a transaction. The table-name array is what Room watches,
        // so a write to HomeSearchDiscover re-runs AllBySearchCallable and the flow emits again.
        return CoroutinesRoom.createFlow(
                this.database,
                false,
                new String[]{"HomeSearchDiscover"},
                new AllBySearchCallable(
                        this,
                        acquire
                )
        );
    }

    /**
     * Called from Java as a suspend function, so the return value is either the result or Kotlin's
     * suspension marker; in the second case the count arrives through continuation.
     */
    public final Object countBySearch(
            final String s,
            final Continuation continuation
    ) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM HomeSearchDiscover WHERE search = ?",
                1
        );
        if (s == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, s);
        }
        final RoomDatabase a = this.database;
        final CountCallable callable = new CountCallable(
                5,
                this,
                acquire
        );
        // The cancellation signal lets the query be aborted if the calling coroutine is cancelled,
        // and false again means no transaction.
        return CoroutinesRoom.execute(
                a,
                false,
                DBUtil.createCancellationSignal(),
                callable,
                continuation
        );
    }
}
