/*
 * Suspend function object that picks its work by mode. Mode 0 collects the deep-link flow, and
 * mode 1 collects the updates source. Any other mode runs a single availability check and pushes
 * the result into the view model state.
 */
package app.banners

import app.callbacks.ViewModelCallback
import app.chat.flow.ChatFlowCollector
import app.deeplink.DeepLinkRepository
import kotlinx.coroutines.CoroutineScope

public class MainScreenCollector(val viewModel: MainScreenViewModel, val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val vm = viewModel
                val observer = vm.deepLinkObserver
                // The observer's provider must be a DeepLinkRepository, or this mode fails with
                // ClassCastException.
                val flow = (observer.deepLinkProvider as DeepLinkRepository).deepLinkFlow
                val callback = ViewModelCallback(vm, 1)
                val collector = ChatFlowCollector(0, callback, observer)
                // collect suspends until the flow completes or the coroutine is cancelled, so
                // invoke returns only then.
                flow.collect(collector)
                return Unit
            }
            1 -> {
                val counter = kotlin.jvm.internal.C_2(0)
                val flow = viewModel.updatesSource.observe()
                val collector = ChatFlowCollector(1, viewModel, counter)
                flow.collect(collector)
                return Unit
            }
            else -> {
                val checker = viewModel.availabilityChecker
                val bool = checker.check() as Boolean
                viewModel.updateState(ViewStateUpdate(bool, 0))
                return Unit
            }
        }
    }
}
