/*
 * Collects the view model's source flow into a MutableStateCollector that wraps the given state.
 */
package unnamed

class SharedFlowCollector2(
    private val viewModel: FlowParams,
    private val collector: MutableState
) {
    suspend fun collect() {
        viewModel.source.flow.collect(MutableStateCollector(collector))
    }
}
