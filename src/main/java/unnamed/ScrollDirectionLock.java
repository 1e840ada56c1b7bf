/*
 * Records how far the finger moves before a drag begins, then reads those deltas when the
 * RecyclerView switches from idle to dragging. onInterceptTouchEvent only records the pointer and
 * the deltas and never consumes events. The same instance needs to be registered both as a scroll
 * listener and as an item touch listener, so that the deltas are current when onScrollStateChanged
 * reads them.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stops a drag that starts against the only scrollable axis of the layout manager.
 */
public final class ScrollDirectionLock extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {

    public int scrollState;
    public int activePointerId;
    public int lastX;
    public int lastY;
    public int deltaX;
    public int deltaY;

    public ScrollDirectionLock() {
        super();
        // -1 marks that no pointer is active; findPointerIndex then yields a negative index, so
        // moves are ignored until ACTION_DOWN.
        this.activePointerId = -1;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recycler, int state) {
        int previous = this.scrollState;
        this.scrollState = state;
        if (previous == RecyclerView.SCROLL_STATE_IDLE && this.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
            RecyclerView.LayoutManager manager = recycler.getLayoutManager();
            if (manager == null) {
                return;
            }
            boolean isX = manager.canScrollHorizontally();
            boolean isY = manager.canScrollVertically();
            // Only a layout that scrolls on exactly one axis is checked. For example, in a
            // horizontal list with deltaX 3 and deltaY -12, the vertical movement is larger, so
            // the scroll is stopped.
            if (isX != isY) {
                if (isX && Math.abs(this.deltaY) > Math.abs(this.deltaX)) {
                    recycler.stopScroll();
                }
                if (isY && Math.abs(this.deltaX) > Math.abs(this.deltaY)) {
                    recycler.stopScroll();
                }
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                this.activePointerId = event.getPointerId(0);
                // Adding 0.5 before truncation rounds non-negative coordinates to the nearest
                // pixel.
                this.lastX = (int) (event.getX() + 0.5F);
                this.lastY = (int) (event.getY() + 0.5F);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(this.activePointerId);
                if (index >= 0) {
                    // The deltas stop updating once dragging starts, so they keep the movement
                    // that led into the drag.
                    if (this.scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                        int x = (int) (event.getX(index) + 0.5F);
                        int y = (int) (event.getY(index) + 0.5F);
                        this.deltaX = x - this.lastX;
                        this.deltaY = y - this.lastY;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // A new finger takes over as the active pointer and becomes the new origin for the
                // deltas.
                int index = event.getActionIndex();
                this.activePointerId = event.getPointerId(index);
                this.lastX = (int) (event.getX(index) + 0.5F);
                this.lastY = (int) (event.getY(index) + 0.5F);
                break;
            }
        }
        // Returning false every time lets RecyclerView keep handling each touch, so this listener
        // only observes.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }
}
