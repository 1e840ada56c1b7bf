/*
 * Wires the app's object graph by integer index. The static block installs a factory in
 * ArgumentHolder that builds an IndexedProvider from a locator and an index. The constructor then
 * fills every provider field, each in one of three ways: through ArgumentHolder.create, through
 * AdManagerProvider.cached wrapped around an IndexedProvider, or through a bare IndexedProvider.
 * The static block runs when the class is initialized, before any constructor, so the factory is
 * already in place when ArgumentHolder.create is called for the fields.
 */
package unnamed;


import android.content.SharedPreferences;

import androidx.work.WorkerFactory;

import com.dornenex.yanju.data.db.YanJuDatabase;

import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
/**
 * The app-wide component: one locator object owns every provider below, and each provider is
 * bound to this instance together with its index, which IndexedProvider turns into the object.
 */
public final class ServiceLocator2 implements SingletonEntryPoint, ActivityRetainedEntryPoint, ServiceEntryPoint, ViewEntryPoint, WorkerEntryPoint, ReceiverEntryPoint, FragmentEntryPoint, ApplicationInjector, ComponentEntryPoint,
        SmallWidgetEntryPoint, MediumWidgetEntryPoint, LargeWidgetEntryPoint, SystemTimeEntryPoint {
    /**
     * The 54 provider fields use indices 0 to 53, each exactly once. Declaration order does not
     * follow the index: databaseProvider is 7, sdkInitializerProvider is 6 and provider13 is 13. A
     * new binding needs an index that is not yet in use.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<AppNavigator> appNavigatorProvider;
    public Provider<AppSettingsProvider> appSettingsProviderProvider;
    public Provider<AbstractSdkInitializer> sdkInitializerProvider;
    public Provider avatarPickerProvider;
    public Provider<DelegateContract> delegateContractProvider;
    public Provider<YanJuDatabase> databaseProvider;
    public Provider<ServiceFactory> serviceFactoryProvider;
    public Provider preferenceStoreProvider;
    public Provider<ProPaymentState> proPaymentStateProvider;
    public Provider<String> stringProvider;
    public Provider avatarRepositoryProvider;
    public Provider workManagerHolder;
    public Provider<LikeRepository> likeRepositoryHolder;
    public IndexedProvider<WidgetRefresher> widgetRefresherProvider;
    public Provider<SafeTaskRunner> safeTaskRunner;
    public Provider<WorkerFactory> workerFactoryProvider;
    public Provider<StickerDatabase> stickerStore;
    public Provider<HomeAvatarRepository> homeAvatarRepository;
    public Provider<TokenStore> tokenStore;
    public Provider<AuthRepository> authRepository;
    public Provider<FlowSource> wallpaperRepository;
    public Provider<ShowcaseRepository> showcaseRepository;
    public Provider<DiscoverRepository> discoverRepository;
    public Provider<MessageRepository> messageRepository;
    public Provider<WidgetEventSource> widgetEventSource;
    public Provider<SettingsSource> settingsSource;
    public Provider<HomeSearchRepository> homeSearchRepository;
    public Provider<HomeBackgroundRepository> homeBackgroundRepository;
    public IndexedProvider<LegacyPrefsMigrator> legacyPrefsMigratorProvider;
    public Provider provider31;
    public Provider<WidgetPictureUpdater> widgetPictureUpdater;
    public Provider<ProStateSyncUseCase> proStateSyncUseCase;
    public Provider<HolderOwner> holderOwner;
    public Provider<RotatingFlowCollector> switchPictureHandlerProvider;
    public Provider<CoroutineDispatcher> widgetScope;
    public Provider<SyncRequestHandler> syncRequestHandler;
    public Provider<SyncRequestHandler> pinWidgetHandlerProvider;
    public Provider viewModelFactoryProvider;
    public Provider<CoroutineScope> scope;
    public Provider<AuthRouter> authRouterProvider;
    public Provider<UploadService> uploadServiceProvider;
    public Provider provider42;
    public Provider provider45;
    public Provider provider44;
    public Provider provider43;
    public Provider provider46;
    public Provider provider47;
    public Provider provider48;
    public Provider provider49;
    public Provider provider50;
    public Provider provider51;
    public Provider provider52;
    public Provider provider13;
    /**
     * Set to this instance in the constructor.
     */
    public final ServiceLocator2 self;
    /**
     * Holds the MediaHelper passed to the constructor; it cannot be replaced afterwards.
     */
    public final MediaHelper host;

    static {
        // The lambda casts the locator back to ServiceLocator2, so ArgumentHolder.create may only
        // be given instances of this class.
        ArgumentHolder.providerFactory = (locator, index) -> new IndexedProvider((ServiceLocator2) locator, index);
    }

    public ServiceLocator2(MediaHelper mediaHelper) {
        this.self = this;
        this.host = mediaHelper;
        this.sharedPreferencesProvider = ArgumentHolder.create(this, 0);
        this.appNavigatorProvider = ArgumentHolder.create(this, 1);
        // Indices 2, 6, 7, 10, 15, 39 and 53 go through AdManagerProvider.cached. Indices 3 and 18
        // are bare IndexedProviders that bypass both ArgumentHolder and the cache wrapper. All
        // other indices use ArgumentHolder.create.
        this.appSettingsProviderProvider = AdManagerProvider.cached(new IndexedProvider<>(this, 2));
        this.sdkInitializerProvider = AdManagerProvider.cached(new IndexedProvider<>(this, 6));
        this.avatarPickerProvider = ArgumentHolder.create(this, 8);
        this.delegateContractProvider = ArgumentHolder.create(this, 9);
        this.databaseProvider = AdManagerProvider.cached(new IndexedProvider<>(this, 7));
        this.serviceFactoryProvider = AdManagerProvider.cached(new IndexedProvider<>(this, 10));
        this.preferenceStoreProvider = ArgumentHolder.create(this, 5);
        this.proPaymentStateProvider = ArgumentHolder.create(this, 4);
        this.stringProvider = ArgumentHolder.create(this, 11);
        this.avatarRepositoryProvider = ArgumentHolder.create(this, 12);
        this.workManagerHolder = ArgumentHolder.create(this, 16);
        this.likeRepositoryHolder = ArgumentHolder.create(this, 17);
        this.widgetRefresherProvider = new IndexedProvider<>(this, 18);
        this.safeTaskRunner = ArgumentHolder.create(this, 19);
        this.workerFactoryProvider = AdManagerProvider.cached(new IndexedProvider<>(this, 15));
        this.stickerStore = ArgumentHolder.create(this, 21);
        this.homeAvatarRepository = ArgumentHolder.create(this, 20);
        this.tokenStore = ArgumentHolder.create(this, 14);
        this.wallpaperRepository = ArgumentHolder.create(this, 22);
        this.showcaseRepository = ArgumentHolder.create(this, 27);
        this.discoverRepository = ArgumentHolder.create(this, 26);
        this.messageRepository = ArgumentHolder.create(this, 25);
        this.widgetEventSource = ArgumentHolder.create(this, 29);
        this.settingsSource = ArgumentHolder.create(this, 28);
        this.homeSearchRepository = ArgumentHolder.create(this, 24);
        this.homeBackgroundRepository = ArgumentHolder.create(this, 23);
        this.legacyPrefsMigratorProvider = new IndexedProvider<>(this, 3);
        this.provider31 = ArgumentHolder.create(this, 31);
        this.widgetPictureUpdater = ArgumentHolder.create(this, 30);
        this.proStateSyncUseCase = ArgumentHolder.create(this, 32);
        this.holderOwner = ArgumentHolder.create(this, 33);
        this.switchPictureHandlerProvider = ArgumentHolder.create(this, 36);
        this.widgetScope = ArgumentHolder.create(this, 35);
        this.syncRequestHandler = ArgumentHolder.create(this, 34);
        this.pinWidgetHandlerProvider = ArgumentHolder.create(this, 37);
        this.viewModelFactoryProvider = ArgumentHolder.create(this, 38);
        this.scope = AdManagerProvider.cached(new IndexedProvider<>(this, 39));
        this.authRouterProvider = ArgumentHolder.create(this, 40);
        this.uploadServiceProvider = ArgumentHolder.create(this, 41);
        this.provider42 = ArgumentHolder.create(this, 42);
        this.provider45 = ArgumentHolder.create(this, 45);
        this.provider44 = ArgumentHolder.create(this, 44);
        this.provider43 = ArgumentHolder.create(this, 43);
        this.provider46 = ArgumentHolder.create(this, 46);
        this.provider47 = ArgumentHolder.create(this, 47);
        this.provider48 = ArgumentHolder.create(this, 48);
        this.provider49 = ArgumentHolder.create(this, 49);
        this.provider50 = ArgumentHolder.create(this, 50);
        this.provider51 = ArgumentHolder.create(this, 51);
        this.provider52 = ArgumentHolder.create(this, 52);
        this.provider13 = ArgumentHolder.create(this, 13);
        // The signed-in user and the pro state live in this one object (UserSessionStore), which
        // every screen and use case must share, so it sits on the free cached index 53.
        this.authRepository = AdManagerProvider.cached(new IndexedProvider<>(this, 53));
    }

    /** No flag is bound, so Hilt's fragment getContext() fix keeps its default. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Collections.emptySet is immutable, so callers must not try to add to the returned set.
        return Collections.emptySet();
    }
}
