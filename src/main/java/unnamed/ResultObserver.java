package unnamed;

import android.content.Context;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.dornenex.yanju.R;
import com.dornenex.yanju.databinding.FragmentLaunchBinding;
import com.dornenex.yanju.main.LaunchFragment;
import com.dornenex.yanju.main.LaunchRetryAction;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the preload result of the main graph's launch destination: RipeValue goes on to the main
 * screen (action_main, which pops the launch destination); a FailureResult hides the progress and
 * shows the error with a retry (LaunchRetryAction starts the preload again).
 */
public final class ResultObserver extends Lambda implements Function1 {
    public final LaunchFragment fragment;
    public final FragmentLaunchBinding binding;
    public final Context context;

    public ResultObserver(LaunchFragment fragment, FragmentLaunchBinding binding, Context context) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        if (value instanceof RipeValue) {
            // The action pops the launch destination (popUpTo the graph, inclusive).
            FragmentKt.findNavController(fragment).navigate(R.id.action_main);
        } else if (value instanceof FailureResult) {
            binding.progressIndicator.hide();
            final LaunchRetryAction retry = new LaunchRetryAction(binding, fragment);
            Snackbar.make(binding.rootLayout, Analytics.errorMessage(context, ((FailureResult) value).error),
                            Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.retry, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            retry.invoke(view);
                        }
                    })
                    .show();
        }
        return Unit.INSTANCE;
    }
}
