package unnamed;

import com.dornenex.yanju.app.launch.LaunchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Ends the launch ad: moves on from the launch screen to MainActivity (launchMain does nothing when
 * the activity is already finishing).
 */
public final class LaunchFunction implements Function0<Unit> {
    public final LaunchActivity activity;

    public LaunchFunction(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        LaunchActivity.launchMain(activity);
        return Unit.INSTANCE;
    }
}
