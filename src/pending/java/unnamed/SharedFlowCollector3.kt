/*
 * Collects the view model's events and passes them to a ViewEventCollector bound to the handler.
 */
package unnamed

class SharedFlowCollector3(
    private val viewModel: DashboardDiscoveryViewModel,
    private val handler: ViewEventHandler,
) {
    suspend fun collect() {
        viewModel.events.collect(ViewEventCollector(handler, viewModel))
    }
}
