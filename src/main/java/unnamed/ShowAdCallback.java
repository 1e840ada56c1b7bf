package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The failure callback of a rewarded ad (SdkInitializer.showRewardedAd): kind 0 shows the error
 * text the ad SDK reported as a short toast, so the user learns why the item stays locked.
 */
public final class ShowAdCallback implements Function1<Object, Object> {
    public final Context context;
    public final int kind;

    public ShowAdCallback(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        // A missing text still shows the toast, as "null", rather than failing silently.
        Toast.makeText(context, String.valueOf(error), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
