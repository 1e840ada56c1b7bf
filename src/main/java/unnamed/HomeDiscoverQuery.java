/*
 * Runs a prepared Room query against the database held by a DaoHolder and maps every result row
 * into a HomeDiscoverData, returning the rows as an ArrayList. Column indices are resolved by name
 * once before iterating. The picList column is parsed from JSON through the holder's
 * typeConverters, and categoryId is set after construction. The cursor is closed in a finally
 * block even when mapping throws, while the query object itself is released only in finalize.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dornenex.yanju.data.datas.HomeDiscoverData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HomeDiscoverQuery implements Callable {

    public final DaoHolder database;

    public final RoomSQLiteQuery query;

    public HomeDiscoverQuery(DaoHolder database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        DaoHolder discover = this.database;
        // Runs with maybeCopy false and no cancellation signal, so rows are read straight from the
        // live cursor.
        Cursor rawQuery = DBUtil.query(
                discover.database,
                query,
                false,
                null
        );
        try {
            // Each lookup throws if its column is absent from the result, so a query that omits
            // any of these twelve columns fails before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(rawQuery, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(rawQuery, "discoverId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(rawQuery, "userAvatar");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(rawQuery, "userNickname");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(rawQuery, "likeNum");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(rawQuery, "isLike");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(rawQuery, "collectNum");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(rawQuery, "isCollect");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(rawQuery, "resType");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(rawQuery, "packageId");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(rawQuery, "picList");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(rawQuery, "categoryId");

            // Sized up front to the cursor's row count.
            final ArrayList<HomeDiscoverData> arrayList = new ArrayList<HomeDiscoverData>(rawQuery.getCount());

            while (rawQuery.moveToNext()) {
                final long i = rawQuery.getLong(columnIndexOrThrow);
                final long j = rawQuery.getLong(columnIndexOrThrow2);
                // Text columns map SQL NULL to a Java null; the numeric columns are read directly
                // with no null check.
                final String userAvatar = rawQuery.isNull(columnIndexOrThrow3) ? null : rawQuery.getString(columnIndexOrThrow3);
                final String userNickname = rawQuery.isNull(columnIndexOrThrow4) ? null : rawQuery.getString(columnIndexOrThrow4);
                final int likeNum = rawQuery.getInt(columnIndexOrThrow5);
                final int isLike = rawQuery.getInt(columnIndexOrThrow6);
                final int collectNum = rawQuery.getInt(columnIndexOrThrow7);
                final int isCollect = rawQuery.getInt(columnIndexOrThrow8);
                final int resType = rawQuery.getInt(columnIndexOrThrow9);
                final long packageId = rawQuery.getLong(columnIndexOrThrow10);
                final String s = rawQuery.isNull(columnIndexOrThrow11) ? null : rawQuery.getString(columnIndexOrThrow11);
                DiscoverPicProvider converters = discover.typeConverters;
                // When fromJson yields null, the empty list takes its place, so HomeDiscoverData
                // always receives a list.
                List picList = (List) converters.fromJson(s);
                if (picList == null) {
                    picList = EmptyList.INSTANCE;
                }
                HomeDiscoverData e = new HomeDiscoverData(i, j, userAvatar, userNickname, likeNum, isLike, collectNum, isCollect, resType, packageId, picList);
                // categoryId is not a constructor parameter, so it is assigned on the built
                // object.
                e.categoryId = rawQuery.getLong(columnIndexOrThrow12);
                arrayList.add(e);
            }

            return arrayList;
        } finally {
            // Closing in finally frees the cursor even if a column lookup or row mapping throws.
            rawQuery.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's pool only when this callable is collected. Until then the
        // same bound query stays usable across repeated call() invocations.
        query.release();
    }
}
