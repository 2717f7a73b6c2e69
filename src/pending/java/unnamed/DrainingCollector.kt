/*
 * Forwards every emitted Unit to target.onSignal, ignoring the value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DrainingCollector(private val target: StartViewModel) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        target.onSignal()
    }
}
