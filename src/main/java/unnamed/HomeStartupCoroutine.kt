package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Clears every cache that belongs to the signed-in user (run on sign-in and sign-out), so the next
 * screens load fresh from the server.
 */
class HomeStartupCoroutine(
    dispatcher: CoroutineDispatcher,
    private val contentRepositoryProvider: LikeRepository,
    private val safeTaskRunner: SafeTaskRunner,
    private val homeAvatarSource: HomeAvatarRepository,
    private val stickerStore: StickerDatabase,
    private val startupFlowSource: WallpaperSource,
    private val homeBackgroundRepository: HomeBackgroundRepository,
    private val homeSearchRepository: HomeSearchRepository,
    private val messageRepository: MessageRepository,
    private val discoverRepository: DiscoverRepository,
    private val showcaseRepository: ShowcaseRepository,
    private val settingsSource: SettingsSource,
) : ScopedCollector<Unit, Unit>(dispatcher) {
    /**
     * Steps run one after another, so an exception from any step skips all later ones.
     */
    suspend fun clearAllCaches() {
        contentRepositoryProvider.clearDiscoverCache()
        // The upload category cache is a single key in the runner's store.
        safeTaskRunner.preferences.edit().remove(HOME_UPLOAD_CATEGORY_CACHE_KEY).apply()
        homeAvatarSource.clearHomeAvatarCache()
        stickerStore.clearHomeStickerCache()
        startupFlowSource.clearHomeWallpapers()
        homeBackgroundRepository.clearBackgroundCache()
        homeSearchRepository.clearHomeSearchCache()
        messageRepository.clearMessageCache()
        discoverRepository.clearMyContentCache()
        showcaseRepository.clearShowcaseWidgetCache()
        settingsSource.clearSettingsEntries()
    }

    /**
     * Each Unit value triggers a full clear; the value itself carries nothing.
     */
    override suspend fun transform(params: Unit) {
        clearAllCaches()
    }

    private companion object {
        private const val HOME_UPLOAD_CATEGORY_CACHE_KEY = "home_upload_categories"
    }
}
