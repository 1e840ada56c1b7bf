/*
 * Runs one of five single-parameter write statements held by HomeSearchDiscoverDao, with rowId
 * bound to the statement's only parameter. The operation code given at construction picks the
 * statement. call delegates to executeDelete, which acquires that statement and runs it inside a
 * database transaction. The transaction is always ended and the statement always released. Codes 0
 * to 3 pick deleteStatement, clearStatement, updateStatement and countStatement; any other code
 * picks upsertStatement.
 */
package unnamed;


import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteByIdCallable implements Callable {

  /**
   * Fixed at construction; for example 2 selects updateStatement, and 7, like any value outside 0
   * to 3, selects upsertStatement.
   */
  public final int operation;

  public final HomeSearchDiscoverDao dao;
  public final long rowId;

  public final Unit executeDelete() {
    switch (operation) {
      case 0:
        SharedSQLiteStatement _stmtDeleteById = this.dao.deleteStatement;
        // Every branch pairs this acquire with a release in its finally block, so the shared
        // statement is handed back even when execution throws.
        SupportSQLiteStatement _stmt = _stmtDeleteById.acquire();
        long _argIndex = this.rowId;
        _stmt.bindLong(1, _argIndex);
        dao.database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Marking success only after the statement ran means an exception skips it, so
          // endTransaction rolls the write back and the exception leaves call as is.
          dao.database.setTransactionSuccessful();
        } finally {
          dao.database.endTransaction();
          _stmtDeleteById.release(_stmt);
        }
        return Unit.INSTANCE;
      case 1:
        _stmtDeleteById = this.dao.clearStatement;
        _stmt = _stmtDeleteById.acquire();
        _argIndex = rowId;
        _stmt.bindLong(1, _argIndex);
        dao.database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          dao.database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          dao.database.endTransaction();
          _stmtDeleteById.release(_stmt);
        }
      case 2:
        _stmtDeleteById = this.dao.updateStatement;
        _stmt = _stmtDeleteById.acquire();
        _argIndex = rowId;
        _stmt.bindLong(1, _argIndex);
        dao.database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          dao.database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          dao.database.endTransaction();
          _stmtDeleteById.release(_stmt);
        }
      case 3:
        _stmtDeleteById = this.dao.countStatement;
        _stmt = _stmtDeleteById.acquire();
        _argIndex = rowId;
        _stmt.bindLong(1, _argIndex);
        dao.database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          dao.database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          dao.database.endTransaction();
          _stmtDeleteById.release(_stmt);
        }
      default:
        _stmtDeleteById = dao.upsertStatement;
        _stmt = _stmtDeleteById.acquire();
        _argIndex = rowId;
        _stmt.bindLong(1, _argIndex);
        dao.database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          dao.database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          dao.database.endTransaction();
          _stmtDeleteById.release(_stmt);
        }
    }
  }

  @Override
  public final Object call() {
    switch (operation) {
      case 0:
        // Every code takes the same path here; the real choice happens inside executeDelete's
        // switch on the same field.
        executeDelete();
        return Unit.INSTANCE;
      case 1:
        executeDelete();
        return Unit.INSTANCE;
      case 2:
        executeDelete();
        return Unit.INSTANCE;
      case 3:
        executeDelete();
        return Unit.INSTANCE;
      default:
        executeDelete();
        return Unit.INSTANCE;
    }
  }

  public DeleteByIdCallable(HomeSearchDiscoverDao dao, long rowId, int i) {
    this.operation = i;
    this.dao = dao;
    this.rowId = rowId;
  }
}
