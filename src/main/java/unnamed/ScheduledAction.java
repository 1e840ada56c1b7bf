package unnamed;

import android.view.View;
import com.dornenex.yanju.app.home.databinding.FragmentHomeSearchBinding;

/**
 * The delayed empty-view update of the search results (HomeSearchFragment.scheduleDelayedAction):
 * shows the "nothing found" tip when the list has no items and is not loading or failed, and
 * hides it otherwise. Clears the holder that kept it pending.
 */
public final class ScheduledAction implements Runnable {
    public final FragmentHomeSearchBinding binding;
    public final LoadState state;
    public final int count;
    public final SerializableHolder holder;
    public final int kind;

    public ScheduledAction(FragmentHomeSearchBinding binding, LoadState state, int count, SerializableHolder holder, int kind) {
        this.binding = binding;
        this.state = state;
        this.count = count;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.holder.value == this) {
            this.holder.value = null;
        }
        // Idle (null) or the end reached (FooterState) with no items: the search found nothing.
        boolean empty = this.count == 0 && (this.state == null || this.state instanceof FooterState);
        this.binding.textTip.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
