/*
 * Contract for a prioritised handler that exposes its cache and state and handles or resolves
 * values through an ActionHandler.
 */
package unnamed;

public interface RequestHandler {
    ChronoContext getCache();

    HandlerState getState();

    ElementRule handle(Object value, ActionHandler actionHandler);

    int getPriority();

    Object resolve(ChronoView chronoNode, ActionHandler actionHandler, boolean strict, boolean lenient);
}
