/*
 * Runs the query on the repository's own dispatcher and returns its result; the owner's repository
 * must be a QueryRepositoryImpl, or the cast throws.
 */
package unnamed

import kotlinx.coroutines.withContext

class ObserveQueryJob(
    private val owner: ScopedViewModel,
    private val query: String
) {
    suspend fun run(): Any? {
        val repository = owner.repository as QueryRepositoryImpl
        return withContext(repository.dispatcher) {
            repository.runQuery(query)
        }
    }
}
