/*
 * A Room query task for the home avatar DAO, run as a Callable in one of two modes chosen by kind.
 * Kind 0 turns every cursor row into a HomeSearchAvatarData and returns the list. Any other kind
 * reads one integer from the first column of the first row. Both modes close their cursor in
 * finally. The integer mode releases the RoomSQLiteQuery at the end of call, while the list mode
 * leaves the query open across calls and releases it only in finalize.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dornenex.yanju.data.datas.HomeSearchAvatarData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class HomeAvatarQuery implements Callable {
    /**
     * The mode selector: 0 means the list mode, and any other value means the single-integer mode,
     * in both call and finalize.
     */
    public final int kind;
    public final HomeAvatarDao database;
    public final RoomSQLiteQuery query;

    public HomeAvatarQuery(HomeAvatarDao homeAvatarDao, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.database = homeAvatarDao;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        Integer num = null;
        RoomSQLiteQuery roomSQLiteQuery = query;
        HomeAvatarDao homeAvatarDao = database;
        switch (kind) {
            case 0:
                // The query runs on the DAO's database with no cancellation signal (the final
                // null).
                Cursor cursor = DBUtil.query(homeAvatarDao.database, roomSQLiteQuery, false, null);
                try {
                    // Column indexes are looked up once by name before the loop.
                    // getColumnIndexOrThrow throws if the result set lacks any of the ten expected
                    // columns.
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
                    // The list is sized to the row count up front. An empty result returns an
                    // empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(columnIndexOrThrow);
                        long picId = cursor.getLong(columnIndexOrThrow2);
                        // Each nullable text column is checked with isNull first, so a SQL NULL
                        // becomes a Java null string.
                        String thumb = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                        String preview = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        String image = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                        String origin = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                        String classify = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                        String userAvatar = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                        String userNickname = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                        HomeSearchAvatarData homeSearchAvatarData = new HomeSearchAvatarData(id, picId, thumb, preview, image, origin, classify, userAvatar, userNickname);
                        // The search column is not a constructor argument, so it is set afterwards
                        // through setQuery.
                        homeSearchAvatarData.setQuery(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                        arrayList.add(homeSearchAvatarData);
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even when mapping throws. The query object is kept so
                    // the Callable can run again.
                    cursor.close();
                }
            default:
                Cursor countCursor = DBUtil.query(homeAvatarDao.database, roomSQLiteQuery, false, null);
                try {
                    // No rows, or a NULL first value, leaves num null, so callers must handle a
                    // null Integer. For example, an empty cursor returns null, and a first row
                    // holding 7 returns 7.
                    if (countCursor.moveToFirst() && !countCursor.isNull(0)) {
                        num = Integer.valueOf(countCursor.getInt(0));
                    }
                    return num;
                } finally {
                    countCursor.close();
                    // In this mode the query is released right after its single read, in the same
                    // finally that closes the cursor.
                    roomSQLiteQuery.release();
                }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only list mode releases the query here, because its call never does. The integer mode
        // already released it in call and falls through to the superclass.
        int kind = this.kind;
        RoomSQLiteQuery roomSQLiteQuery = query;
        switch (kind) {
            case 0:
                roomSQLiteQuery.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
