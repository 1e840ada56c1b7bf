/*
 * Supplies one DAO from a YanJuDatabase each time invoke runs, with the index fixed at
 * construction choosing which getter is called. Nothing is cached here, so the database getter
 * runs again on every invoke. The index is not range-checked.
 */
package unnamed;


import kotlin.jvm.internal.Lambda;
import com.dornenex.yanju.data.db.YanJuDatabase;

import kotlin.jvm.functions.Function0;

public final class DatabaseDaoProvider extends Lambda implements Function0{
    public final int index;
    public final YanJuDatabase database;

    /**
     * The constructor takes the database first and the index second, so callers must pass
     * arguments in that order.
     */
    public DatabaseDaoProvider(YanJuDatabase db,int p){
       super(0);
       this.index = p;
       this.database = db;
    }

    @Override
    public final Object invoke(){
        // The index is final, so repeated invokes on one instance always reach the same getter.
        int p0 = this.index;
        YanJuDatabase db = database;
        // Indices 3, 6 and 11 all go through getDaoForIndex. Any index above 13, or any negative
        // index, falls through to getWidgetDao().
        switch(p0){
            case 0:
                return db.getPlaceholderDao();
            case 1:
                return db.getShowcaseDao();
            case 2:
                return db.getHomeDao();
            case 3:
                return getDaoForIndex();
            case 4:
                return db.getHomeStickerCategoryDao();
            case 5:
                return db.getDatabaseDaos();
            case 6:
                return getDaoForIndex();
            case 7:
                return db.getHomeAvatarDao();
            case 8:
                return db.getHomeSearchStickerDao();
            case 9:
                return db.getHomeStickerDao();
            case 10:
                return db.getHomeBackgroundDao();
            case 11:
                return getDaoForIndex();
            case 12:
                return db.getYanJuDaoHolder();
            case 13:
                return db.getMessageDao();
            default:
                return db.getWidgetDao();
        }
    }

    /**
     * Returns getHomeSearchDiscoverDao() for every index. The three cases in invoke that route
     * here therefore all receive the same DAO, whichever of 3, 6 or 11 was chosen.
     */
    public final HomeSearchDiscoverDao getDaoForIndex(){
        int p0 = this.index;
        YanJuDatabase db = database;
        switch(p0){
            case 3:
                return db.getHomeSearchDiscoverDao();
            case 6:
                return db.getHomeSearchDiscoverDao();
            default:
                return db.getHomeSearchDiscoverDao();
        }
    }
}
