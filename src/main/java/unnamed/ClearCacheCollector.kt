package unnamed

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import com.dornenex.yanju.app.home.my.MyContentViewModel

class ClearCacheCollector(
    private val contentSource: MyContentViewModel,
    private val contentType: Int,
) {
    suspend operator fun invoke(scope: LiveDataScope<PaginationEntity>) {
        val key = "hasClearedCache"
        val source = contentSource.contentSource
        // The flag lives in savedState, so the cache is cleared once per screen state and not
        // again on each re-collection.
        if (contentSource.savedState.get<Boolean>(key) != true) {
            source.clearMyContentCache()
            contentSource.savedState[key] = true
        }

        // Each content type keeps its own stored posts and has-more flag
        // ("has_more_my_content_<type>"), read through the repository.
        val updatedLiveData = source.observeMyContent(contentSource.viewModelScope, contentType)

        scope.emit(updatedLiveData)
    }
}
