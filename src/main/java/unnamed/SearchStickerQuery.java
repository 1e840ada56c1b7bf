/*
 * Callable that runs one prepared Room statement against the DAO's database and returns its
 * result. With query type 0, every row becomes a HomeSearchStickerData, including its search text,
 * and the rows come back as an ArrayList. Any other type returns the first column of the first row
 * as an Integer, or null. Ownership of the statement differs between the two. Type 0 leaves the
 * statement open after call, so call can run again, and releases it only in finalize. Other types
 * release it at the end of call.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dornenex.yanju.data.datas.HomeSearchStickerData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SearchStickerQuery implements Callable {
// 0 loads the sticker list, any other value reads a single nullable int
public final int queryType;
/**
 * Released in finalize for type 0 and at the end of call for other types, so it must not be reused
 * after a non-zero call.
 */
public final RoomSQLiteQuery statement;
public final HomeSearchStickerDao dao;

@Override
public final void finalize() throws Throwable {
    switch (this.queryType) {
        case 0:
            this.statement.release();
            return;
        default:
            super.finalize();
            return;
    }
}

public SearchStickerQuery(HomeSearchStickerDao homeSearchStickerDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
    this.queryType = i;
    this.dao = homeSearchStickerDao;
    this.statement = roomSQLiteQuery;
}

@Override
public final Object call() {
    RoomSQLiteQuery roomSQLiteQuery = this.statement;
    HomeSearchStickerDao homeSearchStickerDao = this.dao;
    int i2 = this.queryType;
    Object obj = null;
    switch (i2) {
        case 0:
            // Runs without copying the cursor and without a cancellation signal.
            Cursor query = DBUtil.query(homeSearchStickerDao.database, roomSQLiteQuery, false, null);
            try {
                // Each lookup throws if the column is absent, so a schema mismatch fails before
                // any row is read.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "picId");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "thumb");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "preview");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "image");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "origin");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "classify");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "userAvatar");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "userNickname");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "search");
                // The row count sizes the list up front.
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    long j = query.getLong(columnIndexOrThrow);
                    long j2 = query.getLong(columnIndexOrThrow2);
                    String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                    String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                    String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                    String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                    String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                    String string6 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                    String string7 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                    HomeSearchStickerData data = new HomeSearchStickerData(j, j2, string, string2, string3, string4, string5, string6, string7);
                    // The search column is not a constructor argument, so it is set afterwards; a
                    // SQL NULL becomes a null query.
                    data.setQuery(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                    arrayList.add(data);
                }
                return arrayList;
            } finally {
                // The cursor is closed on every path, including exceptions thrown while mapping
                // rows.
                query.close();
            }
        default:
            Cursor query2 = DBUtil.query(homeSearchStickerDao.database, roomSQLiteQuery, false, null);
            try {
                // An empty result or a NULL in the first column yields null; otherwise the value
                // is boxed as an Integer.
                if (query2.moveToFirst() && !query2.isNull(0)) {
                    obj = Integer.valueOf(query2.getInt(0));
                }
                return obj;
            } finally {
                query2.close();
                roomSQLiteQuery.release();
            }
    }
}
}
