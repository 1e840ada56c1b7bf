/*
 * Gathers, for one Room database, an insert adapter, eight indexed HomeDiscoverStatement instances
 * and a DiscoverPicProvider. All of them are created once in the constructor and exposed as final
 * fields that share the same database.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.dornenex.yanju.data.db.YanJuDatabase;

public final class FlowCollector {

    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final HomeDiscoverStatement recordAdapter;
    public final HomeDiscoverStatement historyAdapter;
    public final HomeDiscoverStatement bookmarkAdapter;
    public final HomeDiscoverStatement settingAdapter;
    public final HomeDiscoverStatement tagAdapter;
    public final HomeDiscoverStatement pageAdapter;
    public final HomeDiscoverStatement cacheAdapter;
    public final HomeDiscoverStatement favoriteAdapter;
    public final DiscoverPicProvider typeConverters;

    public FlowCollector(YanJuDatabase database) {
        // typeConverters is assigned first, so it is already set when this is handed to
        // EntityInsertAdapter below.
        this.typeConverters = new DiscoverPicProvider();
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 0);
        // All eight statements get the same database; the index 0 to 7 is the only argument that
        // differs between them, so each field name goes with its index.
        this.recordAdapter = new HomeDiscoverStatement(database, 0);
        this.historyAdapter = new HomeDiscoverStatement(database, 1);
        this.bookmarkAdapter = new HomeDiscoverStatement(database, 2);
        this.settingAdapter = new HomeDiscoverStatement(database, 3);
        this.tagAdapter = new HomeDiscoverStatement(database, 4);
        this.pageAdapter = new HomeDiscoverStatement(database, 5);
        this.cacheAdapter = new HomeDiscoverStatement(database, 6);
        this.favoriteAdapter = new HomeDiscoverStatement(database, 7);
    }

}
