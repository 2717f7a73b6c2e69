/*
 * Collects the flow into imageState through ImageStateCollector, suspending until the flow
 * completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

suspend fun Flow<ActionWithUrl>.collectImageState(imageState: ImageStateHolder) =
    collect(ImageStateCollector(imageState))
