/*
 * Runs a prepared Room query on the HomeBackgroundDao's database and converts the cursor, with alg
 * choosing the form. With alg 0 every row becomes a HomeSearchBackgroundData in a list. With any
 * other value only the first column of the first row is read, as a nullable Integer. Ownership of
 * the query differs: alg 0 releases it in finalize, when the callable is collected, so repeated
 * calls can reuse it. Other values release it right after call, so that query must not be used
 * once call returns.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dornenex.yanju.data.datas.HomeSearchBackgroundData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class HomeSearchBackgroundQueryCallable implements Callable {
    public final int alg;
    public final HomeBackgroundDao database;
    public final RoomSQLiteQuery query;

    @Override
    public final void finalize() throws Throwable {
        // Only alg 0 releases here, since other values already released the query in call.
        switch (this.alg) {
            case 0:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        Integer num = null;
        ArrayList arrayList;
        RoomSQLiteQuery roomSQLiteQuery;
        HomeBackgroundDao homeBackgroundDao;
        switch (this.alg) {
            case 0:
                homeBackgroundDao = this.database;
                roomSQLiteQuery = this.query;
                // false skips copying the cursor into memory, and no cancellation signal is given.
                Cursor cursor = DBUtil.query(homeBackgroundDao.database, roomSQLiteQuery, false, (CancellationSignal) null);
                try {
                    // Columns are found by name, so their order in the query does not matter, but
                    // a missing column throws.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "picId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "origin");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "classify");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "userAvatar");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "userNickname");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "search");
                    // Capacity is preset to the row count; no rows give an empty list, not null.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(columnIndexOrThrow);
                        long j2 = cursor.getLong(columnIndexOrThrow2);
                        // Text columns map SQL NULL to null, while id and picId are read as long.
                        String string = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                        String string2 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        HomeSearchBackgroundData data = new HomeSearchBackgroundData(j, j2, string, string2, cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7), cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8), cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                        // The search column is not a constructor argument and is set afterwards
                        // through setQuery.
                        data.setQuery(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                        arrayList.add(data);
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even when mapping throws; the query stays alive for
                    // finalize.
                    cursor.close();
                }
            default:
                homeBackgroundDao = this.database;
                roomSQLiteQuery = this.query;
                Cursor cursor2 = DBUtil.query(homeBackgroundDao.database, roomSQLiteQuery, false, (CancellationSignal) null);
                try {
                    // Null comes back when there are no rows or the first value is SQL NULL.
                    if (cursor2.moveToFirst() && !cursor2.isNull(0)) {
                        num = Integer.valueOf(cursor2.getInt(0));
                    }
                    return num;
                } finally {
                    cursor2.close();
                    // The cursor is closed before the query is released, and both steps run even
                    // if reading fails.
                    roomSQLiteQuery.release();
                }
        }
    }

    public HomeSearchBackgroundQueryCallable(HomeBackgroundDao home_kind_backgroundDao, RoomSQLiteQuery roomSQLiteQuery, int index) {
        this.alg = index;
        this.database = home_kind_backgroundDao;
        this.query = roomSQLiteQuery;
    }
}
