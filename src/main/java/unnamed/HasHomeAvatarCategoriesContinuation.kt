/*
 * Tells whether the repository already holds at least one avatar category.
 */
package unnamed

class HasHomeAvatarCategoriesContinuation(private val repository: HomeAvatarRepository) {
    suspend operator fun invoke(): Boolean {
        return repository.countCategories() > 0
    }
}
