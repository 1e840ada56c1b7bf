package unnamed;

import androidx.room.RoomDatabase;

import com.dornenex.yanju.data.db.YanJuDatabase;

/**
 * Creates the Room entity adapters and statements once, all bound to the same database.
 */
public final class DatabaseDaos {
    public final EntityAdapter primaryAdapter;
    public final EntityAdapter secondaryAdapter;
    public final HomeWallpaperDeleteStatement queryAdapterOne;
    public final HomeWallpaperDeleteStatement queryAdapterTwo;
    public final HomeWallpaperDeleteStatement queryAdapterThree;
    public final HomeWallpaperDeleteStatement queryAdapterFour;

    public final RoomDatabase database;
    public final LockHolder lock = new LockHolder(0);

    public DatabaseDaos(YanJuDatabase yanJuDatabase) {
        this.database = yanJuDatabase;
        // The integer argument tells the variants of each adapter and statement type apart.
        this.primaryAdapter = new EntityAdapter(this, yanJuDatabase, 0);
        this.secondaryAdapter = new EntityAdapter(this, yanJuDatabase, 1);
        this.queryAdapterOne = new HomeWallpaperDeleteStatement(yanJuDatabase, 0);
        this.queryAdapterTwo = new HomeWallpaperDeleteStatement(yanJuDatabase, 1);
        this.queryAdapterThree = new HomeWallpaperDeleteStatement(yanJuDatabase, 2);
        this.queryAdapterFour = new HomeWallpaperDeleteStatement(yanJuDatabase, 3);
        new HomeWallpaperDeleteStatement(yanJuDatabase, 4);
    }
}
