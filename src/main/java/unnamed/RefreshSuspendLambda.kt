/*
 * Calls syncLanguage on the store with its refresh flag when invoked; the scope argument goes
 * unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RefreshSuspendLambda(
    private val store: LanguageSyncer,
    private val refresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.syncLanguage(refresh)
    }
}
