/*
 * Relays an upstream flow of results into shared event flows. It first launches a registry relay
 * for the key. It then waits until the shared events' subscriber count meets a condition, and only
 * after that collects upstream, passing each element to a forwarder that holds the scope and both
 * flows.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CollectSharedFlowCoroutine(
    private val owner: SharedFlowRegistry,
    private val sharedEvents: MutableSharedFlow<Result<Any?>>,
    private val upstream: Flow<Result<Any?>>,
    private val resultEvents: MutableSharedFlow<Result<Any?>>,
    private val key: String,
    private val config: RegistryEntry
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = RegistryRelayTask(owner, key, resultEvents, config))
        sharedEvents.subscriptionCount.first(SubscriberCondition())
        // A shared upstream is re-emitted through its own flow with error handling
        val source = (upstream as? SharedFlow<*>)?.let { shared ->
            flow(SharedFlowEmitter(shared)).catch(SharedFlowErrorHandler())
        } ?: upstream
        // An upstream that is not a SharedFlow is collected directly, without the extra error
        // handler.
        source.collect(EventForwarder(scope, sharedEvents, resultEvents))
    }
}
