package unnamed;

import com.dornenex.yanju.app.launch.LaunchActivity;

/**
 * Runnables posted by the launch screen. kind 9: the launch ad, shown in the ad frame of the launch
 * layout; when it is over (or there is none to show) LaunchFunction moves on to MainActivity.
 */
public final class LaunchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LaunchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
            default: {
                LaunchActivity activity = (LaunchActivity) target;
                ((SdkInitializer) activity.startupHelper).showSplashAd(activity, activity.binding.frameLayout,
                        new LaunchFunction(activity));
            }
        }
    }
}
