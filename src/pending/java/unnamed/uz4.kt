/*
 * Calls verifyCode on the owner's remote API with path and hands each emitted item to an
 * EmissionAction built from owner, tag and handler, suspending until the flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class FetchAndCollectCoroutine(
    private val owner: RepositoryOwner,
    private val path: String,
    private val tag: String,
    private val handler: EventHandler,
) {
    suspend operator fun invoke() {
        val flow = ((owner.repository as RepositoryImpl).source as RemoteSource).api.verifyCode(path)
        val action = EmissionAction(owner, tag, handler)
        flow.onEach { action(it) }
            .collect()
    }
}
