/*
 * Room query runner used as a Callable; kind picks both which result shape is read and what call
 * returns. Kind 0 goes to queryItems and maps positional columns to HomeWallpaperCategoryData.
 * Kind 2 also goes to queryItems but maps named columns to HomeWallpaperData. Kind 1 and any other
 * kind go to queryFirstInt, which returns the first column of the first row as an Integer or null.
 * queryFirstInt releases the RoomSQLiteQuery after each run, while for kinds 0 and 2 the query is
 * released only in finalize.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dornenex.yanju.data.datas.HomeWallpaperCategoryData;
import com.dornenex.yanju.data.datas.HomeWallpaperData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HomeWallpaperQuery implements Callable {
    /**
     * Selector read separately by call, queryItems, queryFirstInt and finalize: 0 for category
     * rows, 2 for wallpaper rows, 1 or anything else for a single integer.
     */
    public final int kind;
    public final DatabaseDaos dao;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() {
        // Kind 1 and unknown kinds both end in queryFirstInt, so an unexpected kind is treated
        // like kind 1.
        switch (kind) {
            case 0: {
                return queryItems();
            }

            case 1: {
                return queryFirstInt();
            }

            case 2: {
                return queryItems();
            }
        }
        return queryFirstInt();
    }


    public final ArrayList queryItems() {
        int kind = this.kind;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        DatabaseDaos databaseDaos = this.dao;
        switch (kind) {
            case 0: {
                // Case 0 reads columns by position: 0 id, 1 refId, 2 title, 3 an encoded list, so
                // the SELECT must keep that order.
                Cursor cursor = DBUtil.query(databaseDaos.database, roomSQLiteQuery, false, null);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        long refId = cursor.getLong(1);
                        String title = cursor.isNull(2) ? null : cursor.getString(2);
                        String encodedList = cursor.isNull(3) ? null : cursor.getString(3);
                        // The encoded column, null when the column is NULL, goes through fromJson
                        // on databaseDaos.lock; a null result becomes EmptyList.INSTANCE, so every
                        // category carries a non-null list.
                        List items = (List) databaseDaos.lock.fromJson(encodedList);
                        if (items == null) {
                            items = EmptyList.INSTANCE;
                        }
                        list.add(new HomeWallpaperCategoryData(id, refId, title, items));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            case 1:
            // Case 1 shares this branch with default, so from call only kind 2 reaches it. Columns
            // are found by name, so their order in the SELECT is free, but all eleven must be
            // present or getColumnIndexOrThrow throws.
            default: {
                Cursor cursor = DBUtil.query(databaseDaos.database, roomSQLiteQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int picIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picId");
                    int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
                    int previewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int originIndex = CursorUtil.getColumnIndexOrThrow(cursor, "origin");
                    int classifyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "classify");
                    int userAvatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAvatar");
                    int userNicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userNickname");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        HomeWallpaperData homeWallpaperData = new HomeWallpaperData(cursor.getLong(idIndex), cursor.getLong(picIdIndex), cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex), cursor.isNull(previewIndex) ? null : cursor.getString(previewIndex), cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex), cursor.isNull(originIndex) ? null : cursor.getString(originIndex), cursor.isNull(classifyIndex) ? null : cursor.getString(classifyIndex), cursor.isNull(userAvatarIndex) ? null : cursor.getString(userAvatarIndex), cursor.isNull(userNicknameIndex) ? null : cursor.getString(userNicknameIndex));
                        // categoryId and categoryName are not constructor arguments; they are set
                        // through setLocalId and setNote after the object is built.
                        homeWallpaperData.setLocalId(cursor.getLong(categoryIdIndex));
                        homeWallpaperData.setNote(cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex));
                        list.add(homeWallpaperData);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    public final Integer queryFirstInt() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        DatabaseDaos databaseDaos = this.dao;
        switch (kind) {
            case 1: {
                Cursor cursor = DBUtil.query(databaseDaos.database, query, false, null);
                try {
                    // An empty result or a NULL first column both yield null; otherwise the column
                    // is read as an int, for example a count of 3 returns Integer 3.
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            Integer value = Integer.valueOf(cursor.getInt(0));
                            return value;
                        }
                    }
                    return null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Same body as case 1, reached for any kind other than 1.
            default: {
                Cursor cursor = DBUtil.query(databaseDaos.database, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            Integer value = Integer.valueOf(cursor.getInt(0));
                            return value;
                        }
                    }
                    return null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    /**
     * Kinds 0 and 2 release the query here because queryItems does not, and they skip
     * super.finalize; other kinds already released it in queryFirstInt and only call
     * Object.finalize.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (kind) {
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

    public HomeWallpaperQuery(DatabaseDaos databaseDaos, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.dao = databaseDaos;
        this.query = roomSQLiteQuery;
    }
}
