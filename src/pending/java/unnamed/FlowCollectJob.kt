/*
 * Runs a FlowCollector4 built from the parameters inside the data source's scoped context.
 */
package unnamed

class FlowCollectJob(
    val dataSource: ChatRequest,
    val parameters: FlowParams
) {
    suspend fun run() {
        CommonUtilsKt.withScopedContext(dataSource, FlowCollector4(parameters, null))
    }
}
