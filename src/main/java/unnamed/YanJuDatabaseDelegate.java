/*
 * Defines the Room open-helper delegate for an 18-table schema. It creates and drops those tables,
 * passes lifecycle events on to the callbacks registered on the database object, and checks that
 * each table on disk matches the layout this code expects. Room's open helper drives every call:
 * createAllTables then onCreate for a new file, onPreMigrate before migrations, dropAllTables for
 * destructive resets, onValidateSchema to compare layouts, and onOpen once the connection is
 * ready. The only state is the database field, which every callback loop reads and onOpen writes
 * through. The create, drop and validate lists all follow the same table order.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dornenex.yanju.data.db.YanJuDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Subclass of Room's RoomOpenHelper.Delegate. Each instance is bound to one database object at
 * construction. Every method works on the SupportSQLiteDatabase connection the helper passes in
 * and never opens a connection itself.
 */
public final class YanJuDatabaseDelegate extends RoomOpenHelper.Delegate {
   /**
    * Room database implementation whose callback list is walked in dropAllTables, onCreate and
    * onOpen, and which onOpen hands the live connection and the invalidation-tracker setup. It is
    * final, so a delegate stays tied to one database for its whole life.
    */
   public final YanJuDatabase_Impl database;

   /**
    * Binds the delegate to its database. The caller must pass the instance that owns this schema,
    * because every lifecycle method reads the field to reach its callbacks.
    */
   public YanJuDatabaseDelegate(YanJuDatabase_Impl impl) {
      // 12 is the schema version given to the Room base class. The open helper compares it with
      // the version stored in the file to choose between creating, migrating or plainly opening
      // the database.
      super(12);
      // Only the reference is stored here; nothing touches the database until Room calls one of
      // the lifecycle methods below.
      this.database = impl;
   }

   /**
    * Runs on a brand-new database file and issues 18 CREATE TABLE statements plus Room's
    * bookkeeping table, in five batches. Every table has an INTEGER PRIMARY KEY AUTOINCREMENT id,
    * so SQLite assigns ids itself and does not reuse one after a row is deleted. IF NOT EXISTS
    * means that a table already in the file is left as it is, with its rows and columns, even if
    * its layout differs from the statement.
    */
   @Override
   public void createAllTables(SupportSQLiteDatabase db) {
      // First batch: HomeDiscover, HomeAvatarCategory, HomeAvatar and HomeStickerCategory. In
      // HomeDiscover only collectNum, isCollect and packageId have defaults, so an insert that
      // omits those three gets 0, while every other NOT NULL column must be supplied. HomeAvatar's
      // categoryName is the only nullable column in this batch.
      HashUtils.execAll(
         db,
         "CREATE TABLE IF NOT EXISTS `HomeDiscover` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `discoverId` INTEGER NOT NULL, `userAvatar` TEXT NOT NULL, `userNickname` TEXT NOT NULL, `likeNum` INTEGER NOT NULL, `isLike` INTEGER NOT NULL, `collectNum` INTEGER NOT NULL DEFAULT 0, `isCollect` INTEGER NOT NULL DEFAULT 0, `resType` INTEGER NOT NULL, `packageId` INTEGER NOT NULL DEFAULT 0, `picList` TEXT NOT NULL, `categoryId` INTEGER NOT NULL)",
         "CREATE TABLE IF NOT EXISTS `HomeAvatarCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `preview` TEXT NOT NULL)",
         "CREATE TABLE IF NOT EXISTS `HomeAvatar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `picId` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `preview` TEXT NOT NULL DEFAULT '', `image` TEXT NOT NULL, `origin` TEXT NOT NULL, `classify` TEXT NOT NULL, `userAvatar` TEXT NOT NULL, `userNickname` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT)",
         "CREATE TABLE IF NOT EXISTS `HomeStickerCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageId` INTEGER NOT NULL, `name` TEXT NOT NULL, `previewList` TEXT NOT NULL)"
      );
      // Second batch: HomeSticker, HomeWallpaperCategory, HomeWallpaper and
      // HomeBackgroundCategory. HomeWallpaperCategory.picList defaults to the text '[]', and the
      // picture tables default preview to ''. onValidateSchema expects exactly these literals,
      // quotes included, so the two places must change together.
      HashUtils.execAll(
         db,
         "CREATE TABLE IF NOT EXISTS `HomeSticker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `picId` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `preview` TEXT NOT NULL DEFAULT '', `image` TEXT NOT NULL, `origin` TEXT NOT NULL, `classify` TEXT NOT NULL, `userAvatar` TEXT NOT NULL, `userNickname` TEXT NOT NULL, `categoryId` INTEGER NOT NULL)",
         "CREATE TABLE IF NOT EXISTS `HomeWallpaperCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `picList` TEXT NOT NULL DEFAULT '[]')",
         "CREATE TABLE IF NOT EXISTS `HomeWallpaper` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `picId` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `preview` TEXT NOT NULL DEFAULT '', `image` TEXT NOT NULL, `origin` TEXT NOT NULL, `classify` TEXT NOT NULL, `userAvatar` TEXT NOT NULL, `userNickname` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT)",
         "CREATE TABLE IF NOT EXISTS `HomeBackgroundCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `preview` TEXT NOT NULL)"
      );
      // Third batch: HomeBackground plus the first three search tables. Each search table copies
      // its home counterpart but swaps categoryId (and categoryName) for a required search TEXT
      // column. For example, HomeSearchDiscover has the same first 11 columns as HomeDiscover,
      // then search where HomeDiscover has categoryId.
      HashUtils.execAll(
         db,
         "CREATE TABLE IF NOT EXISTS `HomeBackground` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `picId` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `preview` TEXT NOT NULL DEFAULT '', `image` TEXT NOT NULL, `origin` TEXT NOT NULL, `classify` TEXT NOT NULL, `userAvatar` TEXT NOT NULL, `userNickname` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT)",
         "CREATE TABLE IF NOT EXISTS `HomeSearchDiscover` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `discoverId` INTEGER NOT NULL, `userAvatar` TEXT NOT NULL, `userNickname` TEXT NOT NULL, `likeNum` INTEGER NOT NULL, `isLike` INTEGER NOT NULL, `collectNum` INTEGER NOT NULL DEFAULT 0, `isCollect` INTEGER NOT NULL DEFAULT 0, `resType` INTEGER NOT NULL, `packageId` INTEGER NOT NULL DEFAULT 0, `picList` TEXT NOT NULL, `search` TEXT NOT NULL)",
         "CREATE TABLE IF NOT EXISTS `HomeSearchAvatar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `picId` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `preview` TEXT NOT NULL DEFAULT '', `image` TEXT NOT NULL, `origin` TEXT NOT NULL, `classify` TEXT NOT NULL, `userAvatar` TEXT NOT NULL, `userNickname` TEXT NOT NULL, `search` TEXT NOT NULL)",
         "CREATE TABLE IF NOT EXISTS `HomeSearchSticker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `picId` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `preview` TEXT NOT NULL DEFAULT '', `image` TEXT NOT NULL, `origin` TEXT NOT NULL, `classify` TEXT NOT NULL, `userAvatar` TEXT NOT NULL, `userNickname` TEXT NOT NULL, `search` TEXT NOT NULL)"
      );
      // Fourth batch: HomeSearchWallpaper, HomeSearchBackground, ReceivedMessages and
      // ShowcaseWidgetCategory. ReceivedMessages declares ts as TEXT rather than INTEGER, so SQL
      // ordering or comparison on ts compares strings, character by character.
      HashUtils.execAll(
         db,
         "CREATE TABLE IF NOT EXISTS `HomeSearchWallpaper` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `picId` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `preview` TEXT NOT NULL DEFAULT '', `image` TEXT NOT NULL, `origin` TEXT NOT NULL, `classify` TEXT NOT NULL, `userAvatar` TEXT NOT NULL, `userNickname` TEXT NOT NULL, `search` TEXT NOT NULL)",
         "CREATE TABLE IF NOT EXISTS `HomeSearchBackground` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `picId` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `preview` TEXT NOT NULL DEFAULT '', `image` TEXT NOT NULL, `origin` TEXT NOT NULL, `classify` TEXT NOT NULL, `userAvatar` TEXT NOT NULL, `userNickname` TEXT NOT NULL, `search` TEXT NOT NULL)",
         "CREATE TABLE IF NOT EXISTS `ReceivedMessages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userAvatar` TEXT NOT NULL, `userNickname` TEXT NOT NULL, `ts` TEXT NOT NULL, `thumb` TEXT NOT NULL, `type` INTEGER NOT NULL)",
         "CREATE TABLE IF NOT EXISTS `ShowcaseWidgetCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `name` TEXT NOT NULL)"
      );
      // Last batch: ShowcaseWidget, whose only nullable columns are subCategoryId and
      // subCategoryName, then UserWidget, then Room's master table. The master table holds one row
      // under a fixed id, so INSERT OR REPLACE overwrites that row instead of adding a second. Its
      // identity_hash is what Room later checks against the hash the open helper was given, to
      // detect a schema change that was never migrated.
      HashUtils.execAll(
         db,
         "CREATE TABLE IF NOT EXISTS `ShowcaseWidget` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widgetId` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `size` INTEGER NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `isUnlock` INTEGER NOT NULL, `lockedByAds` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `subCategoryId` INTEGER, `subCategoryName` TEXT, `atPage` INTEGER NOT NULL)",
         "CREATE TABLE IF NOT EXISTS `UserWidget` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `size` INTEGER NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `config` TEXT NOT NULL, `appWidgetIds` TEXT NOT NULL)",
         "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
         "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e4e0d3155dd807c46c7eef643ec961d6')"
      );
   }

   /**
    * Used when Room throws away existing data. It drops the 18 entity tables, then calls
    * onDestructiveMigration on each registered callback. room_master_table is not dropped here. IF
    * EXISTS lets each drop succeed even on a file where some tables were never created.
    */
   @Override
   public void dropAllTables(SupportSQLiteDatabase db) {
      // Drops follow the same order as createAllTables. The CREATE statements declare no foreign
      // keys between tables, so no table depends on another being dropped first.
      HashUtils.execAll(db,
            "DROP TABLE IF EXISTS `HomeDiscover`",
            "DROP TABLE IF EXISTS `HomeAvatarCategory`",
            "DROP TABLE IF EXISTS `HomeAvatar`",
            "DROP TABLE IF EXISTS `HomeStickerCategory`");
      // Second group of four, matching the second create batch: HomeSticker through
      // HomeBackgroundCategory.
      HashUtils.execAll(db,
            "DROP TABLE IF EXISTS `HomeSticker`",
            "DROP TABLE IF EXISTS `HomeWallpaperCategory`",
            "DROP TABLE IF EXISTS `HomeWallpaper`",
            "DROP TABLE IF EXISTS `HomeBackgroundCategory`");
      // Third group: HomeBackground and the first three search tables, in creation order.
      HashUtils.execAll(
         db, "DROP TABLE IF EXISTS `HomeBackground`", "DROP TABLE IF EXISTS `HomeSearchDiscover`", "DROP TABLE IF EXISTS `HomeSearchAvatar`", "DROP TABLE IF EXISTS `HomeSearchSticker`"
      );
      // Fourth group: the last two search tables, ReceivedMessages and ShowcaseWidgetCategory.
      HashUtils.execAll(
         db, "DROP TABLE IF EXISTS `HomeSearchWallpaper`", "DROP TABLE IF EXISTS `HomeSearchBackground`", "DROP TABLE IF EXISTS `ReceivedMessages`", "DROP TABLE IF EXISTS `ShowcaseWidgetCategory`"
      );
      // The last two entity tables are dropped with direct execSQL calls, one statement each,
      // instead of a batch.
      db.execSQL("DROP TABLE IF EXISTS `ShowcaseWidget`");
      // UserWidget is the last table dropped, so the callback notification below comes only after
      // all 18 DROP statements have been issued.
      db.execSQL("DROP TABLE IF EXISTS `UserWidget`");
      // A null callback list skips the notification entirely. Otherwise callbacks run only after
      // the drops, so onDestructiveMigration sees the entity tables already removed.
      if (YanJuDatabase_Impl.callbacksOf(this.database) != null) {
         int i = 0;

         // The size is read once before the loop, so the callbacks are visited by index from 0 to
         // size-1 in list order. With two callbacks, index 0 and then index 1 each receive
         // onDestructiveMigration(db). A callback added to the list during the loop is not
         // visited.
         for (int size = YanJuDatabase_Impl.getCallbacks(this.database).size(); i < size; i++) {
            ((RoomDatabase.Callback)YanJuDatabase_Impl.getCallbackList(this.database).get(i)).onDestructiveMigration(db);
         }
      }
   }

   /**
    * Room calls this after createAllTables on a new file. It does no schema work itself; it only
    * passes onCreate(db) to each registered callback in list order, with all tables already in
    * place.
    */
   @Override
   public void onCreate(SupportSQLiteDatabase db) {
      // With no callback list nothing happens here; the tables have already been created by
      // createAllTables.
      if (YanJuDatabase_Impl.getRoomCallbacks(this.database) != null) {
         int i = 0;

         // Same fixed-size index loop as in dropAllTables. The size is captured once, and each
         // element is cast to RoomDatabase.Callback before onCreate is invoked on it.
         for (int size = YanJuDatabase_Impl.getDatabaseCallbacks(this.database).size(); i < size; i++) {
            ((RoomDatabase.Callback)YanJuDatabase_Impl.getRegisteredCallbacks(this.database).get(i)).onCreate(db);
         }
      }
   }

   /**
    * Runs each time a connection is ready, after any create or migration step. It records the
    * connection on the database object, sets up change tracking on it, then notifies callbacks, in
    * that order.
    */
   @Override
   public void onOpen(SupportSQLiteDatabase db) {
      // The connection is stored first, so the database object already holds its open connection
      // when the tracker setup and the callbacks run.
      YanJuDatabase_Impl.setOpenedDatabase(this.database, db);
      // Initialises Room's invalidation tracker on this connection; observable queries depend on
      // it to learn that tables changed. It runs before the callbacks, so the tracker is ready by
      // the time any callback touches the tables.
      this.database.internalInitInvalidationTracker(db);
      // A null callback list skips notification. Otherwise each callback receives onOpen(db) in
      // list order.
      if (YanJuDatabase_Impl.getAddedCallbacks(this.database) != null) {
         int i = 0;

         // Same index loop as in the other lifecycle methods, with the size fixed before the first
         // callback runs.
         for (int size = YanJuDatabase_Impl.getCurrentCallbacks(this.database).size(); i < size; i++) {
            ((RoomDatabase.Callback)YanJuDatabase_Impl.getCallbackEntries(this.database).get(i)).onOpen(db);
         }
      }
   }

   /**
    * Nothing runs after a migration. Checking the result is left to onValidateSchema, which Room
    * calls separately.
    */
   @Override
   public void onPostMigrate(SupportSQLiteDatabase db) {
   }

   /**
    * Called before migrations alter the schema.
    */
   @Override
   public void onPreMigrate(SupportSQLiteDatabase db) {
      // Removes the triggers Room installs to keep FTS tables in sync, so migrations can change
      // tables without them firing. None of the 18 tables created above is declared as an FTS
      // table.
      DBUtil.dropFtsSyncTriggers(db);
   }

   /**
    * Compares each of the 18 tables on disk with the expected layout, in creation order. It
    * returns a failing result with a description at the first mismatch, and a passing result only
    * when every table matches. Each step builds a column map keyed by name, wraps it in a
    * TableInfo with the set from HashCombiner.putAndCreateSet and an empty index set, reads the
    * real table with TableInfo.read and compares the two with equals. Because of the early
    * returns, a mismatch in HomeDiscover hides any later mismatch.
    */
   @Override
   public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      // Capacity 12 is the HomeDiscover column count: 11 columns are put directly and categoryId
      // is added through putAndCreateSet, giving the 12 columns of its CREATE statement.
      HashMap columns = new HashMap(12);
      // Column arguments are the name, the declared SQL type, the not-null flag, the position in
      // the primary key, and the default as SQL text or null. id has position 1 because it is the
      // only key column; every other column has 0.
      columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
      // Each key in the map must equal the column's own name argument, since TableInfo.read keys
      // the columns it finds by their names.
      columns.put("discoverId", new TableInfo.Column("discoverId", "INTEGER", true, 0, null, 1));
      columns.put("userAvatar", new TableInfo.Column("userAvatar", "TEXT", true, 0, null, 1));
      columns.put("userNickname", new TableInfo.Column("userNickname", "TEXT", true, 0, null, 1));
      columns.put("likeNum", new TableInfo.Column("likeNum", "INTEGER", true, 0, null, 1));
      columns.put("isLike", new TableInfo.Column("isLike", "INTEGER", true, 0, null, 1));
      // collectNum, isCollect and packageId carry the default "0", written just as DEFAULT 0
      // appears in the CREATE statement. The remaining HomeDiscover columns have no default.
      columns.put("collectNum", new TableInfo.Column("collectNum", "INTEGER", true, 0, "0", 1));
      columns.put("isCollect", new TableInfo.Column("isCollect", "INTEGER", true, 0, "0", 1));
      columns.put("resType", new TableInfo.Column("resType", "INTEGER", true, 0, null, 1));
      columns.put("packageId", new TableInfo.Column("packageId", "INTEGER", true, 0, "0", 1));
      // picList is required TEXT with no default, matching its CREATE clause.
      columns.put("picList", new TableInfo.Column("picList", "TEXT", true, 0, null, 1));
      // adds the last column and returns the (empty) foreign key set
      HashSet foreignKeys = HashCombiner.putAndCreateSet(columns, "categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1), 0);
      // Expected HomeDiscover layout: 12 columns, the set from putAndCreateSet as foreign keys,
      // and no indices.
      TableInfo discoverInfo = new TableInfo("HomeDiscover", columns, foreignKeys, new HashSet(0));
      // Reads the table's actual columns, foreign keys and indices through the connection, so a
      // missing table, or any extra, absent or retyped column, makes the comparison fail.
      TableInfo discoverFound = TableInfo.read(db, "HomeDiscover");
      // Example: if a file's HomeDiscover lacks collectNum, it has 11 found columns against 12
      // expected, so equals is false and the method returns at once without looking at any other
      // table.
      if (!discoverInfo.equals(discoverFound)) {
         // The failure message gives the table name and its entity class in parentheses, then the
         // expected and found descriptions, so both layouts can be read side by side.
         return new RoomOpenHelper.ValidationResult(
            false,
            HashCombiner.buildMismatchMessage("HomeDiscover(com.dornenex.yanju.data.datas.HomeDiscoverData).\n Expected:\n", discoverInfo, "\n Found:\n", discoverFound)
         );
      } else {
         // HomeAvatarCategory has capacity 4 for id, categoryId, name and preview. Its preview has
         // no default, unlike the preview column of the picture tables.
         HashMap avatarCategoryColumns = new HashMap(4);
         avatarCategoryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
         avatarCategoryColumns.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
         avatarCategoryColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
         // preview is the last of the four columns and is added through putAndCreateSet, like the
         // final column of every table in this method.
         HashSet avatarCategoryForeignKeys = HashCombiner.putAndCreateSet(avatarCategoryColumns, "preview", new TableInfo.Column("preview", "TEXT", true, 0, null, 1), 0);
         TableInfo avatarCategoryInfo = new TableInfo("HomeAvatarCategory", avatarCategoryColumns, avatarCategoryForeignKeys, new HashSet(0));
         // Only reached when HomeDiscover matched; each later table is read only after all earlier
         // ones passed.
         TableInfo avatarCategoryFound = TableInfo.read(db, "HomeAvatarCategory");
         // A mismatch here stops validation before HomeAvatar and the 15 tables after it are read.
         if (!avatarCategoryInfo.equals(avatarCategoryFound)) {
            return new RoomOpenHelper.ValidationResult(
               false,
               HashCombiner.buildMismatchMessage(
                  "HomeAvatarCategory(com.dornenex.yanju.data.datas.HomeAvatarCategoryData).\n Expected:\n", avatarCategoryInfo, "\n Found:\n", avatarCategoryFound
               )
            );
         } else {
            // columns is reused for HomeAvatar. Pointing the variable at a new map does not alter
            // the map already given to discoverInfo. Capacity 11 covers 10 direct puts plus
            // categoryName.
            columns = new HashMap(11);
            columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            columns.put("picId", new TableInfo.Column("picId", "INTEGER", true, 0, null, 1));
            columns.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
            // The preview default is "''", the SQL empty-string literal with its quotes, matching
            // DEFAULT '' in the CREATE statement.
            columns.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, "''", 1));
            columns.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
            columns.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, 1));
            columns.put("classify", new TableInfo.Column("classify", "TEXT", true, 0, null, 1));
            columns.put("userAvatar", new TableInfo.Column("userAvatar", "TEXT", true, 0, null, 1));
            columns.put("userNickname", new TableInfo.Column("userNickname", "TEXT", true, 0, null, 1));
            columns.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
            // categoryName is HomeAvatar's only nullable column, so its not-null flag is false, as
            // its CREATE clause has no NOT NULL.
            foreignKeys = HashCombiner.putAndCreateSet(columns, "categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1), 0);
            // foreignKeys is likewise reassigned to a fresh set from putAndCreateSet rather than
            // reusing HomeDiscover's set.
            TableInfo avatarInfo = new TableInfo("HomeAvatar", columns, foreignKeys, new HashSet(0));
            TableInfo avatarFound = TableInfo.read(db, "HomeAvatar");
            // A mismatch here leaves the 15 tables from HomeStickerCategory onward unchecked.
            if (!avatarInfo.equals(avatarFound)) {
               return new RoomOpenHelper.ValidationResult(
                  false, HashCombiner.buildMismatchMessage("HomeAvatar(com.dornenex.yanju.data.datas.HomeAvatarData).\n Expected:\n", avatarInfo, "\n Found:\n", avatarFound)
               );
            } else {
               // HomeStickerCategory uses packageId where the other category tables use
               // categoryId, and stores previewList instead of preview. It has 4 columns in all.
               HashMap stickerCategoryColumns = new HashMap(4);
               stickerCategoryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
               stickerCategoryColumns.put("packageId", new TableInfo.Column("packageId", "INTEGER", true, 0, null, 1));
               stickerCategoryColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
               // previewList is required TEXT with no default, as in its CREATE statement.
               HashSet stickerCategoryForeignKeys = HashCombiner.putAndCreateSet(stickerCategoryColumns, "previewList", new TableInfo.Column("previewList", "TEXT", true, 0, null, 1), 0);
               TableInfo stickerCategoryInfo = new TableInfo("HomeStickerCategory", stickerCategoryColumns, stickerCategoryForeignKeys, new HashSet(0));
               TableInfo stickerCategoryFound = TableInfo.read(db, "HomeStickerCategory");
               // On failure, HomeSticker and the tables after it are not read.
               if (!stickerCategoryInfo.equals(stickerCategoryFound)) {
                  return new RoomOpenHelper.ValidationResult(
                     false,
                     HashCombiner.buildMismatchMessage(
                        "HomeStickerCategory(com.dornenex.yanju.data.datas.HomeStickerCategoryData).\n Expected:\n", stickerCategoryInfo, "\n Found:\n", stickerCategoryFound
                     )
                  );
               } else {
                  // HomeSticker has 10 columns: the HomeAvatar layout without categoryName, ending
                  // in categoryId.
                  HashMap stickerColumns = new HashMap(10);
                  stickerColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                  stickerColumns.put("picId", new TableInfo.Column("picId", "INTEGER", true, 0, null, 1));
                  stickerColumns.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
                  // Same empty-string default for preview as in every picture and search table.
                  stickerColumns.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, "''", 1));
                  stickerColumns.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                  stickerColumns.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, 1));
                  stickerColumns.put("classify", new TableInfo.Column("classify", "TEXT", true, 0, null, 1));
                  stickerColumns.put("userAvatar", new TableInfo.Column("userAvatar", "TEXT", true, 0, null, 1));
                  stickerColumns.put("userNickname", new TableInfo.Column("userNickname", "TEXT", true, 0, null, 1));
                  // categoryId is HomeSticker's last column and is required, so the table has no
                  // nullable column.
                  foreignKeys = HashCombiner.putAndCreateSet(stickerColumns, "categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1), 0);
                  TableInfo stickerInfo = new TableInfo("HomeSticker", stickerColumns, foreignKeys, new HashSet(0));
                  TableInfo stickerFound = TableInfo.read(db, "HomeSticker");
                  // A mismatch here stops validation before the wallpaper tables.
                  if (!stickerInfo.equals(stickerFound)) {
                     return new RoomOpenHelper.ValidationResult(
                        false, HashCombiner.buildMismatchMessage("HomeSticker(com.dornenex.yanju.data.datas.HomeStickerData).\n Expected:\n", stickerInfo, "\n Found:\n", stickerFound)
                     );
                  } else {
                     // HomeWallpaperCategory: id, categoryId, name and picList, capacity 4.
                     HashMap wallpaperCategoryColumns = new HashMap(4);
                     wallpaperCategoryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                     wallpaperCategoryColumns.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
                     wallpaperCategoryColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                     // picList's default "'[]'" must match DEFAULT '[]' in the CREATE statement
                     // character for character, quotes included.
                     HashSet wallpaperCategoryForeignKeys = HashCombiner.putAndCreateSet(wallpaperCategoryColumns, "picList", new TableInfo.Column("picList", "TEXT", true, 0, "'[]'", 1), 0);
                     TableInfo wallpaperCategoryInfo = new TableInfo("HomeWallpaperCategory", wallpaperCategoryColumns, wallpaperCategoryForeignKeys, new HashSet(0));
                     TableInfo wallpaperCategoryFound = TableInfo.read(db, "HomeWallpaperCategory");
                     // On failure, HomeWallpaper and the tables after it are not read.
                     if (!wallpaperCategoryInfo.equals(wallpaperCategoryFound)) {
                        return new RoomOpenHelper.ValidationResult(
                           false,
                           HashCombiner.buildMismatchMessage(
                              "HomeWallpaperCategory(com.dornenex.yanju.data.datas.HomeWallpaperCategoryData).\n Expected:\n", wallpaperCategoryInfo, "\n Found:\n", wallpaperCategoryFound
                           )
                        );
                     } else {
                        // HomeWallpaper uses the same 11-column layout as HomeAvatar, including
                        // the nullable categoryName.
                        HashMap wallpaperColumns = new HashMap(11);
                        wallpaperColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        wallpaperColumns.put("picId", new TableInfo.Column("picId", "INTEGER", true, 0, null, 1));
                        wallpaperColumns.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
                        wallpaperColumns.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, "''", 1));
                        wallpaperColumns.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                        wallpaperColumns.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, 1));
                        wallpaperColumns.put("classify", new TableInfo.Column("classify", "TEXT", true, 0, null, 1));
                        wallpaperColumns.put("userAvatar", new TableInfo.Column("userAvatar", "TEXT", true, 0, null, 1));
                        wallpaperColumns.put("userNickname", new TableInfo.Column("userNickname", "TEXT", true, 0, null, 1));
                        wallpaperColumns.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
                        // categoryName again has a false not-null flag, the only nullable column
                        // of HomeWallpaper.
                        foreignKeys = HashCombiner.putAndCreateSet(wallpaperColumns, "categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1), 0);
                        TableInfo wallpaperInfo = new TableInfo("HomeWallpaper", wallpaperColumns, foreignKeys, new HashSet(0));
                        TableInfo wallpaperFound = TableInfo.read(db, "HomeWallpaper");
                        // A mismatch here stops validation before the background tables.
                        if (!wallpaperInfo.equals(wallpaperFound)) {
                           return new RoomOpenHelper.ValidationResult(
                              false, HashCombiner.buildMismatchMessage("HomeWallpaper(com.dornenex.yanju.data.datas.HomeWallpaperData).\n Expected:\n", wallpaperInfo, "\n Found:\n", wallpaperFound)
                           );
                        } else {
                           // HomeBackgroundCategory mirrors HomeAvatarCategory: 4 columns, with a
                           // preview that has no default.
                           HashMap backgroundCategoryColumns = new HashMap(4);
                           backgroundCategoryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                           backgroundCategoryColumns.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
                           backgroundCategoryColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                           // preview is added last, with not-null true and no default.
                           HashSet backgroundCategoryForeignKeys = HashCombiner.putAndCreateSet(backgroundCategoryColumns, "preview", new TableInfo.Column("preview", "TEXT", true, 0, null, 1), 0);
                           TableInfo backgroundCategoryInfo = new TableInfo("HomeBackgroundCategory", backgroundCategoryColumns, backgroundCategoryForeignKeys, new HashSet(0));
                           TableInfo backgroundCategoryFound = TableInfo.read(db, "HomeBackgroundCategory");
                           // On failure, HomeBackground and all six tables after it that are
                           // checked with search or widget columns are not read.
                           if (!backgroundCategoryInfo.equals(backgroundCategoryFound)) {
                              return new RoomOpenHelper.ValidationResult(
                                 false,
                                 HashCombiner.buildMismatchMessage(
                                    "HomeBackgroundCategory(com.dornenex.yanju.data.datas.HomeBackgroundCategoryData).\n Expected:\n", backgroundCategoryInfo, "\n Found:\n", backgroundCategoryFound
                                 )
                              );
                           } else {
                              // HomeBackground is the third table with the 11-column picture
                              // layout and a nullable categoryName.
                              HashMap backgroundColumns = new HashMap(11);
                              backgroundColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                              backgroundColumns.put("picId", new TableInfo.Column("picId", "INTEGER", true, 0, null, 1));
                              backgroundColumns.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
                              backgroundColumns.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, "''", 1));
                              backgroundColumns.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                              backgroundColumns.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, 1));
                              backgroundColumns.put("classify", new TableInfo.Column("classify", "TEXT", true, 0, null, 1));
                              backgroundColumns.put("userAvatar", new TableInfo.Column("userAvatar", "TEXT", true, 0, null, 1));
                              backgroundColumns.put("userNickname", new TableInfo.Column("userNickname", "TEXT", true, 0, null, 1));
                              backgroundColumns.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
                              // The nullable categoryName closes the map, bringing it to 11
                              // entries.
                              foreignKeys = HashCombiner.putAndCreateSet(backgroundColumns, "categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1), 0);
                              TableInfo backgroundInfo = new TableInfo("HomeBackground", backgroundColumns, foreignKeys, new HashSet(0));
                              TableInfo backgroundFound = TableInfo.read(db, "HomeBackground");
                              // Last check among the home category and picture tables; the search
                              // tables follow.
                              if (!backgroundInfo.equals(backgroundFound)) {
                                 return new RoomOpenHelper.ValidationResult(
                                    false, HashCombiner.buildMismatchMessage("HomeBackground(com.dornenex.yanju.data.datas.HomeBackgroundData).\n Expected:\n", backgroundInfo, "\n Found:\n", backgroundFound)
                                 );
                              } else {
                                 // HomeSearchDiscover repeats HomeDiscover's first 11 columns and
                                 // their defaults, then adds search in place of categoryId.
                                 // Capacity is 12.
                                 HashMap searchDiscoverColumns = new HashMap(12);
                                 searchDiscoverColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                 searchDiscoverColumns.put("discoverId", new TableInfo.Column("discoverId", "INTEGER", true, 0, null, 1));
                                 searchDiscoverColumns.put("userAvatar", new TableInfo.Column("userAvatar", "TEXT", true, 0, null, 1));
                                 searchDiscoverColumns.put("userNickname", new TableInfo.Column("userNickname", "TEXT", true, 0, null, 1));
                                 searchDiscoverColumns.put("likeNum", new TableInfo.Column("likeNum", "INTEGER", true, 0, null, 1));
                                 searchDiscoverColumns.put("isLike", new TableInfo.Column("isLike", "INTEGER", true, 0, null, 1));
                                 // The same three "0" defaults as in HomeDiscover; the two tables
                                 // must stay in step with their own CREATE statements separately.
                                 searchDiscoverColumns.put("collectNum", new TableInfo.Column("collectNum", "INTEGER", true, 0, "0", 1));
                                 searchDiscoverColumns.put("isCollect", new TableInfo.Column("isCollect", "INTEGER", true, 0, "0", 1));
                                 searchDiscoverColumns.put("resType", new TableInfo.Column("resType", "INTEGER", true, 0, null, 1));
                                 searchDiscoverColumns.put("packageId", new TableInfo.Column("packageId", "INTEGER", true, 0, "0", 1));
                                 searchDiscoverColumns.put("picList", new TableInfo.Column("picList", "TEXT", true, 0, null, 1));
                                 // search is required TEXT with no default, so every insert into a
                                 // search table must supply it.
                                 foreignKeys = HashCombiner.putAndCreateSet(searchDiscoverColumns, "search", new TableInfo.Column("search", "TEXT", true, 0, null, 1), 0);
                                 TableInfo searchDiscoverInfo = new TableInfo("HomeSearchDiscover", searchDiscoverColumns, foreignKeys, new HashSet(0));
                                 TableInfo searchDiscoverFound = TableInfo.read(db, "HomeSearchDiscover");
                                 // A mismatch here stops validation before the four picture search
                                 // tables.
                                 if (!searchDiscoverInfo.equals(searchDiscoverFound)) {
                                    return new RoomOpenHelper.ValidationResult(
                                       false,
                                       HashCombiner.buildMismatchMessage(
                                          "HomeSearchDiscover(com.dornenex.yanju.data.datas.HomeSearchDiscoverData).\n Expected:\n", searchDiscoverInfo, "\n Found:\n", searchDiscoverFound
                                       )
                                    );
                                 } else {
                                    // HomeSearchAvatar has 10 columns: the picture layout up to
                                    // userNickname followed by search, with no categoryId or
                                    // categoryName.
                                    HashMap searchAvatarColumns = new HashMap(10);
                                    searchAvatarColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                    searchAvatarColumns.put("picId", new TableInfo.Column("picId", "INTEGER", true, 0, null, 1));
                                    searchAvatarColumns.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
                                    searchAvatarColumns.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, "''", 1));
                                    searchAvatarColumns.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                                    searchAvatarColumns.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, 1));
                                    searchAvatarColumns.put("classify", new TableInfo.Column("classify", "TEXT", true, 0, null, 1));
                                    searchAvatarColumns.put("userAvatar", new TableInfo.Column("userAvatar", "TEXT", true, 0, null, 1));
                                    searchAvatarColumns.put("userNickname", new TableInfo.Column("userNickname", "TEXT", true, 0, null, 1));
                                    // search is the tenth column and the only one added through
                                    // putAndCreateSet.
                                    HashSet searchAvatarForeignKeys = HashCombiner.putAndCreateSet(searchAvatarColumns, "search", new TableInfo.Column("search", "TEXT", true, 0, null, 1), 0);
                                    TableInfo searchAvatarInfo = new TableInfo("HomeSearchAvatar", searchAvatarColumns, searchAvatarForeignKeys, new HashSet(0));
                                    TableInfo searchAvatarFound = TableInfo.read(db, "HomeSearchAvatar");
                                    // On failure, HomeSearchSticker and the tables after it are
                                    // not read.
                                    if (!searchAvatarInfo.equals(searchAvatarFound)) {
                                       return new RoomOpenHelper.ValidationResult(
                                          false,
                                          HashCombiner.buildMismatchMessage(
                                             "HomeSearchAvatar(com.dornenex.yanju.data.datas.HomeSearchAvatarData).\n Expected:\n", searchAvatarInfo, "\n Found:\n", searchAvatarFound
                                          )
                                       );
                                    } else {
                                       // HomeSearchSticker has the same 10 columns as
                                       // HomeSearchAvatar.
                                       HashMap searchStickerColumns = new HashMap(10);
                                       searchStickerColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                       searchStickerColumns.put("picId", new TableInfo.Column("picId", "INTEGER", true, 0, null, 1));
                                       searchStickerColumns.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
                                       searchStickerColumns.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, "''", 1));
                                       searchStickerColumns.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                                       searchStickerColumns.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, 1));
                                       searchStickerColumns.put("classify", new TableInfo.Column("classify", "TEXT", true, 0, null, 1));
                                       searchStickerColumns.put("userAvatar", new TableInfo.Column("userAvatar", "TEXT", true, 0, null, 1));
                                       searchStickerColumns.put("userNickname", new TableInfo.Column("userNickname", "TEXT", true, 0, null, 1));
                                       // search closes the map at 10 entries, matching the
                                       // HomeSearchSticker CREATE statement.
                                       foreignKeys = HashCombiner.putAndCreateSet(searchStickerColumns, "search", new TableInfo.Column("search", "TEXT", true, 0, null, 1), 0);
                                       TableInfo searchStickerInfo = new TableInfo("HomeSearchSticker", searchStickerColumns, foreignKeys, new HashSet(0));
                                       TableInfo searchStickerFound = TableInfo.read(db, "HomeSearchSticker");
                                       // A mismatch here leaves the two remaining search tables
                                       // and the four other tables unchecked.
                                       if (!searchStickerInfo.equals(searchStickerFound)) {
                                          return new RoomOpenHelper.ValidationResult(
                                             false,
                                             HashCombiner.buildMismatchMessage(
                                                "HomeSearchSticker(com.dornenex.yanju.data.datas.HomeSearchStickerData).\n Expected:\n", searchStickerInfo, "\n Found:\n", searchStickerFound
                                             )
                                          );
                                       } else {
                                          // HomeSearchWallpaper has the same 10-column search
                                          // layout.
                                          HashMap searchWallpaperColumns = new HashMap(10);
                                          searchWallpaperColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                          searchWallpaperColumns.put("picId", new TableInfo.Column("picId", "INTEGER", true, 0, null, 1));
                                          searchWallpaperColumns.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
                                          searchWallpaperColumns.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, "''", 1));
                                          searchWallpaperColumns.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                                          searchWallpaperColumns.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, 1));
                                          searchWallpaperColumns.put("classify", new TableInfo.Column("classify", "TEXT", true, 0, null, 1));
                                          searchWallpaperColumns.put("userAvatar", new TableInfo.Column("userAvatar", "TEXT", true, 0, null, 1));
                                          searchWallpaperColumns.put("userNickname", new TableInfo.Column("userNickname", "TEXT", true, 0, null, 1));
                                          // search is the last required column; this table has no
                                          // nullable columns.
                                          HashSet searchWallpaperForeignKeys = HashCombiner.putAndCreateSet(searchWallpaperColumns, "search", new TableInfo.Column("search", "TEXT", true, 0, null, 1), 0);
                                          TableInfo searchWallpaperInfo = new TableInfo("HomeSearchWallpaper", searchWallpaperColumns, searchWallpaperForeignKeys, new HashSet(0));
                                          TableInfo searchWallpaperFound = TableInfo.read(db, "HomeSearchWallpaper");
                                          // On failure, HomeSearchBackground and the message and
                                          // widget tables are not read.
                                          if (!searchWallpaperInfo.equals(searchWallpaperFound)) {
                                             return new RoomOpenHelper.ValidationResult(
                                                false,
                                                HashCombiner.buildMismatchMessage(
                                                   "HomeSearchWallpaper(com.dornenex.yanju.data.datas.HomeSearchWallpaperData).\n Expected:\n", searchWallpaperInfo, "\n Found:\n", searchWallpaperFound
                                                )
                                             );
                                          } else {
                                             // HomeSearchBackground, the last of the five search
                                             // tables, has the same 10 columns.
                                             HashMap searchBackgroundColumns = new HashMap(10);
                                             searchBackgroundColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                             searchBackgroundColumns.put("picId", new TableInfo.Column("picId", "INTEGER", true, 0, null, 1));
                                             searchBackgroundColumns.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
                                             searchBackgroundColumns.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, "''", 1));
                                             searchBackgroundColumns.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                                             searchBackgroundColumns.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, 1));
                                             searchBackgroundColumns.put("classify", new TableInfo.Column("classify", "TEXT", true, 0, null, 1));
                                             searchBackgroundColumns.put("userAvatar", new TableInfo.Column("userAvatar", "TEXT", true, 0, null, 1));
                                             searchBackgroundColumns.put("userNickname", new TableInfo.Column("userNickname", "TEXT", true, 0, null, 1));
                                             // search completes the 10 columns.
                                             foreignKeys = HashCombiner.putAndCreateSet(searchBackgroundColumns, "search", new TableInfo.Column("search", "TEXT", true, 0, null, 1), 0);
                                             TableInfo searchBackgroundInfo = new TableInfo("HomeSearchBackground", searchBackgroundColumns, foreignKeys, new HashSet(0));
                                             TableInfo searchBackgroundFound = TableInfo.read(db, "HomeSearchBackground");
                                             // The search tables end here; ReceivedMessages and
                                             // the widget tables follow.
                                             if (!searchBackgroundInfo.equals(searchBackgroundFound)) {
                                                return new RoomOpenHelper.ValidationResult(
                                                   false,
                                                   HashCombiner.buildMismatchMessage(
                                                      "HomeSearchBackground(com.dornenex.yanju.data.datas.HomeSearchBackgroundData).\n Expected:\n", searchBackgroundInfo, "\n Found:\n", searchBackgroundFound
                                                   )
                                                );
                                             } else {
                                                // ReceivedMessages has 6 columns, with type added
                                                // last through putAndCreateSet.
                                                HashMap messagesColumns = new HashMap(6);
                                                messagesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                messagesColumns.put("userAvatar", new TableInfo.Column("userAvatar", "TEXT", true, 0, null, 1));
                                                messagesColumns.put("userNickname", new TableInfo.Column("userNickname", "TEXT", true, 0, null, 1));
                                                // ts is declared TEXT here and in the CREATE
                                                // statement; changing its type in only one place
                                                // makes this check fail.
                                                messagesColumns.put("ts", new TableInfo.Column("ts", "TEXT", true, 0, null, 1));
                                                messagesColumns.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
                                                // type is a required INTEGER, completing the 6
                                                // columns.
                                                foreignKeys = HashCombiner.putAndCreateSet(messagesColumns, "type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1), 0);
                                                TableInfo messagesInfo = new TableInfo("ReceivedMessages", messagesColumns, foreignKeys, new HashSet(0));
                                                TableInfo messagesFound = TableInfo.read(db, "ReceivedMessages");
                                                // A mismatch here stops validation before the three
                                                // widget tables.
                                                if (!messagesInfo.equals(messagesFound)) {
                                                   return new RoomOpenHelper.ValidationResult(
                                                      false,
                                                      HashCombiner.buildMismatchMessage(
                                                         "ReceivedMessages(com.dornenex.yanju.data.datas.ReceivedMessagesData).\n Expected:\n", messagesInfo, "\n Found:\n", messagesFound
                                                      )
                                                   );
                                                } else {
                                                   // ShowcaseWidgetCategory is the smallest table: id,
                                                   // categoryId and name.
                                                   HashMap widgetCategoryColumns = new HashMap(3);
                                                   widgetCategoryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                   widgetCategoryColumns.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
                                                   // widgetForeignKeys is reassigned for ShowcaseWidget
                                                   // below. That reassignment does not alter the set
                                                   // already held by widgetCategoryInfo.
                                                   HashSet widgetForeignKeys = HashCombiner.putAndCreateSet(widgetCategoryColumns, "name", new TableInfo.Column("name", "TEXT", true, 0, null, 1), 0);
                                                   TableInfo widgetCategoryInfo = new TableInfo("ShowcaseWidgetCategory", widgetCategoryColumns, widgetForeignKeys, new HashSet(0));
                                                   TableInfo widgetCategoryFound = TableInfo.read(db, "ShowcaseWidgetCategory");
                                                   // On failure, ShowcaseWidget and UserWidget are not
                                                   // read.
                                                   if (!widgetCategoryInfo.equals(widgetCategoryFound)) {
                                                      return new RoomOpenHelper.ValidationResult(
                                                         false,
                                                         HashCombiner.buildMismatchMessage(
                                                            "ShowcaseWidgetCategory(com.dornenex.yanju.data.datas.ShowcaseWidgetCategoryData).\n Expected:\n", widgetCategoryInfo, "\n Found:\n", widgetCategoryFound
                                                         )
                                                      );
                                                   } else {
                                                      // ShowcaseWidget has 13 columns: 12 put directly and
                                                      // atPage added last.
                                                      HashMap widgetColumns = new HashMap(13);
                                                      widgetColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                      widgetColumns.put("widgetId", new TableInfo.Column("widgetId", "INTEGER", true, 0, null, 1));
                                                      widgetColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                                                      widgetColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                                                      widgetColumns.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                                                      widgetColumns.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, 1));
                                                      widgetColumns.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                                                      // isUnlock and lockedByAds are required INTEGER
                                                      // columns with no default, so every insert must
                                                      // supply both.
                                                      widgetColumns.put("isUnlock", new TableInfo.Column("isUnlock", "INTEGER", true, 0, null, 1));
                                                      widgetColumns.put("lockedByAds", new TableInfo.Column("lockedByAds", "INTEGER", true, 0, null, 1));
                                                      widgetColumns.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
                                                      // subCategoryId and subCategoryName are the only
                                                      // columns with a false not-null flag, matching their
                                                      // missing NOT NULL in the CREATE statement.
                                                      widgetColumns.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", false, 0, null, 1));
                                                      widgetColumns.put("subCategoryName", new TableInfo.Column("subCategoryName", "TEXT", false, 0, null, 1));
                                                      // atPage is required and has no default, completing
                                                      // the 13 columns.
                                                      widgetForeignKeys = HashCombiner.putAndCreateSet(widgetColumns, "atPage", new TableInfo.Column("atPage", "INTEGER", true, 0, null, 1), 0);
                                                      TableInfo widgetInfo = new TableInfo("ShowcaseWidget", widgetColumns, widgetForeignKeys, new HashSet(0));
                                                      TableInfo widgetFound = TableInfo.read(db, "ShowcaseWidget");
                                                      // A mismatch here stops validation before
                                                      // UserWidget.
                                                      if (!widgetInfo.equals(widgetFound)) {
                                                         return new RoomOpenHelper.ValidationResult(
                                                            false,
                                                            HashCombiner.buildMismatchMessage(
                                                               "ShowcaseWidget(com.dornenex.yanju.data.datas.ShowcaseWidgetData).\n Expected:\n", widgetInfo, "\n Found:\n", widgetFound
                                                            )
                                                         );
                                                      } else {
                                                         // UserWidget has 8 columns, among them config and
                                                         // appWidgetIds stored as required TEXT.
                                                         HashMap userWidgetColumns = new HashMap(8);
                                                         userWidgetColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                         userWidgetColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                                                         userWidgetColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                                                         userWidgetColumns.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                                                         userWidgetColumns.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, 1));
                                                         userWidgetColumns.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                                                         userWidgetColumns.put("config", new TableInfo.Column("config", "TEXT", true, 0, null, 1));
                                                         // appWidgetIds is the last column and, like every
                                                         // UserWidget column except id, is required TEXT or
                                                         // INTEGER with no default.
                                                         HashSet userWidgetForeignKeys = HashCombiner.putAndCreateSet(userWidgetColumns, "appWidgetIds", new TableInfo.Column("appWidgetIds", "TEXT", true, 0, null, 1), 0);
                                                         TableInfo userWidgetInfo = new TableInfo("UserWidget", userWidgetColumns, userWidgetForeignKeys, new HashSet(0));
                                                         TableInfo userWidgetFound = TableInfo.read(db, "UserWidget");
                                                         // UserWidget is the last table checked, so a
                                                         // mismatch here is the only failure left to report.
                                                         if (!userWidgetInfo.equals(userWidgetFound)) {
                                                            return new RoomOpenHelper.ValidationResult(
                                                               false, HashCombiner.buildMismatchMessage("UserWidget(com.dornenex.yanju.data.datas.UserWidgetData).\n Expected:\n", userWidgetInfo, "\n Found:\n", userWidgetFound)
                                                            );
                                                         } else {
                                                            // Reached only when all 18 comparisons matched. The
                                                            // message is null because there is no mismatch to
                                                            // report.
                                                            return new RoomOpenHelper.ValidationResult(true, null);
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
