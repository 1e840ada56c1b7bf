/*
 * Method handler that returns whatever ResponseAdapter.adapt produces for the invocation
 * arguments. The Object[] argument is not used, and the config, call factory and request converter
 * go to the base class.
 */
package unnamed;

import okhttp3.Call;

public final class ResponseCallAdapter2 extends MethodHandler {
    public final ResponseAdapter adapter;

    public ResponseCallAdapter2(ServiceConfig serviceConfig, Call.Factory factory, RequestConverter requestConverter, ResponseAdapter responseAdapter) {
        super(serviceConfig, factory, requestConverter);
        this.adapter = responseAdapter;
    }

    @Override
    public final Object invoke(InvocationArgs invocationArgs, Object[] objArr) {
        return this.adapter.adapt(invocationArgs);
    }
}
