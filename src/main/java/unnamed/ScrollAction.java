package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a list to one position when run (posted, so it runs after the pending item updates).
 * Mode 2 scrolls smoothly; any other mode jumps there.
 */
public final class ScrollAction implements Runnable {
    public final int position;
    public final int mode;
    public final RecyclerView recyclerView;

    public ScrollAction(int position, int mode, RecyclerView recyclerView) {
        this.position = position;
        this.mode = mode;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        if (mode == 2) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }
}
