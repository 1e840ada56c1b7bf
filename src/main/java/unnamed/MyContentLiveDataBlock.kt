package unnamed

import androidx.lifecycle.LiveDataScope
import com.dornenex.yanju.app.home.my.MyContentViewModel
import kotlin.coroutines.Continuation

/**
 * The "my content" list of one tab (liveData block): the paged posts of that type, read as
 * ClearCacheCollector does for MyContentViewModel.contentItems.
 */
class MyContentLiveDataBlock(
    private val viewModel: MyContentViewModel,
    private val type: Int,
) : suspend (LiveDataScope<PaginationEntity>) -> Unit {
    /** The form DispatchingLambda2 uses; a block object needs no completion. */
    constructor(
        viewModel: MyContentViewModel,
        type: Int,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, type)

    override suspend fun invoke(scope: LiveDataScope<PaginationEntity>) {
        ClearCacheCollector(viewModel, type)(scope)
    }
}
