/*
 * Builds each dependency of the application component on demand. get() switches on index and
 * constructs the bound object, taking shared pieces from the locator's other providers. Three
 * helpers read the shared preferences, the service factory and the Room database through the
 * locator's providers. Whether those objects are reused or rebuilt therefore depends on those
 * providers, not on this class. An index with no case throws AssertionError. The workers' assisted
 * factories are gathered into a map keyed by class name and handed to Hilt's worker factory.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.room.Room;

import com.dornenex.yanju.app.beautification.widgets.UserWidgetsEverydayWorker;
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsEverydayWorker_AssistedFactory_Impl;
import com.dornenex.yanju.app.third.pay.PaymentDelegateImpl;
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

    /**
     * Every case reads its dependencies through this locator's providers instead of building them
     * itself.
     */
    public final ServiceLocator2 locator;
    /**
     * Fixed at construction, so a given provider instance always runs the same switch case.
     */
    public final int index;

    public IndexedProvider(ServiceLocator2 locator, int index) {
        this.locator = locator;
        this.index = index;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // Read on each call; every case that needs a Context uses the host's.
        Context context = locator.host.context;
        switch (index) {
            case 0:
                // The app's one preference file, the same as PreferenceManager's default.
                return (T) context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            case 1:
                // The settings dependency is wrapped with AdManagerProvider.lazy instead of being
                // fetched with get() right away, unlike the preferences.
                return (T) new AppNavigator(preferences(), AdManagerProvider.lazy(locator.appSettingsProviderProvider));
            case 2:
                return (T) new FileLogger(context, preferences());
            case 3:
                // widgetEventSource and widgetPictureUpdater are fetched now, while
                // syncRequestHandler is only wrapped lazily.
                return (T) new LegacyPrefsMigrator(Dispatchers.getIO(), preferences(), locator.widgetEventSource.get(), locator.widgetPictureUpdater.get(), AdManagerProvider.lazy(locator.syncRequestHandler));
            case 4:
                return (T) new ProPaymentState(preferences());
            case 6:
                // The ads manager: one per app, it keeps the preloaded ads and the rewarded-video state.
                return (T) new SdkInitializer(preferences());
            case 7:
                // This case builds a new Room database on each call. The other cases reach the
                // database through database(), and so through databaseProvider, not through this
                // case directly.
                return (T) Room.databaseBuilder(context, YanJuDatabase.class, YanJuDatabase.NAME).build();
            case 8:
                return (T) new AvatarPicker();
            case 9:
                return (T) new PaymentDelegateImpl(Dispatchers.getIO());
            case 10:
                // ServiceFactory.build is invoked only here. Every other case obtains the factory
                // through serviceFactory().
                return (T) ServiceFactory.build(context, preferences());
            case 11:
                // The version name the profile screen shows in its title.
                try {
                    // Passing flags 0 asks only for the basic package info, which is enough to
                    // read versionName.
                    return (T) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    // The lookup is for the app's own package. get() cannot declare the checked
                    // exception, so it is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            case 14:
                return (T) new SourceCollector(Dispatchers.getIO(), locator.settingsSource.get());
            case 15:
                // Hilt's worker factory is built from the class-name map below.
                return (T) WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories());
            case 17:
                return (T) new LikeRepository(context, Dispatchers.getIO(), serviceFactory(), preferences(), database());
            case 18:
                return (T) new WidgetRefresher(context, locator.widgetEventSource.get(), locator.widgetPictureUpdater.get());
            case 19:
                return (T) new SafeTaskRunner(context, Dispatchers.getIO(), serviceFactory(), preferences(), AdManagerProvider.lazy(locator.uploadServiceProvider));
            case 20:
                return (T) new HomeAvatarRepository(Dispatchers.getIO(), serviceFactory(), preferences(), database());
            case 21:
                return (T) new StickerDatabase(Dispatchers.getIO(), serviceFactory(), preferences(), database());
            case 22:
                // The last argument is a lazy config store the wallpaper repository keeps but does
                // not read; the settings source is the app's config store.
                return (T) new FlowSource(Dispatchers.getIO(), serviceFactory(), preferences(), database(), AdManagerProvider.lazy(locator.settingsSource));
            case 23:
                return (T) new StateHolder(Dispatchers.getIO(), serviceFactory(), preferences(), database());
            case 24: {
                ServiceFactory serviceFactory = serviceFactory();
                // The service factory is fetched once and captured. SearchApi is created only when
                // the repository invokes the lambda.
                return (T) new HomeSearchRepository(Dispatchers.getIO(), () -> serviceFactory.create(SearchApi.class), preferences(), database());
            }
            case 25:
                return (T) new MessageRepository(Dispatchers.getIO(), serviceFactory(), preferences(), database());
            case 26:
                return (T) new DiscoverRepository(Dispatchers.getIO(), serviceFactory(), preferences(), database());
            case 27:
                return (T) new YanJuRepository(context, Dispatchers.getIO(), serviceFactory(), preferences(), database(), new WallpaperRecordMapper());
            case 28:
                return (T) new SettingsRepository(Dispatchers.getIO(), preferences(), serviceFactory());
            case 29:
                // The widget config converter and its mapper are built fresh for each source
                // rather than taken from the locator.
                return (T) new WidgetEventSource(context, database(), new UserWidgetConfigConverter(context, new WidgetConfigMapper()), Dispatchers.getIO());
            case 30:
                return (T) new WidgetPictureUpdater(context, locator.showcaseRepository.get(), new WidgetBitmapRenderer(context));
            case 32:
                return (T) new ProStateSyncUseCase(Dispatchers.getIO(), preferences(), locator.authRepository.get(), locator.showcaseRepository.get());
            case 33:
                return (T) new HolderOwner(Dispatchers.getIO(), serviceFactory());
            case 34:
                return (T) new SyncRequestHandler(Dispatchers.getIO(), locator.widgetEventSource.get(), locator.widgetPictureUpdater.get());
            case 35:
                // The widget editors publish what they load to LiveData from this dispatcher, so
                // it must be the main thread.
                return (T) Dispatchers.getMain();
            case 36:
                return (T) new RotatingFlowCollector(Dispatchers.getIO(), locator.widgetEventSource.get(), locator.widgetPictureUpdater.get());
            case 37:
                // The pin-widget handler of the actions receiver is the same use case.
                return (T) locator.syncRequestHandler.get();
            case 39:
                // App-wide scope: one failing job does not cancel the others.
                return (T) CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
            case 40:
                return (T) new AuthRouter();
            case 41:
                return (T) new UploadService(serviceFactory());
            case 53:
                return (T) new UserSessionStore(context, Dispatchers.getIO(), preferences(), serviceFactory(), new UserMapper(), new ProStateConverter(), AdManagerProvider.lazy(locator.uploadServiceProvider), locator.delegateContractProvider.get());
            default:
                // The error carries the index. For example, get() on a provider made with index 5
                // fails with message 5.
                throw new AssertionError(index);
        }
    }

    private SharedPreferences preferences() {
        // Goes through the locator's provider, so every case shares whatever instance that
        // provider hands out.
        return locator.sharedPreferencesProvider.get();
    }

    private ServiceFactory serviceFactory() {
        return locator.serviceFactoryProvider.get();
    }

    private YanJuDatabase database() {
        return locator.databaseProvider.get();
    }

    /** The assisted factories of the app's workers, keyed by worker class name. */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>> workerFactories() {
        Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>> map = new HashMap<>();
        // The four like, favorite, report and delete workers share the like repository holder. The
        // holder is passed as a provider, not resolved here.
        Provider repository = locator.likeRepositoryHolder;
        // Keys are the fully qualified worker class names, which WorkManager passes to a
        // WorkerFactory when creating a worker. Each entry is a lambda that builds a new assisted
        // factory on every call.
        map.put(DeleteWorker.class.getName(), () -> new DeleteWorker_AssistedFactory_Impl(repository));
        map.put(HomeDiscoverChangeFavoriteWorker.class.getName(), () -> new HomeDiscoverChangeFavoriteWorker_AssistedFactory_Impl(repository));
        map.put(HomeDiscoverChangeLikeWorker.class.getName(), () -> new HomeDiscoverChangeLikeWorker_AssistedFactory_Impl(repository));
        map.put(ReportWorker.class.getName(), () -> new ReportWorker_AssistedFactory_Impl(repository));
        // The pro-state worker and the daily widgets worker each get their own provider from the
        // locator.
        map.put(RefreshProStateWorker.class.getName(), () -> new RefreshProStateWorker_AssistedFactory_Impl(locator.proStateSyncUseCase));
        map.put(UserWidgetsEverydayWorker.class.getName(), () -> new UserWidgetsEverydayWorker_AssistedFactory_Impl(locator.widgetRefresherProvider));
        return map;
    }
}
