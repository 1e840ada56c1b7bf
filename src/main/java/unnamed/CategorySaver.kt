package unnamed

import com.dornenex.yanju.app.home.my.MyContentViewModel

/**
 * Saving only hands the category id to contentLoader.runWithContext.
 */
suspend fun MyContentViewModel.save(categoryId: Long) {
    contentLoader.runWithContext(categoryId)
}

/** The id-only use case of the my-content screen: the scheduled delete of a post. */
private val MyContentViewModel.contentLoader: ContentDeleteScheduler
    get() = deleteScheduler
