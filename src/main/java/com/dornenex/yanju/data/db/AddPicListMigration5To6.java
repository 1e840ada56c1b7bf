/*
 * Moves the HomeWallpaperCategory table from schema version 5 to 6 by giving it a picList text
 * column that defaults to '[]'. It rebuilds the table under a temporary name, copies the old rows
 * in, swaps the new table into place, then hands the connection to the Migration5To6 hook.
 */
package com.dornenex.yanju.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("deprecation")
public final class AddPicListMigration5To6 extends Migration {
  public final YanJuDatabase.Migration5To6 migration5To6 = new YanJuDatabase.Migration5To6();

  public AddPicListMigration5To6() {
    super(5,6);
  }

  @Override
  public final void migrate(SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `HomeWallpaperCategory` ADD COLUMN `picList` TEXT NOT NULL DEFAULT '[]'");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_HomeWallpaperCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `picList` TEXT NOT NULL DEFAULT '[]')");
    // picList is left out of the copy, so every copied row takes the '[]' default of the new
    // table.
    db.execSQL("INSERT INTO `_new_HomeWallpaperCategory` (`id`,`categoryId`,`name`) SELECT `id`,`categoryId`,`name` FROM `HomeWallpaperCategory`");
    db.execSQL("DROP TABLE `HomeWallpaperCategory`");
    db.execSQL("ALTER TABLE `_new_HomeWallpaperCategory` RENAME TO `HomeWallpaperCategory`");
    // Runs only after the rename, so the hook sees the final table under its usual name.
    migration5To6.onPostMigrate(db);
  }
}
