package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A rewarded-video load is running; the callbacks wait for its end (RewardVideoCallback calls
 * onSuccess once the ad is loaded, onFailure with the error text when it fails). Either may be null
 * for a warm-up load that nobody waits for.
 */
public final class LoadCallbacks implements AdState {
    public final Function0 onSuccess;
    public final Function1 onFailure;

    public LoadCallbacks(Function0 onSuccess, Function1 onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
}
