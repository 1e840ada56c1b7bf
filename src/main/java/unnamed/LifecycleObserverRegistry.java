/*
 * Tracks lifecycle listeners and broadcasts start, stop and destroy to them. A listener added late
 * is told the current state immediately. Listeners are held in a weak-keyed set, so one that is
 * otherwise unreferenced can drop out without removeListener being called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleObserverRegistry implements ListenerLifecycle{

    public final Set<LifecycleListener> observers = Collections.newSetFromMap(new WeakHashMap<>());

    public boolean isDestroyed;

    public boolean isStarted;

    @Override
    public final void addListener(LifecycleListener observer) {
        this.observers.add(observer);
        // Destroyed takes priority over started: a listener added after destroy gets only
        // onDestroy, even if start was called last. One added before any start gets onStop.
        if (this.isDestroyed) {
            observer.onDestroy();
        } else if (this.isStarted) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    @Override
    public final void removeListener(LifecycleListener observer) {
        this.observers.remove(observer);
    }

    public final void destroy() {
        // destroy leaves isStarted unchanged, but addListener checks isDestroyed first, so later
        // additions still see only onDestroy.
        this.isDestroyed = true;
        for (LifecycleListener observer : (ArrayList<LifecycleListener>) HexChars.getSnapshot(this.observers)) {
            observer.onDestroy();
        }
    }

    public final void start() {
        this.isStarted = true;
        for (LifecycleListener observer : (ArrayList<LifecycleListener>) HexChars.getSnapshot(this.observers)) {
            observer.onStart();
        }
    }

    public final void stop() {
        this.isStarted = false;
        for (LifecycleListener observer : (ArrayList<LifecycleListener>) HexChars.getSnapshot(this.observers)) {
            observer.onStop();
        }
    }
}
