/*
 * Collects the prompt store's state as a StateFlow, running a subscription-start action on the
 * store before forwarding each state to the view model.
 */
package unnamed

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onSubscription

class CollectSubscribedStateJob(
    private val viewModel: AssistantPromptHandler
) {

    suspend operator fun invoke() {
        val store = viewModel.promptSource as PromptStateStore
        store
            .state
            .asStateFlow()
            .onSubscription(PromptSubscriptionStart(store, null))
            .collect(PromptStateCollector(viewModel))
    }
}
