package unnamed;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

/**
 * One automatic schema step of YanJuDatabase. The step number n stands for version n - 1 to n
 * (steps 2 to 9), 0 for 10 to 11 and 1 for 11 to 12; 5 to 6 is AddPicListMigration5To6.
 * <p>
 * The steps up to 11 only move the version on; the last one (to 12) brings the file to the
 * current schema: it creates every table that is not there yet and adds each later-added column
 * (the ones with a default or nullable) that a table still lacks. Done in one place, an install of
 * any older version ends with the tables Room validates after the migration.
 */
public final class ScheduledMigration extends Migration {
    public static final int LATEST_VERSION = 12;

    /** Columns added after a table was first created: table, column, column definition. */
    private static final String[][] ADDED_COLUMNS = {
            {"HomeDiscover", "collectNum", "INTEGER NOT NULL DEFAULT 0"},
            {"HomeDiscover", "isCollect", "INTEGER NOT NULL DEFAULT 0"},
            {"HomeDiscover", "packageId", "INTEGER NOT NULL DEFAULT 0"},
            {"HomeSearchDiscover", "collectNum", "INTEGER NOT NULL DEFAULT 0"},
            {"HomeSearchDiscover", "isCollect", "INTEGER NOT NULL DEFAULT 0"},
            {"HomeSearchDiscover", "packageId", "INTEGER NOT NULL DEFAULT 0"},
            {"HomeAvatar", "preview", "TEXT NOT NULL DEFAULT ''"},
            {"HomeAvatar", "categoryName", "TEXT"},
            {"HomeSticker", "preview", "TEXT NOT NULL DEFAULT ''"},
            {"HomeWallpaper", "preview", "TEXT NOT NULL DEFAULT ''"},
            {"HomeWallpaper", "categoryName", "TEXT"},
            {"HomeWallpaperCategory", "picList", "TEXT NOT NULL DEFAULT '[]'"},
            {"HomeBackground", "preview", "TEXT NOT NULL DEFAULT ''"},
            {"HomeBackground", "categoryName", "TEXT"},
            {"HomeSearchAvatar", "preview", "TEXT NOT NULL DEFAULT ''"},
            {"HomeSearchSticker", "preview", "TEXT NOT NULL DEFAULT ''"},
            {"HomeSearchWallpaper", "preview", "TEXT NOT NULL DEFAULT ''"},
            {"HomeSearchBackground", "preview", "TEXT NOT NULL DEFAULT ''"},
            {"ShowcaseWidget", "subCategoryId", "INTEGER"},
            {"ShowcaseWidget", "subCategoryName", "TEXT"},
    };

    public final int step;

    public ScheduledMigration(int step) {
        super(startOf(step), startOf(step) + 1);
        this.step = step;
    }

    private static int startOf(int step) {
        // Steps 0 and 1 are the tenth and eleventh: 10 to 11 and 11 to 12.
        return step < 2 ? step + 10 : step - 1;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        if (endVersion != LATEST_VERSION) {
            return;
        }
        // Creates missing tables with their current shape; existing tables are left as they are.
        new YanJuDatabaseDelegate(null).createAllTables(db);
        for (String[] column : ADDED_COLUMNS) {
            if (!columnsOf(db, column[0]).contains(column[1])) {
                db.execSQL("ALTER TABLE `" + column[0] + "` ADD COLUMN `" + column[1] + "` " + column[2]);
            }
        }
    }

    private static Set<String> columnsOf(SupportSQLiteDatabase db, String table) {
        HashSet<String> names = new HashSet<>();
        Cursor cursor = db.query("PRAGMA table_info(`" + table + "`)");
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                names.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        return names;
    }
}
