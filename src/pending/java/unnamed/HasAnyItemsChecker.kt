/*
 * Reports whether the repository returns at least one item; the cast requires an
 * ItemsRepositoryImpl.
 */
package unnamed

class HasAnyItemsChecker(
    private val repository: ItemsRepository,
) : HasAnyItems {
    suspend operator fun invoke(): Boolean {
        val items = (repository as ItemsRepositoryImpl).getItems()

        return items.isNotEmpty()
    }
}
