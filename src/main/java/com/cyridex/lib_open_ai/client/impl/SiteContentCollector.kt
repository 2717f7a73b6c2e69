/*
 * Copies fields from each emitted UrlContentResult into caller-owned Ref holders, which the caller
 * reads after collection finishes; a holder changes only when its field is non-null, so each ends
 * with the last non-null value seen.
 */
package com.cyridex.lib_open_ai.client.impl

import com.cyridex.lib_open_ai.network.model.UrlContentResult
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class SiteContentCollector(
    private val titleRef: Ref.ObjectRef<String?>,
    private val contentDeltaRef: Ref.ObjectRef<String?>,
    private val iconUrlRef: Ref.ObjectRef<String?>,
    private val displayUrlRef: Ref.ObjectRef<String?>,
    private val errorRef: Ref.ObjectRef<String?>,
) : FlowCollector<UrlContentResult> {
    /**
     * contentDeltaRef ends up with only the latest delta, because each emission replaces the
     * stored value instead of appending to it.
     */
    override suspend fun emit(value: UrlContentResult) {
        value.data?.title?.let { titleRef.element = it }
        value.data?.contentDelta?.let { contentDeltaRef.element = it }
        value.data?.iconUrl?.let { iconUrlRef.element = it }
        value.data?.displayUrl?.let { displayUrlRef.element = it }
        value.data?.error?.let { errorRef.element = it }
    }
}
