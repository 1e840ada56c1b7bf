/*
 * Builds objects on demand for an integer-keyed dependency graph. Each instance is fixed to one
 * id, and get() runs the matching branch to construct a view model, use case or repository. The
 * singleton component supplies app-wide dependencies and the application context; the
 * activity-retained component supplies the saved state handle and per-activity collaborators. Most
 * branches call a constructor with arguments in its declared order, while two delegate to static
 * factory methods. The result is cast unchecked to T, so the id and the requested type must agree,
 * or the failure appears at the caller.
 */
package unnamed;


import dagger.internal.Provider;
import android.app.Application;
import android.content.Context;

import kotlinx.coroutines.Dispatchers;

import com.dornenex.yanju.app.beautification.ShowcaseWidgetViewModel;
import com.dornenex.yanju.app.beautification.UserWidgetsViewModel;
import com.dornenex.yanju.app.beautification.countdown.WidgetCountdownViewModel;
import com.dornenex.yanju.app.beautification.note.WidgetNoteViewModel;
import com.dornenex.yanju.app.beautification.picture.WidgetPictureImageCropViewModel;
import com.dornenex.yanju.app.beautification.picture.WidgetPictureViewModel;
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsConfigurationViewModel;
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsEditViewModel;
import com.dornenex.yanju.app.home.HomeViewModel;
import com.dornenex.yanju.app.home.avatar.HomeAvatarCategoryViewModel;
import com.dornenex.yanju.app.home.avatar.HomeAvatarDetailViewModel;
import com.dornenex.yanju.app.home.avatar.HomeAvatarViewModel;
import com.dornenex.yanju.app.home.background.HomeBackgroundCategoryViewModel;
import com.dornenex.yanju.app.home.background.HomeBackgroundDetailViewModel;
import com.dornenex.yanju.app.home.background.HomeBackgroundViewModel;
import com.dornenex.yanju.app.home.discover.HomeDiscoverViewModel;
import com.dornenex.yanju.app.home.explorer.ExploreViewModel;
import com.dornenex.yanju.app.home.my.MyContentViewModel;
import com.dornenex.yanju.app.home.search.HomeSearchViewModel;
import com.dornenex.yanju.app.home.sticker.HomeStickerDetailViewModel;
import com.dornenex.yanju.app.home.sticker.HomeStickerViewModel;
import com.dornenex.yanju.app.home.upload.HomeUploadViewModel;
import com.dornenex.yanju.app.home.upload.HomeUploaderViewModel;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperCategoryViewModel;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperDetailViewModel;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperViewModel;
import com.dornenex.yanju.app.pick.PickImageViewModel;
import com.dornenex.yanju.app.pro.ProViewModel;
import com.dornenex.yanju.app.profile.AccountViewModel;
import com.dornenex.yanju.app.profile.FeedbackViewModel;
import com.dornenex.yanju.app.profile.ProfileViewModel;
import com.dornenex.yanju.app.profile.ReceivedMessagesViewModel;
import com.dornenex.yanju.app.third.auth.AuthViewModel;
import com.dornenex.yanju.main.MainViewModel;

public final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Source of the app-wide providers and of host.context. Case 17 also passes it whole into
     * PreviewManager.
     */
    public final ServiceLocator2 singletonComponent;

    /**
     * Source of the per-activity providers and of savedStateHandle, which is read as a plain field
     * rather than through get().
     */
    public final ActivityRetainedComponent activityRetainedComponent;

    /**
     * Chooses the branch in get(); valid values are 0 through 57.
     */
    public final int switchId;

    /**
     * Nothing is validated here, so a bad id fails only when get() is first called.
     */
    public SwitchingProvider(ServiceLocator2 singletonComponent,
            ActivityRetainedComponent activityRetainedComponent, int switchId) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.switchId = switchId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // This class keeps no cache: each call re-runs the branch, so every constructor branch
        // returns a new object.
        switch (switchId) {
            // Five of the six arguments come from the activity-retained component; only
            // authRepository is app-wide.
            case 0: {
                // com.dornenex.yanju.app.profile.AccountViewModel
                return (T) new AccountViewModel(activityRetainedComponent.stateHolder.get(), activityRetainedComponent.mainStateHolder.get(), activityRetainedComponent.saveAppTokenUseCase.get(), activityRetainedComponent.sessionResetter.get(), singletonComponent.authRepository.get(), activityRetainedComponent.userLookupCall.get());
            }

            case 1: {
                // StateHolder2 and MainStateHolder in case 2 both take only authRepository, so
                // they differ only by class, and their ids cannot be swapped without breaking the
                // cast to T.
                return (T) new StateHolder2(singletonComponent.authRepository.get());
            }

            case 2: {
                return (T) new MainStateHolder(singletonComponent.authRepository.get());
            }

            case 3: {
                // Mixes scopes: homeStartupCoroutine comes from the activity-retained component and
                // everything else from the singleton one. The argument order must match the
                // SaveAppTokenUseCase constructor.
                return (T) new SaveAppTokenUseCase(Dispatchers.getIO(), singletonComponent.authRepository.get(), singletonComponent.sharedPreferencesProvider.get(), singletonComponent.tokenStore.get(), activityRetainedComponent.homeStartupCoroutine.get(), singletonComponent.host.context);
            }

            case 4: {
                // After the dispatcher, all eleven arguments are singleton-scoped, and several
                // share a type shape. Reordering them will compile only if the types still line up,
                // so keep the order aligned with the HomeStartupCoroutine constructor.
                return (T) new HomeStartupCoroutine(Dispatchers.getIO(), singletonComponent.likeRepositoryHolder.get(), singletonComponent.safeTaskRunner.get(), singletonComponent.homeAvatarRepository.get(), singletonComponent.stickerStore.get(), singletonComponent.wallpaperRepository.get(), singletonComponent.homeBackgroundRepository.get(), singletonComponent.homeSearchRepository.get(), singletonComponent.messageRepository.get(), singletonComponent.discoverRepository.get(), singletonComponent.showcaseRepository.get(), singletonComponent.settingsSource.get());
            }

            case 5: {
                // Takes the same first six arguments as SaveAppTokenUseCase in case 3, in the same
                // order, plus widgetStore from the activity-retained component at the end.
                return (T) new SessionResetter(Dispatchers.getIO(), singletonComponent.authRepository.get(), singletonComponent.sharedPreferencesProvider.get(), singletonComponent.tokenStore.get(), activityRetainedComponent.homeStartupCoroutine.get(), singletonComponent.host.context, activityRetainedComponent.widgetStore.get());
            }

            case 6: {
                // WidgetStore and ItemCollector in case 54 are built from the same three arguments
                // in the same order.
                return (T) new WidgetStore(Dispatchers.getIO(), singletonComponent.widgetEventSource.get(), singletonComponent.widgetPictureUpdater.get());
            }

            // Context comes first and the dispatcher second, which is the reverse of the use cases
            // around it.
            case 7: {
                // Downloads the full-size pictures of posts (the save and share actions).
                return (T) new UserRepository(singletonComponent.host.context, Dispatchers.getIO());
            }

            case 8: {
                // Case 0 receives a UserLookupCall through
                // activityRetainedComponent.userLookupCall.
                return (T) new UserLookupCall(Dispatchers.getIO(), singletonComponent.authRepository.get());
            }

            // Both dependencies are activity-retained; no app-wide provider is read.
            case 9: {
                // com.dornenex.yanju.app.third.auth.AuthViewModel
                return (T) new AuthViewModel(activityRetainedComponent.stateHolder.get(), activityRetainedComponent.loginFlowUseCase.get());
            }

            case 10: {
                // Follows the shape of case 3 but inserts proStateSyncUseCase before
                // homeStartupCoroutine, giving seven arguments.
                return (T) new LoginFlowUseCase(Dispatchers.getIO(), singletonComponent.authRepository.get(), singletonComponent.sharedPreferencesProvider.get(), singletonComponent.tokenStore.get(), singletonComponent.proStateSyncUseCase.get(), activityRetainedComponent.homeStartupCoroutine.get(), singletonComponent.host.context);
            }

            // The saved state handle is the only argument, passed without get() because it is a
            // field and not a provider.
            case 11: {
                // com.dornenex.yanju.app.home.explorer.ExploreViewModel
                return (T) new ExploreViewModel(activityRetainedComponent.savedStateHandle);
            }

            // The single dependency is the TransformingUseCase type that case 13 builds from the
            // IO dispatcher, authRepository and tokenStore.
            case 12: {
                // com.dornenex.yanju.app.profile.FeedbackViewModel
                return (T) new FeedbackViewModel(activityRetainedComponent.transformingUseCase.get());
            }

            case 13: {
                return (T) new TransformingUseCase(Dispatchers.getIO(), singletonComponent.authRepository.get(), singletonComponent.tokenStore.get());
            }

            // Takes the saved state handle and an avatar pager factory; case 19 has the same shape
            // with the background pagination factory.
            case 14: {
                // com.dornenex.yanju.app.home.avatar.HomeAvatarCategoryViewModel
                return (T) new HomeAvatarCategoryViewModel(activityRetainedComponent.savedStateHandle, activityRetainedComponent.homeAvatarPagerFactory.get());
            }

            case 15: {
                // HomeAvatarPagerFactory, BackgroundPaginationFactory (case 20), BindingPair (case
                // 29) and HomeWallpaperRepository (case 35) each pair one content repository with
                // the shared homeSearchRepository, always with the search repository second.
                return (T) new HomeAvatarPagerFactory(singletonComponent.homeAvatarRepository.get(), singletonComponent.homeSearchRepository.get());
            }

            // The avatar, background and wallpaper detail view models (cases 16, 21 and 36) take
            // the same three arguments in the same order; the sticker detail view model in case 28
            // inserts bindingPair before previewManager.
            case 16: {
                // com.dornenex.yanju.app.home.avatar.HomeAvatarDetailViewModel
                return (T) new HomeAvatarDetailViewModel(activityRetainedComponent.savedStateHandle, activityRetainedComponent.mainStateHolder.get(), activityRetainedComponent.previewManager.get());
            }

            case 17: {
                // Receives the whole singleton component rather than selected providers, so what
                // it reads from it is decided inside PreviewManager.
                return (T) new PreviewManager(Dispatchers.getIO(), singletonComponent);
            }

            // The avatar, background and wallpaper list view models (cases 18, 22 and 37) each
            // take the saved state handle plus their one app-wide repository.
            case 18: {
                // com.dornenex.yanju.app.home.avatar.HomeAvatarViewModel
                return (T) new HomeAvatarViewModel(activityRetainedComponent.savedStateHandle, singletonComponent.homeAvatarRepository.get());
            }

            case 19: {
                // com.dornenex.yanju.app.home.background.HomeBackgroundCategoryViewModel
                return (T) new HomeBackgroundCategoryViewModel(activityRetainedComponent.savedStateHandle, activityRetainedComponent.backgroundPaginationFactory.get());
            }

            case 20: {
                return (T) new BackgroundPaginationFactory(singletonComponent.homeBackgroundRepository.get(), singletonComponent.homeSearchRepository.get());
            }

            case 21: {
                // com.dornenex.yanju.app.home.background.HomeBackgroundDetailViewModel
                return (T) new HomeBackgroundDetailViewModel(activityRetainedComponent.savedStateHandle, activityRetainedComponent.mainStateHolder.get(), activityRetainedComponent.previewManager.get());
            }

            case 22: {
                // com.dornenex.yanju.app.home.background.HomeBackgroundViewModel
                return (T) new HomeBackgroundViewModel(activityRetainedComponent.savedStateHandle, singletonComponent.homeBackgroundRepository.get());
            }

            // The feed view models in cases 23, 27 and 43 end with the same four post-action
            // dependencies in the same order; only the third argument differs between them
            // (likeRepositoryHolder, homeSearchRepository or discoverRepository).
            case 23: {
                // com.dornenex.yanju.app.home.discover.HomeDiscoverViewModel
                return (T) new HomeDiscoverViewModel(activityRetainedComponent.savedStateHandle, activityRetainedComponent.mainStateHolder.get(), singletonComponent.likeRepositoryHolder.get(),  activityRetainedComponent.userRepository.get(),  activityRetainedComponent.enqueueLikeUseCase.get(),  activityRetainedComponent.suspendHost.get(),  activityRetainedComponent.contentReportEnqueuer.get());
            }

            case 24: {
                // EnqueueLikeUseCase, SuspendHost, ContentReportEnqueuer and
                // ContentDeleteScheduler (cases 24, 25, 26 and 44) are all built from the IO
                // dispatcher and likeRepositoryHolder.
                return (T) new EnqueueLikeUseCase(Dispatchers.getIO(), singletonComponent.likeRepositoryHolder.get());
            }

            case 25: {
                return (T) new SuspendHost(Dispatchers.getIO(), singletonComponent.likeRepositoryHolder.get());
            }

            case 26: {
                return (T) new ContentReportEnqueuer(Dispatchers.getIO(), singletonComponent.likeRepositoryHolder.get());
            }

            case 27: {
                // com.dornenex.yanju.app.home.search.HomeSearchViewModel
                return (T) new HomeSearchViewModel(activityRetainedComponent.savedStateHandle, activityRetainedComponent.mainStateHolder.get(), singletonComponent.homeSearchRepository.get(),  activityRetainedComponent.userRepository.get(),  activityRetainedComponent.enqueueLikeUseCase.get(),  activityRetainedComponent.suspendHost.get(),  activityRetainedComponent.contentReportEnqueuer.get());
            }

            case 28: {
                // com.dornenex.yanju.app.home.sticker.HomeStickerDetailViewModel
                return (T) new HomeStickerDetailViewModel(activityRetainedComponent.savedStateHandle, activityRetainedComponent.mainStateHolder.get(), activityRetainedComponent.bindingPair.get(), activityRetainedComponent.previewManager.get());
            }

            case 29: {
                return (T) new BindingPair(singletonComponent.stickerStore.get(), singletonComponent.homeSearchRepository.get());
            }

            // Unlike the other list view models, this one takes no saved state handle, only the
            // sticker store.
            case 30: {
                // com.dornenex.yanju.app.home.sticker.HomeStickerViewModel
                return (T) new HomeStickerViewModel(singletonComponent.stickerStore.get());
            }

            // safeTaskRunner is the same app-wide provider that HomeStartupCoroutine in case 4
            // reads.
            case 31: {
                // com.dornenex.yanju.app.home.upload.HomeUploadViewModel
                return (T) new HomeUploadViewModel(activityRetainedComponent.savedStateHandle, singletonComponent.safeTaskRunner.get());
            }

            // Its one dependency is contentReportEnqueuer, which is also the last-but-one argument
            // of the feed view models.
            case 32: {
                // com.dornenex.yanju.app.home.upload.HomeUploaderViewModel
                return (T) new HomeUploaderViewModel(activityRetainedComponent.contentReportEnqueuer.get());
            }

            // The one dependency is the activity-retained state holder.
            case 33: {
                // com.dornenex.yanju.app.home.HomeViewModel
                return (T) new HomeViewModel(activityRetainedComponent.stateHolder.get());
            }

            // Gets the HomeWallpaperRepository type built in case 35 through the activity-retained
            // component, not the app-wide wallpaperRepository that case 37 uses.
            case 34: {
                // com.dornenex.yanju.app.home.wallpaper.HomeWallpaperCategoryViewModel
                return (T) new HomeWallpaperCategoryViewModel(activityRetainedComponent.savedStateHandle, activityRetainedComponent.homeWallpaperRepository.get());
            }

            case 35: {
                return (T) new HomeWallpaperRepository(singletonComponent.wallpaperRepository.get(), singletonComponent.homeSearchRepository.get());
            }

            case 36: {
                // com.dornenex.yanju.app.home.wallpaper.HomeWallpaperDetailViewModel
                return (T) new HomeWallpaperDetailViewModel(activityRetainedComponent.savedStateHandle, activityRetainedComponent.mainStateHolder.get(), activityRetainedComponent.previewManager.get());
            }

            case 37: {
                // com.dornenex.yanju.app.home.wallpaper.HomeWallpaperViewModel
                return (T) new HomeWallpaperViewModel(activityRetainedComponent.savedStateHandle, singletonComponent.wallpaperRepository.get());
            }

            // Cases 38 and 40 return whatever their static factory builds instead of calling a
            // constructor; the two factories live in different packages and take different
            // arguments.
            case 38: {
                // com.dornenex.yanju.app.launch.LaunchViewModelFactory
                return (T) com.dornenex.yanju.app.launch.LaunchViewModelFactory.createViewModel(singletonComponent.sharedPreferencesProvider.get(), activityRetainedComponent.sourceCollector.get());
            }

            case 39: {
                // Built from the IO dispatcher and settingsSource, which cases 4 and 47 also read.
                return (T) new SourceCollector(Dispatchers.getIO(), singletonComponent.settingsSource.get());
            }

            // The factory needs an Application, so the singleton context is converted first and
            // checked before use; cases 55 and 56 repeat this same step.
            case 40: {
                // com.dornenex.yanju.main.LaunchViewModel, through main.LaunchViewModelFactory
                Application application = CoroutineUtils.toApplication(singletonComponent.host.context);
                Checks.checkNotNull(application);
                return (T) com.dornenex.yanju.main.LaunchViewModelFactory.create(application, singletonComponent.tokenStore.get(), activityRetainedComponent.homeStartupCoroutine.get(), singletonComponent.proStateSyncUseCase.get());
            }

            // Three arguments: the handle, the main state holder and the pro state source.
            case 41: {
                // com.dornenex.yanju.main.MainViewModel
                return (T) new MainViewModel(activityRetainedComponent.savedStateHandle, activityRetainedComponent.mainStateHolder.get(), activityRetainedComponent.proStateSource.get());
            }

            // Takes a coroutine scope instead of a dispatcher, unlike the IO-based use cases
            // around it.
            case 42: {
                // The pro state request runs in the app-wide scope, so it outlives the view model.
                return (T) new ProStateSource(singletonComponent.scope.get(), singletonComponent.authRepository.get());
            }

            // Follows the feed shape of case 23 with contentDeleteScheduler appended as an eighth
            // argument.
            case 43: {
                // com.dornenex.yanju.app.home.my.MyContentViewModel
                return (T) new MyContentViewModel(activityRetainedComponent.savedStateHandle, activityRetainedComponent.mainStateHolder.get(), singletonComponent.discoverRepository.get(),  activityRetainedComponent.userRepository.get(),  activityRetainedComponent.enqueueLikeUseCase.get(),  activityRetainedComponent.suspendHost.get(),  activityRetainedComponent.contentReportEnqueuer.get(),  activityRetainedComponent.contentDeleteScheduler.get());
            }

            case 44: {
                return (T) new ContentDeleteScheduler(Dispatchers.getIO(), singletonComponent.likeRepositoryHolder.get());
            }

            // The constructor takes a plain Context, so the singleton context is checked and
            // passed without being converted to an Application.
            case 45: {
                // com.dornenex.yanju.app.pick.PickImageViewModel
                Context context = singletonComponent.host.context;
                Checks.checkNotNull(context);
                return (T) new PickImageViewModel(context, activityRetainedComponent.mainStateHolder.get());
            }

            // Five arguments; holderOwner is read by no other branch.
            case 46: {
                // com.dornenex.yanju.app.pro.ProViewModel
                return (T) new ProViewModel(activityRetainedComponent.savedStateHandle, activityRetainedComponent.stateHolder.get(), activityRetainedComponent.mainStateHolder.get(), singletonComponent.holderOwner.get(), singletonComponent.proStateSyncUseCase.get());
            }

            // Mixes two activity-retained state holders with the app-wide settingsSource.
            case 47: {
                // com.dornenex.yanju.app.profile.ProfileViewModel
                return (T) new ProfileViewModel(activityRetainedComponent.stateHolder.get(), activityRetainedComponent.mainStateHolder.get(), singletonComponent.settingsSource.get());
            }

            // messageRepository is also an argument of HomeStartupCoroutine in case 4.
            case 48: {
                // com.dornenex.yanju.app.profile.ReceivedMessagesViewModel
                return (T) new ReceivedMessagesViewModel(activityRetainedComponent.savedStateHandle, activityRetainedComponent.stateHolder.get(), singletonComponent.messageRepository.get());
            }

            // The saved state handle plus the app-wide showcase repository.
            case 49: {
                // com.dornenex.yanju.app.beautification.ShowcaseWidgetViewModel
                return (T) new ShowcaseWidgetViewModel(activityRetainedComponent.savedStateHandle, singletonComponent.showcaseRepository.get());
            }

            // syncRequestHandler is read by no other branch.
            case 50: {
                // com.dornenex.yanju.app.beautification.widgets.UserWidgetsConfigurationViewModel
                return (T) new UserWidgetsConfigurationViewModel(activityRetainedComponent.savedStateHandle, singletonComponent.syncRequestHandler.get());
            }

            // Its only dependency is the app-wide widget event source.
            case 51: {
                // com.dornenex.yanju.app.beautification.widgets.UserWidgetsEditViewModel
                return (T) new UserWidgetsEditViewModel(singletonComponent.widgetEventSource.get());
            }

            // Combines the app-wide widgetEventSource with the activity-retained widgetStore.
            case 52: {
                // com.dornenex.yanju.app.beautification.UserWidgetsViewModel
                return (T) new UserWidgetsViewModel(activityRetainedComponent.savedStateHandle, singletonComponent.widgetEventSource.get(), activityRetainedComponent.widgetStore.get());
            }

            // The widget editor view models in cases 53, 55 and 57 share one argument order
            // (widgetScope, the saved state handle, showcaseRepository, widgetEventSource,
            // itemCollector); case 55 inserts the Application right after the scope.
            case 53: {
                // com.dornenex.yanju.app.beautification.countdown.WidgetCountdownViewModel
                return (T) new WidgetCountdownViewModel(singletonComponent.widgetScope.get(), activityRetainedComponent.savedStateHandle, singletonComponent.showcaseRepository.get(), singletonComponent.widgetEventSource.get(), activityRetainedComponent.itemCollector.get());
            }

            case 54: {
                return (T) new ItemCollector(Dispatchers.getIO(), singletonComponent.widgetEventSource.get(), singletonComponent.widgetPictureUpdater.get());
            }

            case 55: {
                // com.dornenex.yanju.app.beautification.note.WidgetNoteViewModel
                Application application = CoroutineUtils.toApplication(singletonComponent.host.context);
                Checks.checkNotNull(application);
                return (T) new WidgetNoteViewModel(singletonComponent.widgetScope.get(), application, activityRetainedComponent.savedStateHandle, singletonComponent.showcaseRepository.get(), singletonComponent.widgetEventSource.get(), activityRetainedComponent.itemCollector.get());
            }

            // Unlike the other widget editors, it needs no widget scope, repository or event
            // source.
            case 56: {
                // com.dornenex.yanju.app.beautification.picture.WidgetPictureImageCropViewModel
                Application application = CoroutineUtils.toApplication(singletonComponent.host.context);
                Checks.checkNotNull(application);
                // The crops are decoded and encoded on this dispatcher (CPU work).
                return (T) new WidgetPictureImageCropViewModel(Dispatchers.getDefault(), application, activityRetainedComponent.savedStateHandle);
            }

            // Same argument list and order as case 53.
            case 57: {
                // com.dornenex.yanju.app.beautification.picture.WidgetPictureViewModel
                return (T) new WidgetPictureViewModel(singletonComponent.widgetScope.get(), activityRetainedComponent.savedStateHandle, singletonComponent.showcaseRepository.get(), singletonComponent.widgetEventSource.get(), activityRetainedComponent.itemCollector.get());
            }

            // Any id outside 0 through 57 throws an AssertionError carrying that id.
            default: {
                throw new AssertionError(switchId);
            }
        }
    }
}
