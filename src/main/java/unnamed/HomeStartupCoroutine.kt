package unnamed

class HomeStartupCoroutine(
    dispatcher: TaskDispatcher,
    private val contentRepositoryProvider: ContentRepositoryProvider,
    private val safeTaskRunner: SafeTaskRunner,
    private val homeAvatarSource: HomeAvatarSource,
    private val stickerStore: StickerStore,
    private val startupFlowSource: StartupFlowSource,
    private val homeBackgroundRepository: HomeBackgroundRepository,
    private val homeSearchRepository: HomeSearchRepository,
    private val messageRepository: MessageRepository,
    private val discoverRepository: DiscoverRepository,
    private val showcaseRepository: ShowcaseRepository,
    private val settingsSource: SettingsSource,
) : ScopedCollector<Unit>(dispatcher) {
    /**
     * Steps run one after another, so an exception from any step skips all later ones.
     */
    suspend fun clearAllCaches() {
        contentRepositoryProvider.launchClearLikesCache()
        // The upload category cache is a single key in the runner's store.
        removeKey(safeTaskRunner.store, HOME_UPLOAD_CATEGORY_CACHE_KEY)
        homeAvatarSource.clearHomeAvatarCache()
        stickerStore.clearHomeStickerCache()
        startupFlowSource.load()
        homeBackgroundRepository.clearBackgroundCache()
        homeSearchRepository.clearHomeSearchCache()
        messageRepository.clearMessageCache()
        discoverRepository.clearMyContentFlag()
        showcaseRepository.clearShowcaseWidgetCache()
        settingsSource.clearSettingsEntries()
    }

    /**
     * Each collected Unit value triggers a full clear; the value itself carries nothing.
     */
    override suspend fun transformWhileCollecting(value: Unit) {
        clearAllCaches()
    }

    private companion object {
        private const val HOME_UPLOAD_CATEGORY_CACHE_KEY = "home_upload_categories"
    }
}
