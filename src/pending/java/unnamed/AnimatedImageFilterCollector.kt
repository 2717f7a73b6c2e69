/*
 * Emits exactly one value downstream per input. For items of type image/animate, that value is the
 * request the mapper builds; for any other item, or a null one, it is null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class AnimatedImageFilterCollector(
    val downstream: FlowCollector<VideoGenItem?>,
    val mapper: ImageRequestSender,
) : FlowCollector<CreativeLabItemEntity?> {

    override suspend fun emit(value: CreativeLabItemEntity?) {
        val request = value
            ?.takeIf { it.type == "image/animate" }
            ?.let { mapper.buildRequest(it) }
        downstream.emit(request)
    }

}
