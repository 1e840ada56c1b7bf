/*
 * Room data access for stored wallpapers and categories. One entity adapter writes a page of
 * wallpapers, and prepared delete statements clear tables, with each batch run inside a single
 * transaction. The constructor builds two entity adapters and five statements over the same
 * database.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.dornenex.yanju.data.db.YanJuDatabase;

public final class DatabaseDaos {
    public final EntityAdapter primaryAdapter;
    public final EntityAdapter secondaryAdapter;
    public final HomeWallpaperDeleteStatement queryAdapterOne;
    public final HomeWallpaperDeleteStatement queryAdapterTwo;
    public final HomeWallpaperDeleteStatement queryAdapterThree;
    public final HomeWallpaperDeleteStatement queryAdapterFour;

    public final RoomDatabase database;
    public final LockHolder lock = new LockHolder(0);

    public DatabaseDaos(YanJuDatabase yanJuDatabase) {
        this.database = yanJuDatabase;
        // Both entity adapters receive this object and the database, and differ only in the number
        // passed.
        this.primaryAdapter = new EntityAdapter(this, yanJuDatabase, 0);
        this.secondaryAdapter = new EntityAdapter(this, yanJuDatabase, 1);
        this.queryAdapterOne = new HomeWallpaperDeleteStatement(yanJuDatabase, 0);
        this.queryAdapterTwo = new HomeWallpaperDeleteStatement(yanJuDatabase, 1);
        this.queryAdapterThree = new HomeWallpaperDeleteStatement(yanJuDatabase, 2);
        this.queryAdapterFour = new HomeWallpaperDeleteStatement(yanJuDatabase, 3);
        new HomeWallpaperDeleteStatement(yanJuDatabase, 4);
    }

    /** Stores one page of wallpapers (already tagged with their category). */
    public final void insertWallpapers(java.util.List wallpapers) {
        // setTransactionSuccessful is reached only if the insert completes. On an exception,
        // endTransaction runs without it and the whole page is rolled back.
        database.beginTransaction();
        try {
            secondaryAdapter.insert((Iterable) wallpapers);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Drops every stored category and wallpaper. */
    public final void clearHomeWallpapers() {
        database.beginTransaction();
        try {
            // Both statements run in one transaction, so either both deletions are kept or neither
            // is.
            run(queryAdapterTwo);
            run(queryAdapterFour);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Borrows the compiled statement from its holder and returns it in finally, even when the
     * update throws, so later calls can acquire it again.
     */
    private static void run(HomeWallpaperDeleteStatement statement) {
        androidx.sqlite.db.SupportSQLiteStatement stmt = statement.acquire();
        try {
            stmt.executeUpdateDelete();
        } finally {
            statement.release(stmt);
        }
    }
}
