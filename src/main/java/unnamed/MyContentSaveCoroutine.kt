package unnamed

import com.dornenex.yanju.app.home.my.MyContentViewModel

/**
 * Stores the checked flag for this id through discoverDao.
 */
suspend fun MyContentViewModel.saveContent(id: Long, checked: Boolean) {
    val discoverDao = discoverDao
    val discover = Discover(id, checked)
    discoverDao.execute(discover)
}

/** The favourite store of the my-content screen: the view model's favourite use case. */
private val MyContentViewModel.discoverDao: SuspendHost
    get() = cache

/** A favourite change: the post id and whether it is now a favourite. */
private class Discover(val id: Long, val favorite: Boolean)

private suspend fun SuspendHost.execute(discover: Discover) = runWithContext(discover.id, discover.favorite)
