/*
 * Runs one Room update or delete bound to a single id, as a Callable that returns Unit. The
 * operation number picks one of DaoHolder's six shared statements, and index is bound as that
 * statement's first parameter. Each branch acquires the statement, runs it inside a transaction on
 * the holder's database, then ends the transaction and releases the statement.
 */
package unnamed;


import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class RoomStatementCallable implements Callable {

    /**
     * Values 0 to 4 select the first to fifth statements; any other value selects the sixth.
     */
    public final int operation;
    public final DaoHolder database;
    /**
     * Bound to parameter 1, so each selected statement's first placeholder must be the id.
     */
    public final long index;

    public RoomStatementCallable(DaoHolder database, long index, int operation) {
        this.operation = operation;
        this.database = database;
        this.index = index;
    }

    // Runs the id-bound statement selected by the operation inside a transaction
    public final Unit executeStatement() {
        // The six branches differ only in which statement field they read.
        switch (this.operation) {
            case 0: {
                SharedSQLiteStatement statement = this.database.firstIdStatement;
                // Each acquire is paired with the release in the finally block, so the statement
                // is returned even when the update throws.
                SupportSQLiteStatement acquire = statement.acquire();
                acquire.bindLong(1, this.index);
                RoomDatabase roomDatabase = this.database.database;
                roomDatabase.beginTransaction();
                try {
                    // If this throws, setTransactionSuccessful is skipped, so endTransaction does
                    // not commit the change, and the exception leaves call.
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    // endTransaction runs before release, so the statement is handed back only
                    // after the transaction is closed.
                    roomDatabase.endTransaction();
                    statement.release(acquire);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The same steps as operation 0, using the second statement.
                SharedSQLiteStatement statement = this.database.secondIdStatement;
                SupportSQLiteStatement acquire = statement.acquire();
                acquire.bindLong(1, this.index);
                RoomDatabase roomDatabase = this.database.database;
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                    statement.release(acquire);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SharedSQLiteStatement statement = this.database.thirdIdStatement;
                SupportSQLiteStatement acquire = statement.acquire();
                acquire.bindLong(1, this.index);
                RoomDatabase roomDatabase = this.database.database;
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                    statement.release(acquire);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SharedSQLiteStatement statement = this.database.fourthIdStatement;
                SupportSQLiteStatement acquire = statement.acquire();
                acquire.bindLong(1, this.index);
                RoomDatabase roomDatabase = this.database.database;
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                    statement.release(acquire);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                SharedSQLiteStatement statement = this.database.fifthIdStatement;
                SupportSQLiteStatement acquire = statement.acquire();
                acquire.bindLong(1, this.index);
                RoomDatabase roomDatabase = this.database.database;
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                    statement.release(acquire);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached by any operation value outside 0 to 4.
                SharedSQLiteStatement statement = this.database.sixthIdStatement;
                SupportSQLiteStatement acquire = statement.acquire();
                acquire.bindLong(1, this.index);
                RoomDatabase roomDatabase = this.database.database;
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                    statement.release(acquire);
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object call() {
        // Every case runs executeStatement, which switches on the same operation again, and then
        // returns Unit.
        switch (this.operation) {
            case 0:
                executeStatement();
                return Unit.INSTANCE;
            case 1:
                executeStatement();
                return Unit.INSTANCE;
            case 2:
                executeStatement();
                return Unit.INSTANCE;
            case 3:
                executeStatement();
                return Unit.INSTANCE;
            case 4:
                executeStatement();
                return Unit.INSTANCE;
            default:
                executeStatement();
                return Unit.INSTANCE;
        }
    }

}
