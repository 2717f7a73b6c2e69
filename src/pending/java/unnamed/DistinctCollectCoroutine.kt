/*
 * Collects the owner's coin source state, wrapped by SourceFlowBuilder, into a TaskListCollector.
 * A value equal to the one just before it is skipped.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged

class DistinctCollectCoroutine(
    private val owner: StartViewModel,
) {

    suspend operator fun invoke() {
        val source = owner.coinSource.source
        SourceFlowBuilder(
            source.api.stateFlow(),
            source,
        )
            .distinctUntilChanged()
            .collect(TaskListCollector(owner))
    }

}
