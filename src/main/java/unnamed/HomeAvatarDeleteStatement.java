/*
 * Room shared statement whose SQL is chosen by kind. Kind 0 deletes one avatar category by id and
 * 1 deletes all categories. Kind 2 deletes one avatar by category and picture id, 3 deletes all
 * avatars, and any other kind deletes the avatars of one category. Arguments bind to the ?
 * placeholders in order.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.dornenex.yanju.data.db.YanJuDatabase;

public final class HomeAvatarDeleteStatement extends SharedSQLiteStatement {

    public final int kind;

    public HomeAvatarDeleteStatement(YanJuDatabase yanJuDatabase, int kind) {
        super(yanJuDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch(kind) {
        case 0:
            return "DELETE FROM HomeAvatarCategory WHERE categoryId == ?";
        case 1:
            return "DELETE FROM HomeAvatarCategory";
        case 2:
            return "DELETE FROM HomeAvatar WHERE categoryId == ? AND picId = ?";
        case 3:
            return "DELETE FROM HomeAvatar";
        default:
            return "DELETE FROM HomeAvatar WHERE categoryId = ?";
        }
    }
}
