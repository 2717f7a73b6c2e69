/*
 * Suspends while calling stop on the given model's animatable.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.refreshJob(model: UserInteraction) {
    model.animatable.stop()
}
