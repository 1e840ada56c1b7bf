/*
 * Supplies the concrete Room database: thirteen DAO objects created lazily and cached per
 * instance, the eighteen tables that the invalidation tracker watches and clearAllTables empties,
 * the open helper that opens the file through YanJuDatabaseDelegate, and the list of migrations.
 * Each DAO getter builds its object from this database on the first call and returns the same
 * object afterwards, guarded by the instance lock. Static helpers expose the inherited callback
 * list and let other code set the opened connection.
 */
package com.dornenex.yanju.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AvatarDaoProvider;
import unnamed.AvatarDaoWrapper;
import unnamed.DaoHolder;
import unnamed.DatabaseDaos;
import unnamed.HomeAvatarDao;
import unnamed.HomeBackgroundDao;
import unnamed.HomeSearchDiscoverDao;
import unnamed.HomeSearchStickerDao;
import unnamed.HomeStickerCategoryDao;
import unnamed.HomeStickerDao;
import unnamed.MessageDao;
import unnamed.ScheduledMigration;
import unnamed.WidgetDao;
import unnamed.YanJuDaoHolder;
import unnamed.YanJuDatabaseDelegate;

@SuppressWarnings({"unchecked", "deprecation"})
public final class YanJuDatabase_Impl extends YanJuDatabase {
  // Volatile, like the twelve DAO fields below, so that the unlocked read in each getter sees an
  // object that was fully built and published under the lock.
  public volatile AvatarDaoWrapper homeDiscoverDao;

  public volatile AvatarDaoProvider showcaseDao;

  public volatile DaoHolder homeDao;

  public volatile HomeStickerCategoryDao homeStickerCategoryDao;

  public volatile DatabaseDaos databaseDaos;

  public volatile HomeSearchDiscoverDao homeSearchDiscoverDao;

  public volatile HomeAvatarDao homeAvatarDao;

  public volatile HomeSearchStickerDao homeSearchStickerDao;

  public volatile HomeStickerDao homeStickerDao;

  public volatile HomeBackgroundDao homeBackgroundDao;

  public volatile YanJuDaoHolder yanJuDaoHolder;

  public volatile MessageDao messageDao;

  public volatile WidgetDao widgetDao;

  // Static accessors to the protected callback list and database fields.
  public static List callbacksOf(YanJuDatabase_Impl impl) {
    // Returns the inherited list itself, not a copy, so a caller's changes are seen by the
    // database.
    return impl.mCallbacks;
  }

  // Same list as callbacksOf; all nine callback accessors in this class return the one inherited
  // mCallbacks field.
  public static List getCallbacks(YanJuDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbackList(YanJuDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getRoomCallbacks(YanJuDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getDatabaseCallbacks(YanJuDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getRegisteredCallbacks(YanJuDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getAddedCallbacks(YanJuDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  // Only assigns the inherited connection field; starting invalidation tracking on that connection
  // is the separate internalInitInvalidationTracker call.
  public static void setOpenedDatabase(YanJuDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  // Lets the open-helper delegate start the invalidation tracker on the connection it opened.
  @Override
  public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }

  public static List getCurrentCallbacks(YanJuDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbackEntries(YanJuDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public final AvatarDaoWrapper getPlaceholderDao() {
    // Fast path without locking: once set, the field is never reassigned, so a non-null read can
    // be returned directly.
    if (homeDiscoverDao != null) {
      return homeDiscoverDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and entering the block; without this second check two instances could be
        // built.
        if(homeDiscoverDao == null) {
          homeDiscoverDao = new AvatarDaoWrapper(this);
        }
        return homeDiscoverDao;
      }
    }
  }

  @Override
  public final AvatarDaoProvider getShowcaseDao() {
    if (showcaseDao != null) {
      return showcaseDao;
    } else {
      synchronized(this) {
        if(showcaseDao == null) {
          showcaseDao = new AvatarDaoProvider(this);
        }
        return showcaseDao;
      }
    }
  }

  // The getters from here to getWidgetDao repeat the same locked lazy creation, each caching into
  // its own field, and none of them calls another.
  @Override
  public final DaoHolder getHomeDao() {
    if (homeDao != null) {
      return homeDao;
    } else {
      synchronized(this) {
        if(homeDao == null) {
          homeDao = new DaoHolder(this);
        }
        return homeDao;
      }
    }
  }

  @Override
  public final HomeAvatarDao getHomeAvatarDao() {
    if (homeAvatarDao != null) {
      return homeAvatarDao;
    } else {
      synchronized(this) {
        if(homeAvatarDao == null) {
          homeAvatarDao = new HomeAvatarDao(this);
        }
        return homeAvatarDao;
      }
    }
  }

  @Override
  public final HomeBackgroundDao getHomeBackgroundDao() {
    if (homeBackgroundDao != null) {
      return homeBackgroundDao;
    } else {
      synchronized(this) {
        if(homeBackgroundDao == null) {
          homeBackgroundDao = new HomeBackgroundDao(this);
        }
        return homeBackgroundDao;
      }
    }
  }

  @Override
  public final HomeSearchDiscoverDao getHomeSearchDiscoverDao() {
    if (homeSearchDiscoverDao != null) {
      return homeSearchDiscoverDao;
    } else {
      synchronized(this) {
        if(homeSearchDiscoverDao == null) {
          homeSearchDiscoverDao = new HomeSearchDiscoverDao(this);
        }
        return homeSearchDiscoverDao;
      }
    }
  }

  @Override
  public final HomeSearchStickerDao getHomeSearchStickerDao() {
    if (homeSearchStickerDao != null) {
      return homeSearchStickerDao;
    } else {
      synchronized(this) {
        if(homeSearchStickerDao == null) {
          homeSearchStickerDao = new HomeSearchStickerDao(this);
        }
        return homeSearchStickerDao;
      }
    }
  }

  @Override
  public final HomeStickerDao getHomeStickerDao() {
    if (homeStickerDao != null) {
      return homeStickerDao;
    } else {
      synchronized(this) {
        if(homeStickerDao == null) {
          homeStickerDao = new HomeStickerDao(this);
        }
        return homeStickerDao;
      }
    }
  }

  @Override
  public final HomeStickerCategoryDao getHomeStickerCategoryDao() {
    if (homeStickerCategoryDao != null) {
      return homeStickerCategoryDao;
    } else {
      synchronized(this) {
        if(homeStickerCategoryDao == null) {
          homeStickerCategoryDao = new HomeStickerCategoryDao(this);
        }
        return homeStickerCategoryDao;
      }
    }
  }

  @Override
  public final DatabaseDaos getDatabaseDaos() {
    if (databaseDaos != null) {
      return databaseDaos;
    } else {
      synchronized(this) {
        if(databaseDaos == null) {
          databaseDaos = new DatabaseDaos(this);
        }
        return databaseDaos;
      }
    }
  }

  @Override
  public final YanJuDaoHolder getYanJuDaoHolder() {
    if (yanJuDaoHolder != null) {
      return yanJuDaoHolder;
    } else {
      synchronized(this) {
        if(yanJuDaoHolder == null) {
          yanJuDaoHolder = new YanJuDaoHolder(this);
        }
        return yanJuDaoHolder;
      }
    }
  }

  @Override
  public final MessageDao getMessageDao() {
    if (messageDao != null) {
      return messageDao;
    } else {
      synchronized(this) {
        if(messageDao == null) {
          messageDao = new MessageDao(this);
        }
        return messageDao;
      }
    }
  }

  @Override
  public final WidgetDao getWidgetDao() {
    if (widgetDao != null) {
      return widgetDao;
    } else {
      synchronized(this) {
        if(widgetDao == null) {
          widgetDao = new WidgetDao(this);
        }
        return widgetDao;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // Room throws here when called on the main thread unless the configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    // The writable handle is taken once, so the deletes and the cleanup in the finally block use
    // the same connection.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eighteen deletes run in one transaction, so either every table is emptied or, if one
      // fails, none is.
      super.beginTransaction();
      // Rows are deleted rather than tables dropped, so the schema and its stored version stay in
      // place.
      _db.execSQL("DELETE FROM `HomeDiscover`");
      _db.execSQL("DELETE FROM `HomeAvatarCategory`");
      _db.execSQL("DELETE FROM `HomeAvatar`");
      _db.execSQL("DELETE FROM `HomeStickerCategory`");
      _db.execSQL("DELETE FROM `HomeSticker`");
      _db.execSQL("DELETE FROM `HomeWallpaperCategory`");
      _db.execSQL("DELETE FROM `HomeWallpaper`");
      _db.execSQL("DELETE FROM `HomeBackgroundCategory`");
      _db.execSQL("DELETE FROM `HomeBackground`");
      _db.execSQL("DELETE FROM `HomeSearchDiscover`");
      _db.execSQL("DELETE FROM `HomeSearchAvatar`");
      _db.execSQL("DELETE FROM `HomeSearchSticker`");
      _db.execSQL("DELETE FROM `HomeSearchWallpaper`");
      _db.execSQL("DELETE FROM `HomeSearchBackground`");
      _db.execSQL("DELETE FROM `ReceivedMessages`");
      _db.execSQL("DELETE FROM `ShowcaseWidgetCategory`");
      _db.execSQL("DELETE FROM `ShowcaseWidget`");
      _db.execSQL("DELETE FROM `UserWidget`");
      // Without this mark, endTransaction rolls back every delete above.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw, so the transaction is closed before checkpointing.
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main database file; the cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this step is skipped when an outer
      // transaction is still open on this connection, for example when clearAllTables was called
      // from inside one.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views exist, so both maps stay empty and are created with capacity
    // zero.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers hear only about changes to these eighteen names; a new entity table must be added
    // here and to clearAllTables to be tracked and cleared.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HomeDiscover","HomeAvatarCategory","HomeAvatar","HomeStickerCategory","HomeSticker","HomeWallpaperCategory","HomeWallpaper","HomeBackgroundCategory","HomeBackground","HomeSearchDiscover","HomeSearchAvatar","HomeSearchSticker","HomeSearchWallpaper","HomeSearchBackground","ReceivedMessages","ShowcaseWidgetCategory","ShowcaseWidget","UserWidget");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper drives the delegate's create, open and validation steps and applies
    // migrations when the stored version differs; the two strings are schema hashes it compares
    // with what the file records.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new YanJuDatabaseDelegate(this), "e4e0d3155dd807c46c7eef643ec961d6", "abf5c1d7573f213ddf424aab740f6df9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory from the configuration picks the SQLite implementation; this method only
    // supplies the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // A new fixed-size list of eleven migrations is built on each call; AddPicListMigration5To6
    // covers the step from version 5 to 6.
    return Arrays.asList(new ScheduledMigration(2),
        new ScheduledMigration(3),
        new ScheduledMigration(4),
        new ScheduledMigration(5),
        new AddPicListMigration5To6(),
        new ScheduledMigration(6),
        new ScheduledMigration(7),
        new ScheduledMigration(8),
        new ScheduledMigration(9),
        new ScheduledMigration(0),
        new ScheduledMigration(1));
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, so Room expects no AutoMigrationSpec instances for the migrations above.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each of the thirteen DAO classes maps to an empty list, so none of them needs a type
    // converter supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DaoHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AvatarDaoWrapper.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HomeStickerCategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DatabaseDaos.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AvatarDaoProvider.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HomeSearchDiscoverDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HomeAvatarDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HomeSearchStickerDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HomeStickerDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HomeBackgroundDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(YanJuDaoHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MessageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WidgetDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
