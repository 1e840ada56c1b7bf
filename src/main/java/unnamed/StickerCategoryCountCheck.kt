package unnamed

internal class StickerCategoryCountCheck(private val database: StickerDatabase) {
    /**
     * An empty category table gives false. One or more categories gives true.
     */
    suspend operator fun invoke(): Boolean {
        val categoryDao = database.categoryDao
        return categoryDao.getCategoriesCount() > 0
    }
}
