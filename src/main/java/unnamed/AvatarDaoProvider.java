/*
 * Builds, in one pass, the Room insert adapters and SQL statement objects used for avatar data on
 * a single YanJuDatabase. Each one is an AvatarInsertAdapter or AvatarSqlStatement, picked by an
 * integer kind passed to its constructor. All are created eagerly in the constructor, and the
 * fields are final, so they are shared for the life of this provider.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.dornenex.yanju.data.db.YanJuDatabase;

public final class AvatarDaoProvider
{
    public final AvatarInsertAdapter primaryInsert;
    public final AvatarInsertAdapter secondaryInsert;
    public final AvatarSqlStatement updateAvatar;
    public final AvatarSqlStatement updateCategory;
    public final AvatarSqlStatement deleteAvatar;
    public final AvatarSqlStatement deleteCategory;
    public final RoomDatabase database;

    public AvatarDaoProvider(final YanJuDatabase database) {
        this.database = database;
        primaryInsert = new AvatarInsertAdapter((RoomDatabase)database, 0);
        secondaryInsert = new AvatarInsertAdapter((RoomDatabase)database, 1);
        updateAvatar = new AvatarSqlStatement((RoomDatabase)database, 0);
        updateCategory = new AvatarSqlStatement((RoomDatabase)database, 1);
        deleteAvatar = new AvatarSqlStatement((RoomDatabase)database, 2);
        deleteCategory = new AvatarSqlStatement((RoomDatabase)database, 3);
        new AvatarSqlStatement((RoomDatabase)database, 4);
    }
}
