/*
 * Runs one of three suspend tasks that feed the view model, chosen by callbackType. Two of them
 * collect flows, and one writes a subscription flag into the view state. A collect call returns
 * only when its flow completes, so each one needs its own launched coroutine.
 */
package app.billing4

import app.dispatch.CollectorAdapter
import app.chat.flow.ChatFlowCollector
import app.banners.StateCopyLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow

internal class DashboardDiscoveryCollector(
    private val callbackType: Int,
    private val viewModel: DashboardDiscoveryViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The values 0 and 1 start flow collections. Any other value, for example 2 or -1, runs
        // the one-shot subscription update.
        when (callbackType) {
            0 -> collectFreeMessages()
            1 -> collectBannerStep()
            else -> collectSubscription()
        }
    }

    private suspend fun collectFreeMessages() {
        // This is a mutable Int holder that is new on each call. It is passed to the collector so
        // that it can keep a count across emissions.
        val countRef = Ref.IntRef()
        viewModel.freeMessagesInteractor.observeState().collect(
            ChatFlowCollector(
                12,
                viewModel,
                countRef,
            ),
        )
    }

    private suspend fun collectBannerStep() {
        (viewModel.dashboardDiscoveryBannerStateHolder.stepFlow as StateFlow<Int>).collect(
            CollectorAdapter(
                viewModel,
                14,
            ),
        )
    }

    private suspend fun collectSubscription() {
        // hasSubscription() is evaluated once, when the lambda is built. Later subscription
        // changes are not picked up here.
        viewModel.updateState(
            StateCopyLambda(
                viewModel.checkHasSubscriptionUseCase.hasSubscription(),
                14,
            ),
        )
    }
}
