/*
 * State update that copies a ShowcaseState and replaces only its second property with the flag
 * captured at construction. Mask 13 keeps the other three properties as they were.
 */
package unnamed;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LoadingStateUpdater extends Lambda implements Function1 {
    public final boolean loading;

    public LoadingStateUpdater(boolean z) {
        super(1);
        this.loading = z;
    }

    @Override
    public final Object invoke(Object obj) {
        return ShowcaseState.copy$default((ShowcaseState) obj, null, this.loading, null, null, 13);
    }
}
