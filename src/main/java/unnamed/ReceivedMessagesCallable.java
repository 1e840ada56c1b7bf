/*
 * Runs a Room query against the DAO's database when called and converts the cursor, with queryType
 * choosing the shape: 0 returns a list of ReceivedMessagesData, and any other value returns one
 * Integer or null. The two shapes differ in when the query is released: type 0 keeps it across
 * calls and releases it in finalize, while the other type releases it at the end of each call, so
 * such an instance must not be called again.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dornenex.yanju.data.datas.ReceivedMessagesData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReceivedMessagesCallable implements Callable {

    public final int queryType;

    public final YanJuDaoHolder dao;

    public final RoomSQLiteQuery query;

    public ReceivedMessagesCallable(YanJuDaoHolder dao, RoomSQLiteQuery query, int queryType) {
        super();
        this.queryType = queryType;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.queryType) {
            case 0: {
                Cursor _cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // Column indexes are resolved by name once, before the loop; a missing column
                    // throws before any row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvatar");
                    int _cursorIndexOfUserNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "userNickname");
                    int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
                    int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // getCount sizes the list up front; an empty result returns an empty list, not
                    // null.
                    List<ReceivedMessagesData> _result = new ArrayList<ReceivedMessagesData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpUserAvatar;
                        // Text columns keep SQL NULL as Java null instead of calling getString on
                        // it.
                        if (_cursor.isNull(_cursorIndexOfUserAvatar))
                            _tmpUserAvatar = null;
                        else
                            _tmpUserAvatar = _cursor.getString(_cursorIndexOfUserAvatar);
                        String _tmpUserNickname;
                        if (_cursor.isNull(_cursorIndexOfUserNickname))
                            _tmpUserNickname = null;
                        else
                            _tmpUserNickname = _cursor.getString(_cursorIndexOfUserNickname);
                        String _tmpTs;
                        if (_cursor.isNull(_cursorIndexOfTs))
                            _tmpTs = null;
                        else
                            _tmpTs = _cursor.getString(_cursorIndexOfTs);
                        String _tmpThumb;
                        if (_cursor.isNull(_cursorIndexOfThumb))
                            _tmpThumb = null;
                        else
                            _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                        ReceivedMessagesData _item = new ReceivedMessagesData(_tmpId, _tmpUserAvatar, _tmpUserNickname, _tmpTs, _tmpThumb);
                        // type is not a constructor argument; it is applied afterwards through
                        // setSortOrder.
                        int _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item.setSortOrder(_tmpType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query stays usable for later calls.
                    _cursor.close();
                }
            }
            default: {
                Cursor _cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    Integer _result;
                    // Reads column 0 of the first row; no row and a NULL value both give null,
                    // while a stored 3 gives Integer 3.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        int _tmp = _cursor.getInt(0);
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    this.query.release();
                }
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.queryType) {
            case 0:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
