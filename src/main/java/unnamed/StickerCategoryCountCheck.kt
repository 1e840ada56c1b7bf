package unnamed

internal class StickerCategoryCountCheck(private val database: StickerDatabase) : suspend () -> Boolean {
    /**
     * An empty category table gives false. One or more categories gives true.
     */
    override suspend fun invoke(): Boolean {
        return database.countCategories() > 0
    }

    /** The form Java callers use (ProviderFunction case 5); a lambda object needs no completion. */
    constructor(
        database: StickerDatabase,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(database)
}
