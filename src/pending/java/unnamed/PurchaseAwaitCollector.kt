/*
 * Runs PurchaseBlock for the request as an async job in coroutineScope, on the context taken from
 * manager.dependencies.contextLazy. It then suspends until that job's result is ready and returns
 * it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun PurchaseAwaitCollector(
    coroutineScope: CoroutineScope,
    manager: PurchaseOwner,
    request: PurchaseRequest,
): Any? {
    val deferredFlow = coroutineScope.async(manager.dependencies.contextLazy.value) {
        PurchaseBlock(
            manager = manager,
            request = request,
        )
    }
    return DeferredResult(deferredFlow).deferred.await()
}
