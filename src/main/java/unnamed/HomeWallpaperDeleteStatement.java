/*
 * Room shared statement whose type selects one of five DELETE queries on the wallpaper-category
 * and wallpaper tables.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.dornenex.yanju.data.db.YanJuDatabase;

public final class HomeWallpaperDeleteStatement extends SharedSQLiteStatement {
    public final int type;

    public HomeWallpaperDeleteStatement(YanJuDatabase yanJuDatabase, int i) {
        super(yanJuDatabase);
        this.type = i;
    }

    @Override
    public final String createQuery() {
        // Type 0 binds categoryId, type 2 binds categoryId then picId, and any other value outside
        // 0 to 3 binds categoryId. Types 1 and 3 clear a whole table.
        switch (this.type) {
            case 0:
                return "DELETE FROM HomeWallpaperCategory WHERE categoryId == ?";
            case 1:
                return "DELETE FROM HomeWallpaperCategory";
            case 2:
                return "DELETE FROM HomeWallpaper WHERE categoryId == ? AND picId = ?";
            case 3:
                return "DELETE FROM HomeWallpaper";
            default:
                return "DELETE FROM HomeWallpaper WHERE categoryId = ?";
        }
    }
}
