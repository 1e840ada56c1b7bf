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
