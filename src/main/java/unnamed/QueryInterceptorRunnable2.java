/*
 * A Runnable that defers one call, with the database, query and program captured at construction,
 * to a static method of QueryInterceptorDatabase. Variant 0 selects j and any other value selects
 * a.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryInterceptorRunnable2 implements Runnable {

    public final int variant;
    public final QueryInterceptorDatabase database;
    public final SupportSQLiteQuery query;
    public final QueryInterceptorProgram program;

    public QueryInterceptorRunnable2(QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram program, int variant) {
        this.variant = variant;
        this.database = database;
        this.query = query;
        this.program = program;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                QueryInterceptorDatabase.j(this.database, this.query, this.program);
                return;
            default:
                QueryInterceptorDatabase.a(this.database, this.query, this.program);
                return;
        }
    }
}
