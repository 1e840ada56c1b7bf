package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Runs a one-shot COUNT query of a search DAO and returns the first column of the first row,
 * or null when there is none. The query is released after the single run.
 */
public final class CountCallable implements Callable<Integer> {
    public final int kind;
    public final HomeSearchDiscoverDao dao;
    public final RoomSQLiteQuery query;

    public CountCallable(int kind, HomeSearchDiscoverDao dao, RoomSQLiteQuery query) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Integer call() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getInt(0);
            }
            return null;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
