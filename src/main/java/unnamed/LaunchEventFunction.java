package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Launch-ad event hook: records the named event (e.g. the ad was clicked, or it is about to be
 * shown) with analytics.
 */
public final class LaunchEventFunction implements Function0<Unit> {
    public final String event;
    public final String label;

    public LaunchEventFunction(String event, String label) {
        this.event = event;
        this.label = label;
    }

    @Override
    public Unit invoke() {
        Analytics.trackEvent(event, label);
        return Unit.INSTANCE;
    }
}
