package unnamed;

import android.view.View;
import com.dornenex.yanju.app.home.databinding.FragmentMyContentBinding;

/**
 * The delayed empty-view update of the my-content list (SearchEmptyStateLambda, index 5), the
 * twin of the search screen's ScheduledAction: shows textEmpty when the list has no items and is
 * neither loading nor failed, and hides it otherwise. Clears the holder that kept it pending.
 */
public final class EmptyViewUpdater implements Runnable {
    public final FragmentMyContentBinding binding;
    public final LoadState state;
    public final int count;
    public final SerializableHolder holder;
    public final int kind;

    public EmptyViewUpdater(FragmentMyContentBinding binding, LoadState state, int count, SerializableHolder holder, int kind) {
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
        // Idle (null) or the end reached (FooterState) with no items: there is nothing to show.
        boolean empty = this.count == 0 && (this.state == null || this.state instanceof FooterState);
        this.binding.textEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
