/*
 * Runs one Room query against the DAO's database and turns the cursor into a result chosen by
 * queryType. Type 0 gives a list of HomeAvatarCategoryData read by column position. Type 2 gives a
 * list of HomeAvatarData read by column name. Type 1 and every other value give the first column
 * of the first row as an Integer, or null. The Integer paths release the query as soon as they
 * have read it. The list paths close only the cursor and leave the query's release to finalize.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dornenex.yanju.data.datas.HomeAvatarCategoryData;
import com.dornenex.yanju.data.datas.HomeAvatarData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class HomeAvatarQueryCallable implements Callable
{
    /**
     * Picks both the reader that call runs and whether finalize releases the query.
     */
    public final int queryType;
    public final AvatarDaoWrapper dao;
    public final RoomSQLiteQuery query;

    /**
     * Both switch branches do the same work. In either one, the cursor is closed and then the
     * query released in finally, so the query must not be run again after this returns.
     */
    public final Integer queryFirstInt()
    {
        int queryType = this.queryType;
        RoomSQLiteQuery query = this.query;
        AvatarDaoWrapper dao = this.dao;
        switch (queryType)
        {
            case 1:
                {
                    Integer n = null;
                    // false asks DBUtil not to copy the cursor, and the null means no cancellation
                    // signal.
                    final Cursor query2 = DBUtil.query(dao.database, query, false, null);
                    try
                    {
                        // An empty result makes moveToFirst return false, so no row gives null. A
                        // NULL first cell also gives null rather than a number.
                        if (query2.moveToFirst() && !query2.isNull(0))
                        {
                            final int int1 = query2.getInt(0);
                            n = int1;
                        }
                        return n;
                    }
                    finally
                    {
                        query2.close();
                        query.release();
                    }
                }
            default:
                {
                    final Cursor query3 = DBUtil.query(dao.database, query, false, null);
                    try
                    {
                        Integer n2 = null;
                        if (query3.moveToFirst() && !query3.isNull(0))
                        {
                            final int int2 = query3.getInt(0);
                            n2 = int2;
                        }
                        return n2;
                    }
                    finally
                    {
                        query3.close();
                        query.release();
                    }
                }
        }
    }

    /**
     * Reads every row into a list sized up front to the cursor's row count. Type 0 reads columns
     * by position, and any other type resolves columns by name first. Only the cursor is closed
     * here; the query stays held for finalize to release.
     */
    public final ArrayList queryList()
    {

        int queryType = this.queryType;
        RoomSQLiteQuery query = this.query;
        AvatarDaoWrapper dao = this.dao;
        switch (queryType)
        {
            case 0:
                {
                    final Cursor query2 = DBUtil.query((RoomDatabase) dao.database, query, false, (CancellationSignal)null);
                    try
                    {
                        final ArrayList<HomeAvatarCategoryData> list = new ArrayList<HomeAvatarCategoryData>(query2.getCount());
                        while (query2.moveToNext())
                        {
                            // The first four columns are read in a fixed order, two longs and then
                            // two nullable strings, so the query must select them in exactly that
                            // order.
                            final long long1 = query2.getLong(0);
                            final long long2 = query2.getLong(1);
                            String string;
                            // An explicit NULL check keeps a SQL NULL as a Java null instead of
                            // leaving the result to getString.
                            if (query2.isNull(2))
                            {
                                string = null;
                            }
                            else
                            {
                                string = query2.getString(2);
                            }
                            String string2;
                            if (query2.isNull(3))
                            {
                                string2 = null;
                            }
                            else
                            {
                                string2 = query2.getString(3);
                            }
                            final HomeAvatarCategoryData e = new HomeAvatarCategoryData(long1, long2, string, string2);
                            list.add(e);
                        }
                        return (ArrayList) list;
                    }
                    finally
                    {
                        query2.close();
                    }
                }
            default:
                {
                    final Cursor query3 = DBUtil.query((RoomDatabase)dao.database, query, false, (CancellationSignal)null);
                    try
                    {
                        // Every named column is resolved before any row is read. A missing column
                        // throws at once, so a schema mismatch never yields a partial list.
                        final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query3, "id");
                        final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query3, "picId");
                        final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query3, "thumb");
                        final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query3, "preview");
                        final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query3, "image");
                        final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query3, "origin");
                        final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query3, "classify");
                        final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query3, "userAvatar");
                        final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query3, "userNickname");
                        final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query3, "categoryId");
                        final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query3, "categoryName");
                        final ArrayList<HomeAvatarData> list2 = new ArrayList<HomeAvatarData>(query3.getCount());
                        while (query3.moveToNext())
                        {
                            final long long3 = query3.getLong(columnIndexOrThrow);
                            final long long4 = query3.getLong(columnIndexOrThrow2);
                            String string3;
                            if (query3.isNull(columnIndexOrThrow3))
                            {
                                string3 = null;
                            }
                            else
                            {
                                string3 = query3.getString(columnIndexOrThrow3);
                            }
                            String string4;
                            if (query3.isNull(columnIndexOrThrow4))
                            {
                                string4 = null;
                            }
                            else
                            {
                                string4 = query3.getString(columnIndexOrThrow4);
                            }
                            String string5;
                            if (query3.isNull(columnIndexOrThrow5))
                            {
                                string5 = null;
                            }
                            else
                            {
                                string5 = query3.getString(columnIndexOrThrow5);
                            }
                            String string6;
                            if (query3.isNull(columnIndexOrThrow6))
                            {
                                string6 = null;
                            }
                            else
                            {
                                string6 = query3.getString(columnIndexOrThrow6);
                            }
                            String string7;
                            if (query3.isNull(columnIndexOrThrow7))
                            {
                                string7 = null;
                            }
                            else
                            {
                                string7 = query3.getString(columnIndexOrThrow7);
                            }
                            String string8;
                            if (query3.isNull(columnIndexOrThrow8))
                            {
                                string8 = null;
                            }
                            else
                            {
                                string8 = query3.getString(columnIndexOrThrow8);
                            }
                            String string9;
                            if (query3.isNull(columnIndexOrThrow9))
                            {
                                string9 = null;
                            }
                            else
                            {
                                string9 = query3.getString(columnIndexOrThrow9);
                            }
                            // Nine column values fill the constructor. Then the categoryId
                            // column's long goes to setLastUsedTime, and the categoryName column's
                            // value, null if NULL, goes to setLocalPath.
                            final HomeAvatarData f = new HomeAvatarData(long3, long4, string3, string4, string5, string6, string7, string8, string9);
                            f.setLastUsedTime(query3.getLong(columnIndexOrThrow10));
                            String string10;
                            if (query3.isNull(columnIndexOrThrow11))
                            {
                                string10 = null;
                            }
                            else
                            {
                                string10 = query3.getString(columnIndexOrThrow11);
                            }
                            f.setLocalPath(string10);
                            list2.add(f);
                        }
                        return (ArrayList) list2;
                    }
                    finally
                    {
                        query3.close();
                    }
                }
        }
    }

    /**
     * queryType 0 and 2 return an ArrayList; 1 and every other value, negatives included, return
     * an Integer or null. For example, queryType 3 goes to queryFirstInt, whose default branch
     * does the same read as type 1.
     */
    @Override
    public final Object call() {
        final int queryType = this.queryType;
        switch (queryType) {
            case 0: {
                return this.queryList();
            }
            case 1: {
                return this.queryFirstInt();
            }
            case 2: {
                return this.queryList();
            }
            default: {
                return this.queryFirstInt();
            }
        }
    }

    /**
     * Releases the query only for the list types 0 and 2, because their reader does not release
     * it. For other types, queryFirstInt has already released the query, so only the superclass
     * finalize runs. Types 0 and 2 do not call super.finalize.
     */
    @Override
    public final void finalize() throws Throwable {
        final int queryType = this.queryType;
        final RoomSQLiteQuery query = this.query;
        switch (queryType) {
            case 0: {
                query.release();
                break;
            }
            case 2: {
                query.release();
                break;
            }
            default: {
                super.finalize();
                break;
            }
        }
    }

    /**
     * No arguments are bound here, so any placeholders in the query must be bound before call
     * runs.
     */
    public HomeAvatarQueryCallable(final AvatarDaoWrapper dao, final RoomSQLiteQuery query, final int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.query = query;
    }
}
