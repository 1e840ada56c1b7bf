package unnamed;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

/**
 * The category query of a paged home tab, run by the callable of the DAO it reads: the sticker
 * categories (HomeStickerQuery) or the avatar categories (HomeAvatarQueryCallable). The kind is
 * passed on unchanged; the wrapped callable releases the query.
 */
public final class DaoQueryCallable implements Callable<Object> {
    private final Callable<?> delegate;

    public DaoQueryCallable(HomeStickerCategoryDao dao, RoomSQLiteQuery query, int kind) {
        this.delegate = new HomeStickerQuery(dao, query, kind);
    }

    public DaoQueryCallable(AvatarDaoWrapper dao, RoomSQLiteQuery query, int kind) {
        this.delegate = new HomeAvatarQueryCallable(dao, query, kind);
    }

    @Override
    public Object call() throws Exception {
        return delegate.call();
    }
}
