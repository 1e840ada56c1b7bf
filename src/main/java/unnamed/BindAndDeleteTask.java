/*
 * Runs one shared Room update or delete statement as a Callable that yields Unit. The variant
 * picks the DAO class that dao is cast to, and with it the SharedSQLiteStatement. value is bound
 * at index 1, as NULL when it is null, and id at index 2. The statement runs inside a transaction
 * on that DAO's database, and a finally block ends the transaction and releases the statement
 * whether or not the update throws.
 */
package unnamed;


import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class BindAndDeleteTask implements Callable {
  /**
   * Selects the type dao must have: 0 HomeAvatarDao, 1 HomeBackgroundDao, 2 HomeSearchDiscoverDao,
   * 3 HomeSearchStickerDao, 4 HomeStickerDao, and any other value WidgetDao. A mismatched dao
   * fails with ClassCastException in executeDelete.
   */
  public final int variant;
  public final long id;
  public final String value;
  public final Object dao;

  /**
   * Every variant delegates to executeDelete, which does the per-variant work itself; call returns
   * its own Unit. Exceptions from the statement propagate to whoever invokes call.
   */
  public final Object call() {
    Unit unit = Unit.INSTANCE;
    switch (this.variant) {
      case 0:
        executeDelete();
        return unit;
      case 1:
        executeDelete();
        return unit;
      case 2:
        executeDelete();
        return unit;
      case 3:
        executeDelete();
        return unit;
      case 4:
        executeDelete();
        return unit;
      default:
        executeDelete();
        return unit;
    }
  }

  /**
   * Arguments are positional as (variant, id, dao, value): dao comes before value, unlike the
   * field order.
   */
  public BindAndDeleteTask(int variant, long id, Object dao, String value) {
    this.variant = variant;
    this.id = id;
    this.value = value;
    this.dao = dao;
  }

  public final Unit executeDelete() {
    Unit unit = Unit.INSTANCE;
    switch (this.variant) {
      case 0:
        long j = this.id;
        String str = this.value;

        // The statement taken by acquire must go back through release; the finally block below
        // does that.
        SharedSQLiteStatement sharedSQLiteStatement = ((HomeAvatarDao) this.dao).deleteStatement;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        // A null value is bound with bindNull rather than passed to bindString. For example, id 42
        // with value null binds NULL at 1 and 42 at 2.
        if (str == null) {
          acquire.bindNull(1);
        } else {
          acquire.bindString(1, str);
        }
        acquire.bindLong(2, j);
        ((HomeAvatarDao) this.dao).database.beginTransaction();
        try {
          // setTransactionSuccessful is reached only when executeUpdateDelete returns normally, so
          // a throw leaves the transaction unmarked when endTransaction runs.
          acquire.executeUpdateDelete();
          ((HomeAvatarDao) this.dao).database.setTransactionSuccessful();
        } finally {
          ((HomeAvatarDao) this.dao).database.endTransaction();
          // Release comes after endTransaction and also runs on the failure path, so the shared
          // statement is returned for the next acquire.
          sharedSQLiteStatement.release(acquire);
        }
        return unit;
      case 1:
        long j2 = this.id;
        String str2 = this.value;

        SharedSQLiteStatement sharedSQLiteStatement2 =
            ((HomeBackgroundDao) this.dao).deleteStatement;
        SupportSQLiteStatement acquire2 = sharedSQLiteStatement2.acquire();
        if (str2 == null) {
          acquire2.bindNull(1);
        } else {
          acquire2.bindString(1, str2);
        }
        acquire2.bindLong(2, j2);
        ((HomeBackgroundDao) this.dao).database.beginTransaction();
        try {
          acquire2.executeUpdateDelete();
          ((HomeBackgroundDao) this.dao).database.setTransactionSuccessful();
        } finally {
          ((HomeBackgroundDao) this.dao).database.endTransaction();
          sharedSQLiteStatement2.release(acquire2);
        }
        return unit;
      case 2:
        long j3 = this.id;
        String str3 = this.value;

        // Here the statement comes from the DAO field named selectStatement, but it runs through
        // executeUpdateDelete like the others.
        SharedSQLiteStatement sharedSQLiteStatement3 =
            ((HomeSearchDiscoverDao) this.dao).selectStatement;
        SupportSQLiteStatement acquire3 = sharedSQLiteStatement3.acquire();
        if (str3 == null) {
          acquire3.bindNull(1);
        } else {
          acquire3.bindString(1, str3);
        }
        acquire3.bindLong(2, j3);
        ((HomeSearchDiscoverDao) this.dao).database.beginTransaction();
        try {
          acquire3.executeUpdateDelete();
          ((HomeSearchDiscoverDao) this.dao).database.setTransactionSuccessful();
        } finally {
          ((HomeSearchDiscoverDao) this.dao).database.endTransaction();
          sharedSQLiteStatement3.release(acquire3);
        }
        return unit;
      case 3:
        long j4 = this.id;
        String str4 = this.value;

        // HomeSearchStickerDao exposes its statement as selectAdapter; the bind, transaction and
        // release sequence is otherwise unchanged.
        SharedSQLiteStatement sharedSQLiteStatement4 =
            ((HomeSearchStickerDao) this.dao).selectAdapter;
        SupportSQLiteStatement acquire4 = sharedSQLiteStatement4.acquire();
        if (str4 == null) {
          acquire4.bindNull(1);
        } else {
          acquire4.bindString(1, str4);
        }
        acquire4.bindLong(2, j4);
        ((HomeSearchStickerDao) this.dao).database.beginTransaction();
        try {
          acquire4.executeUpdateDelete();
          ((HomeSearchStickerDao) this.dao).database.setTransactionSuccessful();
        } finally {
          ((HomeSearchStickerDao) this.dao).database.endTransaction();
          sharedSQLiteStatement4.release(acquire4);
        }
        return unit;
      case 4:
        long j5 = this.id;
        String str5 = this.value;

        SharedSQLiteStatement sharedSQLiteStatement5 = ((HomeStickerDao) this.dao).deleteStatement;
        SupportSQLiteStatement acquire5 = sharedSQLiteStatement5.acquire();
        if (str5 == null) {
          acquire5.bindNull(1);
        } else {
          acquire5.bindString(1, str5);
        }
        acquire5.bindLong(2, j5);
        ((HomeStickerDao) this.dao).database.beginTransaction();
        try {
          acquire5.executeUpdateDelete();
          ((HomeStickerDao) this.dao).database.setTransactionSuccessful();
        } finally {
          ((HomeStickerDao) this.dao).database.endTransaction();
          sharedSQLiteStatement5.release(acquire5);
        }
        return unit;
      default:
        // Any variant above 4 or below 0 lands here, so dao must then be a WidgetDao.
        long j6 = this.id;
        String str6 = this.value;

        SharedSQLiteStatement sharedSQLiteStatement6 = ((WidgetDao) this.dao).deleteStatement;
        SupportSQLiteStatement acquire6 = sharedSQLiteStatement6.acquire();
        if (str6 == null) {
          acquire6.bindNull(1);
        } else {
          acquire6.bindString(1, str6);
        }
        acquire6.bindLong(2, j6);
        ((WidgetDao) this.dao).database.beginTransaction();
        try {
          acquire6.executeUpdateDelete();
          ((WidgetDao) this.dao).database.setTransactionSuccessful();
        } finally {
          ((WidgetDao) this.dao).database.endTransaction();
          sharedSQLiteStatement6.release(acquire6);
        }
        return unit;
    }
  }
}
