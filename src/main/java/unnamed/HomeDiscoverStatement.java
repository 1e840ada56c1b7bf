/*
 * Supplies the SQL for a reusable Room statement against the HomeDiscover table, chosen by the
 * integer given at construction. Cases 0 to 3 set or clear the like and collect flags while moving
 * the matching counter by one; the remaining cases delete rows.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.dornenex.yanju.data.db.YanJuDatabase;

public final class HomeDiscoverStatement extends SharedSQLiteStatement {
    public final int queryType;

    public HomeDiscoverStatement(YanJuDatabase database, int i) {
        super(database);
        this.queryType = i;
    }

    @Override
    public final String createQuery() {
        // Any value outside 0 to 6, such as 7 or -1, falls to the default branch, which deletes by
        // discoverId alone.
        switch (this.queryType) {
            case 0:
                return "UPDATE HomeDiscover SET likeNum = likeNum + 1, isLike = 1 WHERE discoverId = ?";
            case 1:
                return "UPDATE HomeDiscover SET likeNum = likeNum - 1, isLike = 0 WHERE discoverId = ?";
            case 2:
                return "UPDATE HomeDiscover SET collectNum = collectNum + 1, isCollect = 1 WHERE discoverId = ?";
            case 3:
                return "UPDATE HomeDiscover SET collectNum = collectNum - 1, isCollect = 0 WHERE discoverId = ?";
            case 4:
                // This statement binds two parameters: the category id first, then the discover
                // id.
                return "DELETE FROM HomeDiscover WHERE categoryId == ? AND discoverId = ?";
            case 5:
                return "DELETE FROM HomeDiscover";
            case 6:
                return "DELETE FROM HomeDiscover WHERE categoryId = ?";
            default:
                return "DELETE FROM HomeDiscover WHERE discoverId = ?";
        }
    }
}
