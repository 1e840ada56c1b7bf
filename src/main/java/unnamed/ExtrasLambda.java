package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Gives an activity's default CreationExtras to its ViewModelLazy (kind 0: configuration
 * screens, kind 1: editor); both read the same thing.
 */
public final class ExtrasLambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ExtrasLambda(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
