/*
 * Packs every argument except the flow into one ex3 collector and hands it to the flow's
 * single-argument collect.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public suspend fun Flow<Any?>.collect(
    context: CoroutineContext,
    value: Any?,
    state: abf,
    collector: FlowCollector<Any?>,
    handler: sa8,
    owner: v04
) {
    collect(ex3(context, value, state, collector, handler, owner))
}
