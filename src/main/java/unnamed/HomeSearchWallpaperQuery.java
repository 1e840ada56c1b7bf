/*
 * A Room query task for the sticker DAO, run as a Callable, that returns either mapped rows or one
 * integer depending on kind. Kind 0 reads every cursor row into a HomeSearchWallpaperData list.
 * Any other kind returns the first column of the first row as an Integer, or null. Cursors are
 * closed in finally in both modes. The integer mode releases the RoomSQLiteQuery inside call,
 * while the list mode keeps it across repeated calls and releases it only from finalize.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dornenex.yanju.data.datas.HomeSearchWallpaperData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class HomeSearchWallpaperQuery implements Callable {
    /**
     * Chooses the behaviour in both call and finalize: 0 selects the row list, and anything else
     * selects the single value.
     */
    public final int kind;
    public final HomeStickerDao database;
    public final RoomSQLiteQuery query;

    public HomeSearchWallpaperQuery(HomeStickerDao homeStickerDao, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.database = homeStickerDao;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        Integer num = null;
        RoomSQLiteQuery roomSQLiteQuery = query;
        HomeStickerDao homeStickerDao = database;
        switch (kind) {
            case 0:
                // The query runs on the DAO's database with no cancellation signal passed.
                Cursor cursor = DBUtil.query(homeStickerDao.database, roomSQLiteQuery, false, null);
                try {
                    // All ten column positions are resolved by name before iterating. A missing
                    // column makes getColumnIndexOrThrow throw before any row is read.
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
                    // The list capacity is set to the cursor's row count. With zero rows the loop
                    // never runs and an empty list is returned.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(columnIndexOrThrow);
                        long picId = cursor.getLong(columnIndexOrThrow2);
                        // isNull is checked before getString, so SQL NULL text values reach the
                        // data object as null.
                        String thumb = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                        String preview = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        String image = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                        String origin = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                        String classify = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                        String userAvatar = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                        String userNickname = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                        HomeSearchWallpaperData homeSearchWallpaperData = new HomeSearchWallpaperData(id, picId, thumb, preview, image, origin, classify, userAvatar, userNickname);
                        // The search column is stored through setNote, not through the
                        // constructor.
                        homeSearchWallpaperData.setNote(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                        arrayList.add(homeSearchWallpaperData);
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor even if a row fails to map. The query
                    // itself stays alive for later calls.
                    cursor.close();
                }
            default:
                Cursor countCursor = DBUtil.query(homeStickerDao.database, roomSQLiteQuery, false, null);
                try {
                    // moveToFirst fails on an empty result, and isNull guards a NULL value; in
                    // both cases null is returned instead of 0. With a first row holding 3, the
                    // result is 3.
                    if (countCursor.moveToFirst() && !countCursor.isNull(0)) {
                        num = Integer.valueOf(countCursor.getInt(0));
                    }
                    return num;
                } finally {
                    countCursor.close();
                    // The query goes back to Room straight after the cursor closes, so this mode
                    // holds no query once call returns.
                    roomSQLiteQuery.release();
                }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only the list mode releases its query when finalized, since its call leaves it open. The
        // other mode released it earlier and defers to the superclass.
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
