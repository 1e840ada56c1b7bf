package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Write statements of the HomeSearchSticker table: 0 deletes one result of a keyword (binds
 * search, picId), 1 deletes the results of a keyword (binds search), any other value every row.
 */
public final class SearchStickerStatement extends SharedSQLiteStatement {
    public final int variant;

    public SearchStickerStatement(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return "DELETE FROM HomeSearchSticker WHERE search = ? AND picId = ?";
            case 1:
                return "DELETE FROM HomeSearchSticker WHERE search = ?";
            default:
                return "DELETE FROM HomeSearchSticker";
        }
    }
}
