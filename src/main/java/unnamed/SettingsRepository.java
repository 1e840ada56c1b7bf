/*
 * Settings source built on shared preferences, with a lazily created service and a dispatcher for
 * storage work. Reading entries is delegated to a Kotlin helper, and clearing runs a suspend block
 * on the storage dispatcher.
 */
package unnamed;



import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SettingsRepository implements SettingsSource
{
    public final CoroutineDispatcher storage;
    public final SharedPreferences preferences;
    public final Lazy flow;

    public SettingsRepository(CoroutineDispatcher storage, SharedPreferences preferences, ServiceFactory factory) {
        super();
        this.storage = storage;
        this.preferences = preferences;
        // The getter runs only when flow is first read, so building the repository creates no
        // service.
        final LazyServiceGetter lazyServiceGetter = new LazyServiceGetter(factory, 0);
        this.flow = LazyKt.lazy(lazyServiceGetter);
    }

    @Override
    public Object get(Continuation<? super Result> continuation) {
        // Returns the helper's value directly, which can be the coroutine suspension marker rather
        // than a Result.
        return LoadSettingEntriesKt.loadSettingEntries(this, continuation);
    }

    /** Removes the stored entries on the storage dispatcher. */
    @Override
    public Object clearSettingsEntries(Continuation<? super Unit> continuation) {
        return BuildersKt.withContext(this.storage, new ClearSettingsEntries(this, null), continuation);
    }
}
