/*
 * Process-wide statics shared by other classes: a coroutine Mutex created unlocked, a raw pending
 * list and a plain monitor object.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public abstract class SharedState{
    public static final Mutex mutex = MutexKt.Mutex(false);
    public static final ArrayList pending = new ArrayList();
    public static final Object lock = new Object();
}
