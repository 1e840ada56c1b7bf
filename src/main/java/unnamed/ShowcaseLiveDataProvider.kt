package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import kotlinx.coroutines.flow.Flow

class ShowcaseLiveDataProvider(
    private val source: PaginationEntity,
    private val index: Int
) : Function0<LiveData<Any?>> {

    override fun invoke(): LiveData<Any?> {
        // Index 0 passes on every flow emission. Any other index drops consecutive equal values
        // from the state.
        return when (index) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (source.flow as Flow<Any?>).asLiveData()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (source.state as Flow<Any?>).asLiveData().distinctUntilChanged()
            }
        }
    }
}
