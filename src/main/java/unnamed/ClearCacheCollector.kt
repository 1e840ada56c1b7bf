package unnamed

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import com.dornenex.yanju.app.home.my.MyContentViewModel
import kotlinx.coroutines.flow.map

class ClearCacheCollector(
    private val contentSource: MyContentViewModel,
    private val contentType: Int,
) {
    suspend operator fun invoke(scope: LiveDataScope<PagingState<WallpaperPreview>>) {
        val key = "hasClearedCache"
        val source = contentSource.contentSource
        // The flag lives in savedState, so the cache is cleared once per screen state and not
        // again on each re-collection.
        if (contentSource.savedState.get<Boolean>(key) != true) {
            source.clearCache()
            contentSource.savedState[key] = true
        }

        val viewModelScope = contentSource.viewModelScope
        val pagingStateMapper = PagingStateMapper()
        // Keys include contentType, so each content type keeps its own stored wallpapers and
        // has-more flag.
        val dataKey = "___@@##!!my_content${contentType}___"
        val preferenceKey = "has_more_my_content_$contentType"

        val updatedLiveData = createPagingState(
            viewModelScope,
            source.dispatcher,
            source.preferences,
            preferenceKey,
            EmptyStateFactory(source, dataKey),
            HomePageLoader(source, dataKey, 10, contentType),
            source.wallpaperStore.getWallpapers(dataKey).map { pagingStateMapper.map(it) }
        )

        scope.emit(updatedLiveData)
    }
}
