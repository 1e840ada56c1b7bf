package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * The two observers a PaginationEntity.observe call registered, kept so that dispose can remove
 * exactly those instances again.
 */
public final class PaginationObservers {
    public final PaginationEntity entity;
    public final Observer listObserver;
    public final Observer loadObserver;

    public PaginationObservers(PaginationEntity entity, Observer listObserver, Observer loadObserver) {
        this.entity = entity;
        this.listObserver = listObserver;
        this.loadObserver = loadObserver;
    }

    /** Stops both observers; calling it again does nothing more. */
    public final void dispose() {
        ((LiveData) this.entity.stateData.getValue()).removeObserver(this.listObserver);
        ((LiveData) this.entity.loadData.getValue()).removeObserver(this.loadObserver);
    }
}
