package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.dornenex.yanju.data.db.YanJuDatabase;

/**
 * Room access to the HomeDiscover table: the insert adapter, the picList converter and one
 * statement per write. The *IdStatement fields bind a single id.
 */
public final class DaoHolder {
    public final RoomDatabase database;
    public final DiscoverPicProvider typeConverters;
    public final EntityInsertAdapter insertAdapter;
    /** likeNum + 1, isLike = 1 for a discoverId. */
    public final SharedSQLiteStatement firstIdStatement;
    /** likeNum - 1, isLike = 0 for a discoverId. */
    public final SharedSQLiteStatement secondIdStatement;
    /** collectNum + 1, isCollect = 1 for a discoverId. */
    public final SharedSQLiteStatement thirdIdStatement;
    /** collectNum - 1, isCollect = 0 for a discoverId. */
    public final SharedSQLiteStatement fourthIdStatement;
    /** Deletes the rows of a categoryId. */
    public final SharedSQLiteStatement fifthIdStatement;
    /** Deletes the rows of a discoverId. */
    public final SharedSQLiteStatement sixthIdStatement;
    /** Deletes one discoverId of one categoryId (binds categoryId, discoverId). */
    public final SharedSQLiteStatement deleteInCategoryStatement;
    /** Deletes every row. */
    public final SharedSQLiteStatement clearStatement;

    public DaoHolder(YanJuDatabase database) {
        this.database = database;
        this.typeConverters = new DiscoverPicProvider();
        this.insertAdapter = new EntityInsertAdapter(this, database, 0);
        this.firstIdStatement = new HomeDiscoverStatement(database, 0);
        this.secondIdStatement = new HomeDiscoverStatement(database, 1);
        this.thirdIdStatement = new HomeDiscoverStatement(database, 2);
        this.fourthIdStatement = new HomeDiscoverStatement(database, 3);
        this.deleteInCategoryStatement = new HomeDiscoverStatement(database, 4);
        this.clearStatement = new HomeDiscoverStatement(database, 5);
        this.fifthIdStatement = new HomeDiscoverStatement(database, 6);
        this.sixthIdStatement = new HomeDiscoverStatement(database, 7);
    }
}
