package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData

class ShowcaseLiveDataProvider(
    private val source: ShowcaseSource,
    private val index: Int
) : Function0<LiveData<Any?>> {

    override fun invoke(): LiveData<Any?> {
        // Index 0 passes on every flow emission. Any other index drops consecutive equal values
        // from getState.
        return when (index) {
            0 -> {
                source.flow().asLiveData()
            }
            else -> {
                Transformations.distinctUntilChanged(source.getState().asLiveData())
            }
        }
    }
}
