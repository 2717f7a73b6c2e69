/*
 * Ignores the contents of each emitted set and instead forwards the result of FlowQueries.resolve,
 * with fixed arguments, to the wrapped collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteredCollector2(private val collector: FlowCollector<Any>, private val filter: FilterSource, private val distinct: Boolean, private val predicate: (Set<*>) -> Boolean): FlowCollector<Set<*>> {
    override suspend fun emit(value: Set<*>) {
        collector.emit(FlowQueries.resolve(filter, true, distinct, predicate))
    }
}
