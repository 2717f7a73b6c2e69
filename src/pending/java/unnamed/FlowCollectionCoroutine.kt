/*
 * Collects the chat view model's state flow into a ChatStateCollector. With the feature toggle on,
 * consecutive items sharing the same key are dropped first.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy

class FlowCollectionCoroutine(
    private val chatViewModel: ChatViewModel2,
) {
    suspend fun run() {
        var source: Flow<Any?> = ComposeUtils.asFlow(ChatFlowFactory(chatViewModel, 4))
        if (FeatureToggles.enabled) {
            source = source.distinctUntilChangedBy(DispatchFunction2(27))
        }
        source.collect(ChatStateCollector(chatViewModel))
    }
}
