package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import com.dornenex.yanju.data.datas.HomeBackgroundCategoryData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

/** Page size of the background category list (background/category). */
private const val BACKGROUND_CATEGORY_PAGE_SIZE = 12

/**
 * The paged background categories of [repository], as [HomeBackgroundCategoryEntity] items (id =
 * the server category id, the one background/category/{id} takes), observed from the
 * HomeBackgroundCategory table while [scope] lives; database and network work runs on
 * [dispatcher]. Further pages are fetched on demand; the has-more answer is kept under
 * "has_more_home_background_categories" (cleared by clearBackgroundCache).
 */
fun observeBackgroundCategories(
    repository: StateHolder,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher
): PaginationEntity {
    val dao = repository.getBackgroundDao()
    val query = RoomSQLiteQuery.acquire(
        "SELECT `id`, `categoryId`, `name`, `preview` FROM HomeBackgroundCategory ORDER BY id",
        0
    )
    val rows = CoroutinesRoom.createFlow(
        dao.database,
        false,
        arrayOf("HomeBackgroundCategory"),
        HomeBackgroundQueryCallable(dao, query, 0)
    )
    val categories = rows.map { list ->
        (list as List<*>).map {
            val data = it as HomeBackgroundCategoryData
            HomeBackgroundCategoryEntity(data.categoryId, data.name, data.preview)
        }
    }
    return PagingStateFactory.createSource(
        scope,
        dispatcher,
        repository.preferences,
        "has_more_home_background_categories",
        { BackgroundCategoryCountCheck(repository)() },
        { loadBackgroundCategoryPage(repository, BACKGROUND_CATEGORY_PAGE_SIZE) },
        categories
    )
}

/**
 * Fetches the page of categories that follows the stored ones, stores it, and answers whether the
 * page was full (more may follow).
 */
private suspend fun loadBackgroundCategoryPage(repository: StateHolder, pageSize: Int): Boolean {
    val dao = repository.getBackgroundDao()
    val stored = countBackgroundCategories(dao)
    // Pages count from 1: with 24 stored and pageSize 12, page 3 loads.
    val page = stored / pageSize + 1
    val categories = AppHelpers.repeatWithDelay(3) {
        repository.remoteService.value.getCategories(page, pageSize)
    } as List<*>
    dao.database.withTransaction {
        dao.primaryInsert.insert(categories)
    }
    return categories.size >= pageSize
}

private suspend fun countBackgroundCategories(dao: AvatarDaoProvider): Int {
    val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM HomeBackgroundCategory", 0)
    val count = CoroutinesRoom.execute(
        dao.database, false, androidx.room.util.createCancellationSignal(), HomeBackgroundQueryCallable(dao, query, 1)
    )
    return (count as Number?)?.toInt() ?: 0
}
