package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Small shared helpers.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** Runs each statement on db, in order. */
    public static void execAll(SupportSQLiteDatabase db, String... statements) {
        for (String sql : statements) {
            db.execSQL(sql);
        }
    }
}
