/*
 * Forwards a generation result downstream only when its resolved status is SUCCESS and it has a
 * local image path or a result image URL. All other results are dropped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector2(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = value as GenerationResult
        if (GenerationStatusResolver.resolve(result) == GenerationStatus.SUCCESS && (result.localImagePath != null || result.resultImageUrl != null)) downstream.emit(value)
    }
}
