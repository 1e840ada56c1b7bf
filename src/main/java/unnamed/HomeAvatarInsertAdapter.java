/*
 * Room insertion adapter for one of two tables, chosen once by kind. A nonzero kind writes avatar
 * rows with 11 columns; zero writes category rows with 4. createQuery and bind must keep the same
 * column order, because bind fills the placeholders by 1-based position. Both statements use
 * INSERT OR REPLACE, so a row that clashes on a unique key is replaced rather than rejected.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornenex.yanju.data.datas.HomeAvatarCategoryData;
import com.dornenex.yanju.data.datas.HomeAvatarData;
import com.dornenex.yanju.data.db.YanJuDatabase;

public final class HomeAvatarInsertAdapter extends EntityInsertionAdapter {
  /**
   * Fixed for the adapter's lifetime. The object passed to bind must match it, or the cast there
   * throws.
   */
  public final int kind;

  public HomeAvatarInsertAdapter(YanJuDatabase db, final int kind) {
    super(db);
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    if (kind != 0) {
      // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign an id for an INTEGER
      // PRIMARY KEY column. For example, id 0 is inserted as NULL, while id 42 is kept.
      return "INSERT OR REPLACE INTO `HomeAvatar` (`id`,`picId`,`thumb`,`preview`,`image`,`origin`,`classify`,`userAvatar`,`userNickname`,`categoryId`,`categoryName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    } else {
      return "INSERT OR REPLACE INTO `HomeAvatarCategory` (`id`,`categoryId`,`name`,`preview`) VALUES (nullif(?, 0),?,?,?)";
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object obj) {
    if (kind != 0) {
      final AvatarRowValues data = AvatarRowValues.of((HomeAvatarData) obj);
      stmt.bindLong(1, data.id);
      stmt.bindLong(2, data.picId);
      // Each nullable string binds SQL NULL when absent. Positions 3 to 9 follow the column list
      // in the query above.
      if (data.thumb == null) {
        stmt.bindNull(3);
      } else {
        stmt.bindString(3, data.thumb);
      }
      if (data.preview == null) {
        stmt.bindNull(4);
      } else {
        stmt.bindString(4, data.preview);
      }
      if (data.image == null) {
        stmt.bindNull(5);
      } else {
        stmt.bindString(5, data.image);
      }
      if (data.origin == null) {
        stmt.bindNull(6);
      } else {
        stmt.bindString(6, data.origin);
      }
      if (data.classify == null) {
        stmt.bindNull(7);
      } else {
        stmt.bindString(7, data.classify);
      }
      if (data.userAvatar == null) {
        stmt.bindNull(8);
      } else {
        stmt.bindString(8, data.userAvatar);
      }
      if (data.userNickname == null) {
        stmt.bindNull(9);
      } else {
        stmt.bindString(9, data.userNickname);
      }
      // categoryId is bound as a number, so it is never NULL, unlike the text columns around it.
      stmt.bindLong(10, data.categoryId);
      if (data.categoryName == null) {
        stmt.bindNull(11);
      } else {
        stmt.bindString(11, data.categoryName);
      }
    } else {
      // The category branch fills only the four placeholders of the category query.
      final AvatarRowValues data = AvatarRowValues.of((HomeAvatarCategoryData) obj);
      stmt.bindLong(1, data.id);
      stmt.bindLong(2, data.categoryId);
      if (data.name == null) {
        stmt.bindNull(3);
      } else {
        stmt.bindString(3, data.name);
      }
      if (data.preview == null) {
        stmt.bindNull(4);
      } else {
        stmt.bindString(4, data.preview);
      }
    }
  }
}
