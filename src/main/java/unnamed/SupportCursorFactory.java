/*
 * Cursor factory for SQLiteDatabase that passes each newCursor call to one of two static helpers
 * on FrameworkSQLiteDatabase, chosen by mode. Mode 0 treats factory as a SupportSQLiteQuery, and
 * any other mode treats it as a Function4. If factory does not match its mode, a
 * ClassCastException is thrown when the first cursor is created, not at construction.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function4;

public final class SupportCursorFactory implements SQLiteDatabase.CursorFactory {
    public final Object factory;
    public final int mode;

    public SupportCursorFactory(int i, Object obj) {
        this.mode = i;
        this.factory = obj;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        switch (mode) {
            case 0:
                return FrameworkSQLiteDatabase.a((SupportSQLiteQuery) factory, database, driver, editTable, query);
            default:
                return FrameworkSQLiteDatabase.b((Function4) factory, database, driver, editTable, query);
        }
    }
}
