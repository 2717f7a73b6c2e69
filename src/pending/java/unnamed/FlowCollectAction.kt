/*
 * When invoked, reads the source through a FlowSourceReader, turns it into a flow with
 * ComposeUtils.observeAsFlow and collects it through a CallbackCollector wrapping the Int
 * callback.
 */
package unnamed

private class FlowCollectAction(
    private val source: FlowSource,
    private val callback: (Int) -> Unit
) {

    suspend operator fun invoke() {
        val source = source
        val callback =
            callback
        ComposeUtils.observeAsFlow(FlowSourceReader(source, 19)).collect(CallbackCollector(callback))
    }
}
