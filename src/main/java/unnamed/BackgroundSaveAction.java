/*
 * Wraps the detail fragment's permission-checked save as a no-argument Kotlin function. invoke
 * passes the stored fragment and context to HomeBackgroundDetailFragment.saveWithPermission and
 * returns Unit.
 */
package unnamed;

import android.content.Context;

import com.dornenex.yanju.app.home.background.HomeBackgroundDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the background screen's low-resolution save once the consent dialog is done (kind 1; the
 * only kind).
 */
public final class BackgroundSaveAction extends Lambda implements Function0 {
    public final HomeBackgroundDetailFragment fragment;
    public final Context context;
    public final int kind;

    public BackgroundSaveAction(HomeBackgroundDetailFragment fragment, Context context, int kind) {
        // super(0) declares arity zero to Kotlin's Lambda, which matches Function0.
        super(0);
        this.fragment = fragment;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        HomeBackgroundDetailFragment.saveWithPermission(fragment, context);
        return Unit.INSTANCE;
    }
}
