/*
 * Runs one of two parameterless write statements of HomeStickerCategoryDao inside a transaction.
 * Code 0 uses deleteAllStatement and any other code uses clearStatement. call ignores the code
 * itself and always delegates to execute, which makes the choice.
 */
package unnamed;


import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ExecuteUpdateCallable implements Callable {

  public final int operation;

  public final HomeStickerCategoryDao dao;

  public final Unit execute() {
    switch (operation) {
      case 0:
        HomeStickerCategoryDao homeStickerCategoryDao = this.dao;
        SharedSQLiteStatement _stmtDeleteAll = homeStickerCategoryDao.deleteAllStatement;
        SupportSQLiteStatement _stmt = _stmtDeleteAll.acquire();
        dao.database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Skipped when the statement throws, so endTransaction rolls the write back; the finally
          // still releases the statement before the exception propagates out of call.
          dao.database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          dao.database.endTransaction();
          _stmtDeleteAll.release(_stmt);
        }
      // Reached for every code other than 0, negative values included.
      default:
        homeStickerCategoryDao = dao;
        _stmtDeleteAll = homeStickerCategoryDao.clearStatement;
        _stmt = _stmtDeleteAll.acquire();
        dao.database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          dao.database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          dao.database.endTransaction();
          _stmtDeleteAll.release(_stmt);
        }
    }
  }

  @Override
  public final Object call() {
    switch (operation) {
      case 0:
        execute();
        return Unit.INSTANCE;
      default:
        execute();
        return Unit.INSTANCE;
    }
  }

  public ExecuteUpdateCallable(HomeStickerCategoryDao dao, int i) {
    this.operation = i;
    this.dao = dao;
  }
}
