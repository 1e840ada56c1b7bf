/*
 * Delegates to the source's loadCategories with argument 1 and returns its result unchanged.
 */
package unnamed

class CategoryRepositoryLoader(private val source: CategoryRepository) {
    public suspend fun load(): Any? {
        return source.loadCategories(1)
    }
}
