/*
 * Reads one snapshot of the search-discover rows each time it is called. It resolves every column
 * index by name once, walks the cursor row by row, decodes the stored picture list through the
 * DAO's sharedLock converter, and closes the cursor whether or not mapping succeeds. The DAO
 * supplies both the database and that converter, and this callable owns the query until finalize.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dornenex.yanju.data.datas.HomeDiscoverData;
import com.dornenex.yanju.data.datas.HomeSearchDiscoverData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The query of HomeSearchDiscoverDao.getAllBySearch: maps every HomeSearchDiscover row to a
 * HomeSearchDiscoverData, with the row's search keyword as its query. Runs again on every table
 * change, so the pooled query is released only in finalize().
 */
public final class AllBySearchCallable implements Callable<List<HomeSearchDiscoverData>> {
    public final HomeSearchDiscoverDao dao;
    public final RoomSQLiteQuery query;

    public AllBySearchCallable(HomeSearchDiscoverDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final List<HomeSearchDiscoverData> call() {
        // With false, Room does not copy the cursor into memory first, and null means no
        // cancellation signal, so rows are read straight from the database cursor.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Each lookup throws if the result set lacks the named column, so a schema mismatch
            // fails here instead of producing misplaced values.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int discoverId = CursorUtil.getColumnIndexOrThrow(cursor, "discoverId");
            int userAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "userAvatar");
            int userNickname = CursorUtil.getColumnIndexOrThrow(cursor, "userNickname");
            int likeNum = CursorUtil.getColumnIndexOrThrow(cursor, "likeNum");
            int isLike = CursorUtil.getColumnIndexOrThrow(cursor, "isLike");
            int collectNum = CursorUtil.getColumnIndexOrThrow(cursor, "collectNum");
            int isCollect = CursorUtil.getColumnIndexOrThrow(cursor, "isCollect");
            int resType = CursorUtil.getColumnIndexOrThrow(cursor, "resType");
            int packageId = CursorUtil.getColumnIndexOrThrow(cursor, "packageId");
            int picList = CursorUtil.getColumnIndexOrThrow(cursor, "picList");
            int search = CursorUtil.getColumnIndexOrThrow(cursor, "search");
            // Sized from the row count so the list does not grow while rows are added; an empty
            // result yields an empty list.
            ArrayList<HomeSearchDiscoverData> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL picList column reaches fromJson as null; if fromJson returns null, the
                // row is built with an empty list instead.
                List<HomeDiscoverData.Pic> pics = this.dao.sharedLock.fromJson(
                        cursor.isNull(picList) ? null : cursor.getString(picList));
                HomeSearchDiscoverData row = new HomeSearchDiscoverData(
                        cursor.getLong(id),
                        cursor.getLong(discoverId),
                        cursor.isNull(userAvatar) ? null : cursor.getString(userAvatar),
                        cursor.isNull(userNickname) ? null : cursor.getString(userNickname),
                        cursor.getInt(likeNum),
                        cursor.getInt(isLike),
                        cursor.getInt(collectNum),
                        cursor.getInt(isCollect),
                        cursor.getInt(resType),
                        cursor.getLong(packageId),
                        pics == null ? Collections.emptyList() : pics);
                // A NULL keyword is stored as the empty string, so every row's query is non-null.
                row.setQuery(cursor.isNull(search) ? "" : cursor.getString(search));
                rows.add(row);
            }
            return rows;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected final void finalize() {
        // Releasing the query here rather than at the end of call() keeps it and its bound
        // arguments valid for every call this object receives.
        this.query.release();
    }
}
