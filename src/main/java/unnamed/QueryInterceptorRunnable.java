/*
 * Wraps one of five static actions on a QueryInterceptorStatement as a Runnable, chosen by the
 * integer given at construction. The chosen action can then run wherever a Runnable is accepted.
 */
package unnamed;

import androidx.room.QueryInterceptorStatement;

public final class QueryInterceptorRunnable implements Runnable {
    public final int actionType;
    public final QueryInterceptorStatement statement;

    public QueryInterceptorRunnable(QueryInterceptorStatement queryInterceptorStatement, int i) {
        this.actionType = i;
        this.statement = queryInterceptorStatement;
    }

    @Override
    public final void run() {
        int actionType = this.actionType;
        QueryInterceptorStatement queryInterceptorStatement = this.statement;
        // Codes 0 to 3 run c, b, d and e, in that order; any other code, such as 4 or -1, runs a.
        switch (actionType) {
            case 0:
                QueryInterceptorStatement.c(queryInterceptorStatement);
                break;
            case 1:
                QueryInterceptorStatement.b(queryInterceptorStatement);
                break;
            case 2:
                QueryInterceptorStatement.d(queryInterceptorStatement);
                break;
            case 3:
                QueryInterceptorStatement.e(queryInterceptorStatement);
                break;
            default:
                QueryInterceptorStatement.a(queryInterceptorStatement);
                break;
        }
    }
}
