/*
 * Supplies the SQL for one reusable Room statement, chosen by variant. The like or collect counter
 * of a HomeSearchDiscover row goes up or down by one, with the matching flag set to 1 or 0. Other
 * variants delete rows by search term, by discover id, by both, or all rows.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.dornenex.yanju.data.db.YanJuDatabase;

public final class HomeSearchDiscoverStatement extends SharedSQLiteStatement {

    public final int variant;

    public HomeSearchDiscoverStatement(YanJuDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "UPDATE HomeSearchDiscover SET likeNum = likeNum + 1, isLike = 1 WHERE discoverId = ?";
            case 1:
                return "UPDATE HomeSearchDiscover SET likeNum = likeNum - 1, isLike = 0 WHERE discoverId = ?";
            case 2:
                return "UPDATE HomeSearchDiscover SET collectNum = collectNum + 1, isCollect = 1 WHERE discoverId = ?";
            case 3:
                return "UPDATE HomeSearchDiscover SET collectNum = collectNum - 1, isCollect = 0 WHERE discoverId = ?";
            case 4:
                // Binds two parameters: the search value first and the discover id second.
                return "DELETE FROM HomeSearchDiscover WHERE search = ? AND discoverId = ?";
            case 5:
                return "DELETE FROM HomeSearchDiscover";
            case 6:
                return "DELETE FROM HomeSearchDiscover WHERE search = ?";
            default:
                // Any variant other than 0 to 6 deletes by discover id.
                return "DELETE FROM HomeSearchDiscover WHERE discoverId = ?";
        }
    }
}
