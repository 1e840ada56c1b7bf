/*
 * Runs one Room query against the DAO's database when called, and queryType picks the shape of the
 * result. Types 0 and 2 read every row into a list, and any other type reads one nullable integer
 * from the first row. Type 0 maps four columns by position into category records. Type 2 looks up
 * eleven columns by name and builds background records. The single-value path releases its query
 * itself once the cursor is closed.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dornenex.yanju.data.datas.HomeBackgroundCategoryData;
import com.dornenex.yanju.data.datas.HomeBackgroundData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class HomeBackgroundQueryCallable implements Callable {
    /**
     * Picks both the work done in call and whether finalize releases the query. 0 and 2 are list
     * queries, and 1 or any other value returns one integer.
     */
    public final int queryType;
    public final AvatarDaoProvider dao;
    public final RoomSQLiteQuery query;

    /**
     * Returns column 0 of the first row as an Integer, or null when there are no rows or that cell
     * is SQL NULL. The cursor is closed and the query released even if reading throws. For
     * example, a result of 7 gives Integer 7, and an empty result gives null rather than 0.
     */
    public final Integer queryInt() {
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor query = DBUtil.query(this.dao.database, roomSQLiteQuery, false, null);
        try {
            return query.moveToFirst() && !query.isNull(0) ? Integer.valueOf(query.getInt(0)) : null;
        } finally {
            query.close();
            roomSQLiteQuery.release();
        }
    }

    // The query is released in finalize() for these list queries.
    public final ArrayList queryAll() {
        ArrayList arrayList;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        switch (this.queryType) {
            case 0:
                // Passing false skips copying the cursor, and null supplies no cancellation
                // signal.
                Cursor query = DBUtil.query(this.dao.database, roomSQLiteQuery, false, null);
                try {
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Columns are read by position: 0 and 1 as longs, and 2 and 3 as strings
                        // that stay null for NULL cells. The query's select order must therefore
                        // match this constructor.
                        arrayList.add(new HomeBackgroundCategoryData(query.getLong(0), query.getLong(1), query.isNull(2) ? null : query.getString(2), query.isNull(3) ? null : query.getString(3)));
                    }
                } finally {
                    // Closing in finally releases the cursor even if a row fails to map.
                    query.close();
                }
                return arrayList;
            default:
                Cursor query2 = DBUtil.query(this.dao.database, roomSQLiteQuery, false, null);
                try {
                    // Each lookup throws if its column is absent, so a result missing any of these
                    // eleven names fails before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "picId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "thumb");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "preview");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "image");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "origin");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "classify");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "userAvatar");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "userNickname");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "categoryId");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "categoryName");
                    arrayList = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        long j = query2.getLong(columnIndexOrThrow);
                        long j2 = query2.getLong(columnIndexOrThrow2);
                        String string = query2.isNull(columnIndexOrThrow3) ? null : query2.getString(columnIndexOrThrow3);
                        String string2 = query2.isNull(columnIndexOrThrow4) ? null : query2.getString(columnIndexOrThrow4);
                        String string3 = query2.isNull(columnIndexOrThrow5) ? null : query2.getString(columnIndexOrThrow5);
                        String string4 = query2.isNull(columnIndexOrThrow6) ? null : query2.getString(columnIndexOrThrow6);
                        String string5 = query2.isNull(columnIndexOrThrow7) ? null : query2.getString(columnIndexOrThrow7);
                        String string6 = query2.isNull(columnIndexOrThrow8) ? null : query2.getString(columnIndexOrThrow8);
                        String string7 = query2.isNull(columnIndexOrThrow9) ? null : query2.getString(columnIndexOrThrow9);
                        HomeBackgroundData homeBackgroundData = new HomeBackgroundData(j, j2, string, string2, string3, string4, string5, string6, string7);
                        // categoryId and categoryName are not constructor arguments, so they are
                        // set on the record after it is built.
                        homeBackgroundData.categoryId = query2.getLong(columnIndexOrThrow10);
                        homeBackgroundData.categoryName = query2.isNull(columnIndexOrThrow11) ? null : query2.getString(columnIndexOrThrow11);
                        arrayList.add(homeBackgroundData);
                    }
                } finally {
                    query2.close();
                }
                return arrayList;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Type 1 and other types skip release here and go to the superclass, because queryInt
        // releases its query itself.
        switch (this.queryType) {
            case 0:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Type 1 and any unlisted value both go to queryInt.
        switch (this.queryType) {
            case 0:
                return queryAll();
            case 1:
                return queryInt();
            case 2:
                return queryAll();
            default:
                return queryInt();
        }
    }

    public HomeBackgroundQueryCallable(AvatarDaoProvider dao, RoomSQLiteQuery query, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.query = query;
    }
}
