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

    /**
     * The object as a FastAdapter extension (an entry of FastAdapter.getExtensions()); anything
     * else throws ClassCastException.
     */
    public static com.mikepenz.fastadapter.IAdapterExtension checkExtension(Object extension) {
        return (com.mikepenz.fastadapter.IAdapterExtension) extension;
    }
}
