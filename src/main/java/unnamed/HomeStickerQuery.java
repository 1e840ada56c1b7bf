/*
 * Runs one Room query against the owning DAO's database and maps its cursor to a result, with kind
 * choosing the mapping. call sends kinds 0 and 2 to queryStickerList and every other kind to
 * queryInteger. Kind 0 builds HomeStickerCategoryData rows from fixed column positions and decodes
 * each item list through the DAO. Kind 2 builds HomeStickerData rows from named columns. The
 * integer path releases the query as soon as its cursor closes. The list paths leave the query
 * unreleased until finalize.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dornenex.yanju.data.datas.HomeStickerCategoryData;
import com.dornenex.yanju.data.datas.HomeStickerData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HomeStickerQuery implements Callable
{
    /**
     * Decides both the routing in call and which branch each query method takes.
     */
    public final int kind;

    public final RoomSQLiteQuery query;

    public final HomeStickerCategoryDao owner;

    /**
     * Returns the first column of the first row as an Integer. Both branches read it the same way.
     */
    public final Integer queryInteger()
    {
        Cursor cursor;
        Integer integer;
        switch (kind) {
            case 1:
                cursor = DBUtil.query(owner.database, query, false, null);
                try {
                    // moveToFirst is false on an empty result, so no rows gives null rather than
                    // 0. A SQL NULL in the first row gives null as well.
                    if(cursor.moveToFirst() && !cursor.isNull(0)) {
                        integer = cursor.getInt(0);
                    }  else
                    {
                        integer = null;
                    }
                } finally {
                    cursor.close();
                    // Release comes after close inside finally, so the query is released even when
                    // reading throws.
                    query.release();
                }
                break;
            default:
                cursor = DBUtil.query(owner.database, query, false, null);
                try {
                    if(cursor.moveToFirst() && !cursor.isNull(0)) {
                        integer = cursor.getInt(0);
                    }  else
                    {
                        integer = null;
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                break;
        }
        return integer;
    }

    public final ArrayList queryStickerList() {
        Cursor cursor;
        ArrayList arraylist;
        switch (kind) {
            case 0: {
                cursor = DBUtil.query(owner.database, query, false, null);
                try {
                    List items = null;
                    // The list is presized to the row count. The cursor starts before the first
                    // row, so moveToNext visits every row.
                    arraylist = new ArrayList<HomeStickerCategoryData>(cursor.getCount());
                    while(cursor.moveToNext()) {
                        // Columns are read by position: 0 is id, 1 is position, 2 is name and 3 is
                        // the item-list JSON. The query's select order must match this.
                        long id = cursor.getLong(0);
                        long position = cursor.getLong(1);
                        String name;
                        String itemsJson = null;
                        if(cursor.isNull(2))  {
                            name = null;
                        } else {
                            name = cursor.getString(2);
                        }
                        if(!cursor.isNull(3)) {
                            itemsJson = cursor.getString(3);
                        }
                        // A null JSON column is still passed to decodePreviewList. A null result
                        // from it becomes EmptyList, so each category gets a non-null item list.
                        items = owner.decodePreviewList(itemsJson);
                        if(items == null) {
                            items = EmptyList.INSTANCE;
                        }
                        arraylist.add(new HomeStickerCategoryData(id, position, name, items));
                    }
                } finally {
                    // Unlike queryInteger, this branch does not release the query; finalize does
                    // that for kinds 0 and 2.
                    cursor.close();
                }

                break;
            }
            default: {
                cursor = DBUtil.query(owner.database, query, false, null);
                try {
                    // Columns are found by name, so their order in the query does not matter. A
                    // missing column throws before any row is read.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int picIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "picId");
                    int thumbColumn = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
                    int previewColumn = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                    int imageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int originColumn = CursorUtil.getColumnIndexOrThrow(cursor, "origin");
                    int classifyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "classify");
                    int userAvatarColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userAvatar");
                    int userNicknameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userNickname");
                    int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    arraylist = new ArrayList<HomeStickerData>(cursor.getCount());
                    while(cursor.moveToNext()) {
                        // Unlike the text columns below, id and picId are read without a NULL
                        // check.
                        long id = cursor.getLong(idColumn);
                        long picId = cursor.getLong(picIdColumn);
                        String thumb;
                        String preview;
                        String image;
                        String origin;
                        String classify;
                        String userAvatar;
                        String userNickname = null;
                        if(cursor.isNull(thumbColumn))  {
                            thumb = null;
                        } else {
                            thumb = cursor.getString(thumbColumn);
                        }
                        if(cursor.isNull(previewColumn))  {
                            preview = null;
                        } else {
                            preview = cursor.getString(previewColumn);
                        }
                        if(cursor.isNull(imageColumn))  {
                            image = null;
                        } else {
                            image = cursor.getString(imageColumn);
                        }
                        if(cursor.isNull(originColumn))  {
                            origin = null;
                        } else {
                            origin = cursor.getString(originColumn);
                        }
                        if(cursor.isNull(classifyColumn))  {
                            classify = null;
                        } else {
                            classify = cursor.getString(classifyColumn);
                        }
                        if(cursor.isNull(userAvatarColumn))  {
                            userAvatar = null;
                        } else {
                            userAvatar = cursor.getString(userAvatarColumn);
                        }
                        if(!cursor.isNull(userNicknameColumn)) {
                            userNickname = cursor.getString(userNicknameColumn);
                        }
                        HomeStickerData homestickerdata = new HomeStickerData(id, picId, thumb, preview, image, origin, classify, userAvatar, userNickname);
                        // categoryId is not a constructor argument, so it is set through
                        // setLocalId after the object is built.
                        homestickerdata.setLocalId(cursor.getLong(categoryIdColumn));
                        arraylist.add(homestickerdata);
                    }
                } finally {
                    cursor.close();
                }
                break;
            }
        }
        return arraylist;
    }

    @Override
    public final Object call()
    {
        // Kinds 0 and 2 yield an ArrayList and all others an Integer or null, so the caller must
        // know which kind it created.
        switch (this.kind) {
            case 0:
                return this.queryStickerList();
            case 1:
                return this.queryInteger();
            case 2:
                return this.queryStickerList();
            default:
                return this.queryInteger();
        }
    }

    @Override
    public final void finalize()
        throws Throwable
    {
        // Only the list kinds release the query here, matching the branches that leave it open.
        // Other kinds fall through to Object's finalize.
        switch (kind) {
            case 2:
            case 0:
                query.release();
                break;
            default: {
                super.finalize();
            }
        }
    }

    public HomeStickerQuery(HomeStickerCategoryDao owner, RoomSQLiteQuery query, int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }
}
