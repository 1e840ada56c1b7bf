package unnamed;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

/**
 * The future a future-returning service method hands out (see ResponseCallAdapter): completed by
 * the call's callback, and cancelling it cancels the network call.
 */
public final class PendingResult extends CompletableFuture<Object> {
    private final Call<?> call;

    public PendingResult(Call<?> call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
