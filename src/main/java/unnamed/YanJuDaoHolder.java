/*
 * Bundles a Room database with two DAO objects created from it. Each DAO gets this holder, the
 * database and a code, 6 or 2.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.dornenex.yanju.data.db.YanJuDatabase;

public final class YanJuDaoHolder {
    public final RoomDatabase database;
    public final EntityDao entityDao;
    public final QueryDao queryDao;

    public YanJuDaoHolder(YanJuDatabase database) {
        this.database = database;
        this.entityDao = new EntityDao(this, database, 6);
        this.queryDao = new QueryDao(this, database, 2);
    }
}
