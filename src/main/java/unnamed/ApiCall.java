/*
 * A cancellable, cloneable HTTP call that can run asynchronously with a Retrofit callback and can
 * report its okhttp Request.
 */
package unnamed;

import okhttp3.Request;

public interface ApiCall<T> extends Cloneable {
    void cancel();

    ApiCall clone();

    void enqueue(retrofit2.Callback callbackHandler);

    boolean isCanceled();

    Request request();
}
