package unnamed

internal class StickerCategoryCountCheck(private val database: StickerDatabase) : suspend () -> Boolean {
    /**
     * An empty category table gives false. One or more categories gives true.
     */
    override suspend fun invoke(): Boolean {
        return database.countCategories() > 0
    }
}
