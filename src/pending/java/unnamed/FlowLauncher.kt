/*
 * Launches the repository relay alongside, waits for a results subscriber, then builds and
 * collects the upstream. Upstream exceptions become Result.failure emissions, and collection goes
 * through FlowCollector3 with both shared flows.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.launchFlow(
    repository: SubscriptionRepository,
    results: MutableSharedFlow<Result<Any?>>,
    block: suspend () -> Flow<Any?>,
    errors: MutableSharedFlow<Result<Any?>>,
    name: String,
    config: PurchaseParams,
    registry: FlowRegistry
) {
    launch {
        repository.relay(name, errors, config)
    }

    // The upstream is only started once the results flow has a subscriber
    results.subscriptionCount.first { it > 0 }

    val flow = block()
    // onCompletion sits inside the catch, so the name leaves the registry on failure as well as on
    // normal completion.
    val closeWhen = MappedFlow(
        flow.onCompletion { registry.remove(name) }
    ).catch { cause ->
        emit(Result.failure(cause))
    }
    closeWhen.collect(FlowCollector3(this, results, errors))
}
