/*
 * Abstract CoroutineDispatcher base that adds only a zero constant.
 */
package unnamed;

public abstract class DispatcherBase extends CoroutineDispatcher {

    public static final int DEFAULT_VALUE = 0;
}
