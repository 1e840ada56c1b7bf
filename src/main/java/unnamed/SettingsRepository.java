package unnamed;



import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.SharedPreferences;

public final class SettingsRepository implements SettingsSource
{
    public final CoroutineDispatcher storage;
    public final SharedPreferences preferences;
    public final Lazy flow;

    public SettingsRepository(CoroutineDispatcher storage, SharedPreferences preferences, ServiceFactory factory) {
        super();
        this.storage = storage;
        this.preferences = preferences;
        // flow is built on a LazyServiceGetter over the factory in mode 0. The repository keeps no
        // direct factory reference.
        final LazyServiceGetter lazyServiceGetter = new LazyServiceGetter(factory, 0);
        this.flow = LazyKt.lazy(lazyServiceGetter);
    }
}
