package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.room.Room;

import com.dornenex.yanju.app.beautification.widgets.UserWidgetsEverydayWorker;
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsEverydayWorker_AssistedFactory_Impl;
import com.dornenex.yanju.data.db.YanJuDatabase;
import com.dornenex.yanju.data.worker.DeleteWorker;
import com.dornenex.yanju.data.worker.DeleteWorker_AssistedFactory_Impl;
import com.dornenex.yanju.data.worker.HomeDiscoverChangeFavoriteWorker;
import com.dornenex.yanju.data.worker.HomeDiscoverChangeFavoriteWorker_AssistedFactory_Impl;
import com.dornenex.yanju.data.worker.HomeDiscoverChangeLikeWorker;
import com.dornenex.yanju.data.worker.HomeDiscoverChangeLikeWorker_AssistedFactory_Impl;
import com.dornenex.yanju.data.worker.RefreshProStateWorker;
import com.dornenex.yanju.data.worker.RefreshProStateWorker_AssistedFactory_Impl;
import com.dornenex.yanju.data.worker.ReportWorker;
import com.dornenex.yanju.data.worker.ReportWorker_AssistedFactory_Impl;

import dagger.internal.Provider;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Provider of the application component: get() builds the object bound under index, taking its
 * dependencies from the component's other providers. Index and field name are paired in
 * ServiceLocator2's constructor.
 */
public final class IndexedProvider<T> implements Provider<T> {

    public final ServiceLocator2 locator;
    public final int index;

    public IndexedProvider(ServiceLocator2 locator, int index) {
        this.locator = locator;
        this.index = index;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Context context = locator.host.context;
        switch (index) {
            case 0:
                // The app's one preference file, the same as PreferenceManager's default.
                return (T) context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            case 1:
                return (T) new AppNavigator(preferences(), AdManagerProvider.lazy(locator.appSettingsProviderProvider));
            case 2:
                return (T) new FileLogger(context, preferences());
            case 7:
                return (T) Room.databaseBuilder(context, YanJuDatabase.class, YanJuDatabase.NAME).build();
            case 10:
                return (T) ServiceFactory.build(context, preferences());
            case 15:
                return (T) WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories());
            case 39:
                // App-wide scope: one failing job does not cancel the others.
                return (T) CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
            default:
                throw new AssertionError(index);
        }
    }

    private SharedPreferences preferences() {
        return (SharedPreferences) locator.sharedPreferencesProvider.get();
    }

    /** The assisted factories of the app's workers, keyed by worker class name. */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>> workerFactories() {
        Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>> map = new HashMap<>();
        Provider repository = locator.likeRepositoryHolder;
        map.put(DeleteWorker.class.getName(), () -> new DeleteWorker_AssistedFactory_Impl(repository));
        map.put(HomeDiscoverChangeFavoriteWorker.class.getName(), () -> new HomeDiscoverChangeFavoriteWorker_AssistedFactory_Impl(repository));
        map.put(HomeDiscoverChangeLikeWorker.class.getName(), () -> new HomeDiscoverChangeLikeWorker_AssistedFactory_Impl(repository));
        map.put(ReportWorker.class.getName(), () -> new ReportWorker_AssistedFactory_Impl(repository));
        map.put(RefreshProStateWorker.class.getName(), () -> new RefreshProStateWorker_AssistedFactory_Impl(locator.proStateSyncUseCase));
        map.put(UserWidgetsEverydayWorker.class.getName(), () -> new UserWidgetsEverydayWorker_AssistedFactory_Impl(locator.widgetRefresherProvider));
        return map;
    }
}
