/*
 * Callable that runs one of two prepared Room update or delete statements inside a transaction and
 * returns Unit. Mode 0 picks queryAdapterTwo, and any other value picks queryAdapterFour.
 */
package unnamed;


import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class StatementCallable implements Callable {

    /**
     * Provides both shared statements and the database they run against.
     */
    public final DatabaseDaos dao;
    /**
     * 0 selects the first statement, and every other value selects the second.
     */
    public final int mode;

    // Runs one of the DAO's shared update/delete statements inside a transaction
    public final Unit runStatement(){
        Unit unit = Unit.INSTANCE;

        switch(this.mode) {
            case 0:
                SharedSQLiteStatement queryText = this.dao.queryAdapterTwo;
                // acquire hands out the shared compiled statement. The finally block releases it
                // even when execution throws; otherwise the statement would stay marked in use and
                // later calls would compile new ones.
                SupportSQLiteStatement candidateName = queryText.acquire();
                RoomDatabase queriedDao = this.dao.database;
                queriedDao.beginTransaction();
                try {
                    candidateName.executeUpdateDelete();
                    // This line is skipped if executeUpdateDelete throws, and endTransaction then
                    // rolls the change back instead of committing it.
                    queriedDao.setTransactionSuccessful();
                } finally {
                    // The transaction is closed before the statement is handed back for reuse.
                    queriedDao.endTransaction();
                    queryText.release(candidateName);
                }
                break;
            default:
                SharedSQLiteStatement queryText2 = this.dao.queryAdapterFour;
                SupportSQLiteStatement candidateName2 = queryText2.acquire();
                RoomDatabase queriedDao2 = this.dao.database;
                queriedDao2.beginTransaction();
                try {
                    candidateName2.executeUpdateDelete();
                    queriedDao2.setTransactionSuccessful();
                } finally {
                    // Same order as the mode 0 branch: end the transaction first, then release the
                    // statement.
                    queriedDao2.endTransaction();
                    queryText2.release(candidateName2);
                }
                break;
        }

        return unit;
    }

    @Override
    public final Object call(){
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // Both branches behave the same because the statement is chosen inside runStatement.
        switch (mode){
            case 0:
                this.runStatement();
                return unit;
            default:
                this.runStatement();
                return unit;
        }
    }

    public StatementCallable(DatabaseDaos databaseDaos, int mode){
        this.mode = mode;
        this.dao = databaseDaos;
    }

}
