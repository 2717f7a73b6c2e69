/*
 * Hands the given scope and the stored collector to the ForwardAction.
 */
package unnamed

class FlowForwarder(private val action: ForwardAction, private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {

    suspend fun forward(scope: CoroutineScope2) {
        action.invoke(scope, collector)
    }

}
