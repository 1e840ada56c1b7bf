package unnamed

import com.dornenex.yanju.app.home.my.MyContentViewModel

class MyContentUpdateCoroutine(
    private val viewModel: MyContentViewModel,
    private val itemId: Long,
    private val visible: Boolean,
) {

    /**
     * Submits LikeParams built from itemId and visible to the view model's repository.
     */
    suspend operator fun invoke() {
        viewModel.repository.submit(
            LikeParams(
                itemId,
                visible
            )
        )
    }
}

/** A like change: the post id and whether it is now liked. */
private class LikeParams(val id: Long, val like: Boolean)

private suspend fun EnqueueLikeUseCase.submit(params: LikeParams) = runWithContext(params.id, params.like)
