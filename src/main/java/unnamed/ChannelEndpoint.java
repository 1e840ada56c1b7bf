/*
 * Channel sending contract: suspending send, immediate offer, close with a cause, close callbacks
 * and a cancellation check.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ChannelEndpoint {
    void invokeOnClose(FragmentActionHandler handler);

    Object send(Object value, Continuation continuation);

    boolean closeWith(Throwable exception);

    Object offerValue(Object value);

    boolean isCancelled();
}
