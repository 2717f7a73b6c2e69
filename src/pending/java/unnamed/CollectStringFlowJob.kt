/*
 * Collects session values as a flow, forwarding them through a DistinctValueCollector to the
 * onMessage callback and handler.
 */
package unnamed

class CollectStringFlowJob(
    private val source: EditingSession,
    private val onMessage: (value: String) -> Unit,
    private val handler: StateValue,
) {

    suspend operator fun invoke() {
        observeAsFlow(SessionValueReader(source, 1))
            .collect(
                collector = DistinctValueCollector(onMessage, handler),
            )
    }
}
