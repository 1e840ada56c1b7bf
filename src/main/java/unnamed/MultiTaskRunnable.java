package unnamed;

import com.dornenex.yanju.app.profile.databinding.FragmentFeedbackBinding;

/**
 * One runnable type for several unrelated tasks. The taskId decides how target is cast, so the two
 * must match or run throws ClassCastException.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    public MultiTaskRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        Object target = this.target;
        switch (taskId) {
            case 3:
                FragmentFeedbackBinding fragmentFeedbackBinding = (FragmentFeedbackBinding) target;
                // Posted 2 s after a feedback was sent: a tap on back closes the screen.
                fragmentFeedbackBinding.buttonBack.performClick();
                return;
            default:
                // Only the feedback screen builds this runnable (kind 3); the other kinds served
                // library copies that are not part of the build.
                throw new IllegalArgumentException("taskId " + taskId);
        }
    }
}
