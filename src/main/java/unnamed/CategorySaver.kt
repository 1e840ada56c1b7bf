package unnamed

import com.dornenex.yanju.app.home.my.MyContentViewModel

/**
 * Saving only hands the category id to contentLoader.runWithContext.
 */
suspend fun MyContentViewModel.save(categoryId: Long) {
    contentLoader.runWithContext(categoryId)
}
