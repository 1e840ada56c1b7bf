/*
 * Runs one Room query against the DAO's database and maps the cursor to the shape that kind
 * selects: kinds 0 and 2 give lists, kind 3 a single widget row or null, and kinds 1, 4 and any
 * other a single Integer. call is the entry point and dispatches on kind to queryList,
 * queryInteger or its own single-row read. The integer path releases the RoomSQLiteQuery right
 * after reading, while kinds 0, 2 and 3 leave the release to finalize. Each path closes its cursor
 * in a finally block, so it is closed even when mapping throws.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dornenex.yanju.data.datas.ShowcaseWidgetCategoryData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ShowcaseQueryCallable implements Callable {
    /**
     * Chooses both the result shape in call and the release behaviour in finalize; call tells
     * apart 0 to 4 and treats any other value like 4.
     */
    public final int kind;
    public final MessageDao dao;
    public final RoomSQLiteQuery query;

    public ShowcaseQueryCallable(MessageDao messageDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = messageDao;
        this.query = roomSQLiteQuery;
    }

    // Reads the first column of the first row, or null when there is none
    public final Integer queryInteger() {
        // All three branches read the same way; the switch only separates kinds 1, 4 and the rest.
        // Example: an empty result gives null, a first row whose first column is SQL NULL gives
        // null, and a first row holding 7 gives 7; later rows are ignored.
        switch (this.kind) {
            case 1: {
                Integer num = null;
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        num = Integer.valueOf(cursor.getInt(0));
                    }
                    return num;
                } finally {
                    // Releasing here, after the cursor is closed, is why finalize only chains to
                    // the superclass for kinds 1, 4 and any other.
                    cursor.close();
                    this.query.release();
                }
            }
            case 4: {
                Integer num2 = null;
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        num2 = Integer.valueOf(cursor.getInt(0));
                    }
                    return num2;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            default: {
                Integer num3 = null;
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        num3 = Integer.valueOf(cursor.getInt(0));
                    }
                    return num3;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
        }
    }

    /**
     * Builds a list with one element per cursor row, presized to the row count; an empty result
     * gives an empty list, not null. Unlike queryInteger it does not release the query.
     */
    public final ArrayList queryList() {
        switch (this.kind) {
            case 0: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                ArrayList arrayList;
                try {
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Reads by position, so the query must put two integer columns first and a
                        // text column third; only the third is checked for null.
                        long j = cursor.getLong(0);
                        long j2 = cursor.getLong(1);
                        arrayList.add(new ShowcaseWidgetCategoryData(j, j2, cursor.isNull(2) ? null : cursor.getString(2)));
                    }
                } finally {
                    cursor.close();
                }
                return arrayList;
            }
            default: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                ArrayList arrayList2;
                try {
                    // Columns are found by name, so their order in the query does not matter, but
                    // a missing column throws before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "widgetId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "isUnlock");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "lockedByAds");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "subCategoryId");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "subCategoryName");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "atPage");
                    arrayList2 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // name, preview, url, subCategoryId and subCategoryName are null-checked
                        // and may come back null, subCategoryId boxed as Long; the other columns
                        // are read as primitives.
                        arrayList2.add(new ShowcaseWidgetData(cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), !cursor.isNull(columnIndexOrThrow3) ? cursor.getString(columnIndexOrThrow3) : null, cursor.getInt(columnIndexOrThrow4), cursor.getInt(columnIndexOrThrow5), !cursor.isNull(columnIndexOrThrow6) ? cursor.getString(columnIndexOrThrow6) : null, !cursor.isNull(columnIndexOrThrow7) ? cursor.getString(columnIndexOrThrow7) : null, cursor.getInt(columnIndexOrThrow8), cursor.getInt(columnIndexOrThrow9), cursor.getLong(columnIndexOrThrow10), !cursor.isNull(columnIndexOrThrow11) ? Long.valueOf(cursor.getLong(columnIndexOrThrow11)) : null, !cursor.isNull(columnIndexOrThrow12) ? cursor.getString(columnIndexOrThrow12) : null, cursor.getInt(columnIndexOrThrow13)));
                    }
                } finally {
                    cursor.close();
                }
                return arrayList2;
            }
        }
    }

    @Override
    public final Object call() {
        // Kinds 0 and 2 both go to queryList, which itself tells kind 0 (positional category rows)
        // from every other kind (named widget columns).
        switch (this.kind) {
            case 0:
                return queryList();
            case 1:
                return queryInteger();
            case 2:
                return queryList();
            case 3:
                // Maps the same named columns as queryList but only for the first row.
                RoomDatabase database = this.dao.database;
                ShowcaseWidgetData showcaseWidgetData = null;
                Cursor cursor = DBUtil.query(database, this.query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "widgetId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "isUnlock");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "lockedByAds");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "subCategoryId");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "subCategoryName");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "atPage");
                    // moveToFirst returns false on an empty cursor, so the result stays null.
                    if (cursor.moveToFirst()) {
                        showcaseWidgetData = new ShowcaseWidgetData(cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), !cursor.isNull(columnIndexOrThrow3) ? cursor.getString(columnIndexOrThrow3) : null, cursor.getInt(columnIndexOrThrow4), cursor.getInt(columnIndexOrThrow5), !cursor.isNull(columnIndexOrThrow6) ? cursor.getString(columnIndexOrThrow6) : null, !cursor.isNull(columnIndexOrThrow7) ? cursor.getString(columnIndexOrThrow7) : null, cursor.getInt(columnIndexOrThrow8), cursor.getInt(columnIndexOrThrow9), cursor.getLong(columnIndexOrThrow10), !cursor.isNull(columnIndexOrThrow11) ? Long.valueOf(cursor.getLong(columnIndexOrThrow11)) : null, cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12), cursor.getInt(columnIndexOrThrow13));
                    }
                    return showcaseWidgetData;
                } finally {
                    cursor.close();
                }
            case 4:
                return queryInteger();
            default:
                return queryInteger();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Releases the query only for kinds 0, 2 and 3, whose reads never release it; the other
        // kinds already released it in queryInteger.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            case 1:
            default:
                super.finalize();
                return;
            case 2:
                this.query.release();
                return;
            case 3:
                this.query.release();
                return;
        }
    }
}
