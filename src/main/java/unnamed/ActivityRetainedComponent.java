/*
 * Hilt's component for one view model: Builder takes the SavedStateHandle from Hilt's view model
 * factory and builds one of these, and getHiltViewModelMap then hands out a SwitchingProvider for
 * each view model class. Every provider, whether a use-case field or a map entry, pairs the
 * application component and this component with an integer id. Across the fields and the map, the
 * ids 0 to 57 are each used exactly once, so a new binding needs an id that is not already taken.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Component of one view model: holds its SavedStateHandle and the use cases view models take,
 * each built by SwitchingProvider under the id of its case there.
 */
public final class ActivityRetainedComponent implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * Passed, together with this, to every SwitchingProvider created here, both in the constructor
     * and in getHiltViewModelMap.
     */
    public final ServiceLocator2 singletonComponent;
    /**
     * The handle of the one view model this component serves; Builder.build() checks it was set
     * before the component is made.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * Each of the 22 use-case providers below is created once per component, in the constructor,
     * and none is wrapped in a caching provider here; whether get() returns a new object each time
     * is up to SwitchingProvider.
     */
    public final Provider<StateHolder2> stateHolder;
    public final Provider<MainStateHolder> mainStateHolder;
    public final Provider<SaveAppTokenUseCase> saveAppTokenUseCase;
    public final Provider<HomeStartupCoroutine> homeStartupCoroutine;
    public final Provider<SessionResetter> sessionResetter;
    public final Provider<WidgetStore> widgetStore;
    public final Provider<UserRepository> userRepository;
    public final Provider<UserLookupCall> userLookupCall;
    public final Provider<LoginFlowUseCase> loginFlowUseCase;
    public final Provider<TransformingUseCase> transformingUseCase;
    public final Provider<HomeAvatarPagerFactory> homeAvatarPagerFactory;
    public final Provider<PreviewManager> previewManager;
    public final Provider<BackgroundPaginationFactory> backgroundPaginationFactory;
    public final Provider<EnqueueLikeUseCase> enqueueLikeUseCase;
    public final Provider<SuspendHost> suspendHost;
    public final Provider<ContentReportEnqueuer> contentReportEnqueuer;
    public final Provider<BindingPair> bindingPair;
    public final Provider<HomeWallpaperRepository> homeWallpaperRepository;
    public final Provider<SourceCollector> sourceCollector;
    public final Provider<ProStateSource> proStateSource;
    public final Provider<ContentDeleteScheduler> contentDeleteScheduler;
    public final Provider<ItemCollector> itemCollector;

    /**
     * Both inputs are stored before any provider is created, so both fields are already assigned
     * when each SwitchingProvider receives this.
     */
    public ActivityRetainedComponent(ServiceLocator2 singletonComponent, SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandle;
        // Id 1, because 0 belongs to AccountViewModel in getHiltViewModelMap.
        this.stateHolder = new SwitchingProvider<>(singletonComponent, this, 1);
        this.mainStateHolder = new SwitchingProvider<>(singletonComponent, this, 2);
        this.saveAppTokenUseCase = new SwitchingProvider<>(singletonComponent, this, 3);
        this.homeStartupCoroutine = new SwitchingProvider<>(singletonComponent, this, 4);
        this.sessionResetter = new SwitchingProvider<>(singletonComponent, this, 5);
        this.widgetStore = new SwitchingProvider<>(singletonComponent, this, 6);
        this.userRepository = new SwitchingProvider<>(singletonComponent, this, 7);
        this.userLookupCall = new SwitchingProvider<>(singletonComponent, this, 8);
        // Jumps from 8 to 10 because 9 is AuthViewModel's id; in the same way 11 and 12 are view
        // models, so the next field takes 13.
        this.loginFlowUseCase = new SwitchingProvider<>(singletonComponent, this, 10);
        this.transformingUseCase = new SwitchingProvider<>(singletonComponent, this, 13);
        this.homeAvatarPagerFactory = new SwitchingProvider<>(singletonComponent, this, 15);
        this.previewManager = new SwitchingProvider<>(singletonComponent, this, 17);
        // The gaps continue: 18 and 19 are avatar and background view models, so this field takes
        // 20, and 21 to 23 are view models before 24.
        this.backgroundPaginationFactory = new SwitchingProvider<>(singletonComponent, this, 20);
        this.enqueueLikeUseCase = new SwitchingProvider<>(singletonComponent, this, 24);
        this.suspendHost = new SwitchingProvider<>(singletonComponent, this, 25);
        this.contentReportEnqueuer = new SwitchingProvider<>(singletonComponent, this, 26);
        // Id 29 sits between the sticker detail id 28 and the sticker id 30, and 35 sits inside
        // the wallpaper ids 34, 36 and 37.
        this.bindingPair = new SwitchingProvider<>(singletonComponent, this, 29);
        this.homeWallpaperRepository = new SwitchingProvider<>(singletonComponent, this, 35);
        this.sourceCollector = new SwitchingProvider<>(singletonComponent, this, 39);
        this.proStateSource = new SwitchingProvider<>(singletonComponent, this, 42);
        this.contentDeleteScheduler = new SwitchingProvider<>(singletonComponent, this, 44);
        // 54 is the highest use-case id; 55 to 57 are the last three view model entries in
        // getHiltViewModelMap.
        this.itemCollector = new SwitchingProvider<>(singletonComponent, this, 54);
    }

    /** Every view model class this graph can build. */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        // A fresh HashMap on each call that lists the same 36 classes as getHiltViewModelMap, each
        // with the value TRUE; a view model added to one map must also be added to the other.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(com.dornenex.yanju.app.profile.AccountViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.third.auth.AuthViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.home.explorer.ExploreViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.profile.FeedbackViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.home.avatar.HomeAvatarCategoryViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.home.avatar.HomeAvatarDetailViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.home.avatar.HomeAvatarViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.home.background.HomeBackgroundCategoryViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.home.background.HomeBackgroundDetailViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.home.background.HomeBackgroundViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.home.discover.HomeDiscoverViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.home.search.HomeSearchViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.home.sticker.HomeStickerDetailViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.home.sticker.HomeStickerViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.home.upload.HomeUploadViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.home.upload.HomeUploaderViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.home.HomeViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.home.wallpaper.HomeWallpaperCategoryViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.home.wallpaper.HomeWallpaperDetailViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.home.wallpaper.HomeWallpaperViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.launch.LaunchViewModel.class, Boolean.TRUE);
        // Two classes named LaunchViewModel from different packages; as class keys they are
        // separate entries, and getHiltViewModelMap gives them ids 38 and 40.
        keys.put(com.dornenex.yanju.main.LaunchViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.main.MainViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.home.my.MyContentViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.pick.PickImageViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.pro.ProViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.profile.ProfileViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.profile.ReceivedMessagesViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.beautification.ShowcaseWidgetViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.beautification.widgets.UserWidgetsConfigurationViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.beautification.widgets.UserWidgetsEditViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.beautification.UserWidgetsViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.beautification.countdown.WidgetCountdownViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.beautification.note.WidgetNoteViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.beautification.picture.WidgetPictureImageCropViewModel.class, Boolean.TRUE);
        keys.put(com.dornenex.yanju.app.beautification.picture.WidgetPictureViewModel.class, Boolean.TRUE);
        // The caller receives a mutable map; entry order follows HashMap hashing, not the order of
        // these puts.
        return keys;
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Builds a new map and new providers on every call, with nothing cached between calls.
        // Example: a lookup for HomeViewModel.class finds the provider made with id 33 for this
        // component, and a class missing from the map gets null.
        Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
        // Id 0 comes before the field ids 1 to 8, and the map picks up again at 9, so view model
        // and use-case ids interleave.
        map.put(com.dornenex.yanju.app.profile.AccountViewModel.class, new SwitchingProvider(singletonComponent, this, 0));
        map.put(com.dornenex.yanju.app.third.auth.AuthViewModel.class, new SwitchingProvider(singletonComponent, this, 9));
        map.put(com.dornenex.yanju.app.home.explorer.ExploreViewModel.class, new SwitchingProvider(singletonComponent, this, 11));
        map.put(com.dornenex.yanju.app.profile.FeedbackViewModel.class, new SwitchingProvider(singletonComponent, this, 12));
        map.put(com.dornenex.yanju.app.home.avatar.HomeAvatarCategoryViewModel.class, new SwitchingProvider(singletonComponent, this, 14));
        map.put(com.dornenex.yanju.app.home.avatar.HomeAvatarDetailViewModel.class, new SwitchingProvider(singletonComponent, this, 16));
        map.put(com.dornenex.yanju.app.home.avatar.HomeAvatarViewModel.class, new SwitchingProvider(singletonComponent, this, 18));
        map.put(com.dornenex.yanju.app.home.background.HomeBackgroundCategoryViewModel.class, new SwitchingProvider(singletonComponent, this, 19));
        map.put(com.dornenex.yanju.app.home.background.HomeBackgroundDetailViewModel.class, new SwitchingProvider(singletonComponent, this, 21));
        map.put(com.dornenex.yanju.app.home.background.HomeBackgroundViewModel.class, new SwitchingProvider(singletonComponent, this, 22));
        map.put(com.dornenex.yanju.app.home.discover.HomeDiscoverViewModel.class, new SwitchingProvider(singletonComponent, this, 23));
        map.put(com.dornenex.yanju.app.home.search.HomeSearchViewModel.class, new SwitchingProvider(singletonComponent, this, 27));
        map.put(com.dornenex.yanju.app.home.sticker.HomeStickerDetailViewModel.class, new SwitchingProvider(singletonComponent, this, 28));
        map.put(com.dornenex.yanju.app.home.sticker.HomeStickerViewModel.class, new SwitchingProvider(singletonComponent, this, 30));
        map.put(com.dornenex.yanju.app.home.upload.HomeUploadViewModel.class, new SwitchingProvider(singletonComponent, this, 31));
        map.put(com.dornenex.yanju.app.home.upload.HomeUploaderViewModel.class, new SwitchingProvider(singletonComponent, this, 32));
        map.put(com.dornenex.yanju.app.home.HomeViewModel.class, new SwitchingProvider(singletonComponent, this, 33));
        map.put(com.dornenex.yanju.app.home.wallpaper.HomeWallpaperCategoryViewModel.class, new SwitchingProvider(singletonComponent, this, 34));
        map.put(com.dornenex.yanju.app.home.wallpaper.HomeWallpaperDetailViewModel.class, new SwitchingProvider(singletonComponent, this, 36));
        map.put(com.dornenex.yanju.app.home.wallpaper.HomeWallpaperViewModel.class, new SwitchingProvider(singletonComponent, this, 37));
        map.put(com.dornenex.yanju.app.launch.LaunchViewModel.class, new SwitchingProvider(singletonComponent, this, 38));
        // Id 40 rather than 39, because 39 is sourceCollector; likewise 43 and 45 straddle
        // contentDeleteScheduler's 44.
        map.put(com.dornenex.yanju.main.LaunchViewModel.class, new SwitchingProvider(singletonComponent, this, 40));
        map.put(com.dornenex.yanju.main.MainViewModel.class, new SwitchingProvider(singletonComponent, this, 41));
        map.put(com.dornenex.yanju.app.home.my.MyContentViewModel.class, new SwitchingProvider(singletonComponent, this, 43));
        map.put(com.dornenex.yanju.app.pick.PickImageViewModel.class, new SwitchingProvider(singletonComponent, this, 45));
        map.put(com.dornenex.yanju.app.pro.ProViewModel.class, new SwitchingProvider(singletonComponent, this, 46));
        map.put(com.dornenex.yanju.app.profile.ProfileViewModel.class, new SwitchingProvider(singletonComponent, this, 47));
        map.put(com.dornenex.yanju.app.profile.ReceivedMessagesViewModel.class, new SwitchingProvider(singletonComponent, this, 48));
        map.put(com.dornenex.yanju.app.beautification.ShowcaseWidgetViewModel.class, new SwitchingProvider(singletonComponent, this, 49));
        map.put(com.dornenex.yanju.app.beautification.widgets.UserWidgetsConfigurationViewModel.class, new SwitchingProvider(singletonComponent, this, 50));
        map.put(com.dornenex.yanju.app.beautification.widgets.UserWidgetsEditViewModel.class, new SwitchingProvider(singletonComponent, this, 51));
        map.put(com.dornenex.yanju.app.beautification.UserWidgetsViewModel.class, new SwitchingProvider(singletonComponent, this, 52));
        map.put(com.dornenex.yanju.app.beautification.countdown.WidgetCountdownViewModel.class, new SwitchingProvider(singletonComponent, this, 53));
        map.put(com.dornenex.yanju.app.beautification.note.WidgetNoteViewModel.class, new SwitchingProvider(singletonComponent, this, 55));
        map.put(com.dornenex.yanju.app.beautification.picture.WidgetPictureImageCropViewModel.class, new SwitchingProvider(singletonComponent, this, 56));
        map.put(com.dornenex.yanju.app.beautification.picture.WidgetPictureViewModel.class, new SwitchingProvider(singletonComponent, this, 57));
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Returns an immutable empty map: no view model here has an assisted-factory entry.
        return Collections.emptyMap();
    }

    /** Builds the component for one view model from the handle Hilt's factory passes in. */
    public static final class Builder implements ViewModelComponentBuilder {
        private final ServiceLocator2 singletonComponent;
        /**
         * Stays null until savedStateHandle is called; a second call replaces the first handle.
         */
        private SavedStateHandle savedStateHandle;

        /**
         * Keeps the application component that build() hands to the new component.
         */
        public Builder(ServiceLocator2 singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // Returns this so calls can chain; the order of savedStateHandle and
            // viewModelLifecycle does not matter, as long as the handle is set before build().
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // The lifecycle is accepted and then dropped; neither the builder nor the component
            // keeps a reference to it.
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Checks that savedStateHandle was called first, with this message for the failing
            // case, so a null handle never reaches the component.
            ObjectUtils.checkState(savedStateHandle != null, "SavedStateHandle must be set");
            // Each build makes a new component with its own set of providers; successive builds
            // share only the application component.
            return new ActivityRetainedComponent(singletonComponent, savedStateHandle);
        }
    }
}
