/*
 * limitedParallelism only validates the value and returns the same dispatcher, so a valid limit
 * changes nothing.
 */
package unnamed;

public abstract class LimitedDispatcher extends CoroutineDispatcher {

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        CoroutineUtilsKt.checkParallelism(parallelism);
        return this;
    }

}
