/*
 * Binds one HomeSearchDiscoverData to the twelve placeholders of an INSERT OR REPLACE statement,
 * in createQuery's column order. Text columns go through EntityInsertAdapter.bindText. picList is
 * first serialized by EntityInsertAdapter.PIC_LIST_ADAPTER. Counts and flags are bound as longs.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornenex.yanju.data.datas.HomeSearchDiscoverData;

/**
 * INSERT OR REPLACE of HomeSearchDiscover rows; picList is stored as JSON, search is the keyword
 * the row was found with.
 */
public final class HomeSearchDiscoverInsertAdapter extends EntityInsertionAdapter {
    public final HomeSearchDiscoverDao dao;
    public final int kind;

    public HomeSearchDiscoverInsertAdapter(HomeSearchDiscoverDao dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so if id is an INTEGER PRIMARY KEY, SQLite
        // assigns a new key. Any other id, for example 5, replaces the existing row with key 5.
        return "INSERT OR REPLACE INTO `HomeSearchDiscover` (`id`,`discoverId`,`userAvatar`,`userNickname`,`likeNum`,`isLike`,`collectNum`,`isCollect`,`resType`,`packageId`,`picList`,`search`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        HomeSearchDiscoverData data = (HomeSearchDiscoverData) entity;
        stmt.bindLong(1, data.getId());
        stmt.bindLong(2, data.getDiscoverId());
        EntityInsertAdapter.bindText(stmt, 3, data.getUserAvatar());
        EntityInsertAdapter.bindText(stmt, 4, data.getUserNickname());
        stmt.bindLong(5, data.getLikeNum());
        // isLike returns a numeric flag, so it is bound with bindLong the same way as isCollect.
        stmt.bindLong(6, data.isLike());
        stmt.bindLong(7, data.getCollectNum());
        stmt.bindLong(8, data.isCollect());
        stmt.bindLong(9, data.getResType());
        stmt.bindLong(10, data.getPackageId());
        // The whole list is stored as one JSON text column and is serialized again on every
        // insert.
        EntityInsertAdapter.bindText(stmt, 11, EntityInsertAdapter.PIC_LIST_ADAPTER.toJson(data.getPicList()));
        EntityInsertAdapter.bindText(stmt, 12, data.getQuery());
    }
}
