/*
 * Creates the two insert adapters and five delete statements for the avatar tables, and keeps them
 * as final fields with the database they all share. Each one is built in the constructor, so all
 * of them exist once it returns.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.dornenex.yanju.data.db.YanJuDatabase;

/**
 * Room access to the HomeAvatarCategory and HomeAvatar tables.
 */
public final class AvatarDaoWrapper {
    public final RoomDatabase database;
    public final HomeAvatarInsertAdapter categoryInsertAdapter;
    public final HomeAvatarInsertAdapter avatarInsertAdapter;
    /** Binds categoryId. */
    public final HomeAvatarDeleteStatement deleteCategoryStatement;
    public final HomeAvatarDeleteStatement clearCategoriesStatement;
    /** Binds categoryId, picId. */
    public final HomeAvatarDeleteStatement deleteAvatarStatement;
    public final HomeAvatarDeleteStatement clearAvatarsStatement;
    /** Binds categoryId. */
    public final HomeAvatarDeleteStatement deleteCategoryAvatarsStatement;

    /**
     * All five statements share one class and both adapters share another, so only the kind number
     * tells them apart. That is 0 and 1 for the adapters and 0 to 4 for the statements, and these
     * numbers must stay paired with the fields as written.
     */
    public AvatarDaoWrapper(YanJuDatabase database) {
        this.database = database;
        this.categoryInsertAdapter = new HomeAvatarInsertAdapter(database, 0);
        this.avatarInsertAdapter = new HomeAvatarInsertAdapter(database, 1);
        this.deleteCategoryStatement = new HomeAvatarDeleteStatement(database, 0);
        this.clearCategoriesStatement = new HomeAvatarDeleteStatement(database, 1);
        this.deleteAvatarStatement = new HomeAvatarDeleteStatement(database, 2);
        this.clearAvatarsStatement = new HomeAvatarDeleteStatement(database, 3);
        this.deleteCategoryAvatarsStatement = new HomeAvatarDeleteStatement(database, 4);
    }
}
