package com.dornenex.yanju.data.db;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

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
import unnamed.WidgetDao;
import unnamed.YanJuDaoHolder;

/**
 * The app's Room database (schema version 12). Room.databaseBuilder(context, YanJuDatabase.class,
 * name) loads the hand-written {@link YanJuDatabase_Impl}; each accessor hands out one DAO per
 * database instance.
 */
public abstract class YanJuDatabase extends RoomDatabase {
    public static final String NAME = "yanju.db";

    /** HomeAvatarCategory and HomeAvatar rows. */
    public abstract AvatarDaoWrapper getPlaceholderDao();

    /** HomeBackgroundCategory and HomeBackground rows. */
    public abstract AvatarDaoProvider getShowcaseDao();

    /** HomeDiscover rows (likes, favourites, deletes of the discover feed). */
    public abstract DaoHolder getHomeDao();

    public abstract HomeAvatarDao getHomeAvatarDao();

    public abstract HomeBackgroundDao getHomeBackgroundDao();

    public abstract HomeSearchDiscoverDao getHomeSearchDiscoverDao();

    public abstract HomeSearchStickerDao getHomeSearchStickerDao();

    public abstract HomeStickerDao getHomeStickerDao();

    public abstract HomeStickerCategoryDao getHomeStickerCategoryDao();

    public abstract DatabaseDaos getDatabaseDaos();

    public abstract YanJuDaoHolder getYanJuDaoHolder();

    /** ShowcaseWidgetCategory and ShowcaseWidget rows. */
    public abstract MessageDao getMessageDao();

    public abstract WidgetDao getWidgetDao();

    /**
     * Spec of the 5 to 6 step, which rebuilds HomeWallpaperCategory with its new picList column.
     * Nothing is left to do once the table is rebuilt.
     */
    public static class Migration5To6 implements AutoMigrationSpec {
        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
        }
    }
}
