/*
 * Copies each non-null field of every streamed URL content result into the matching shared
 * reference, so the caller reads the latest values once collection ends.
 */
package chat.stream

import com.cyridex.lib_open_ai.network.model.UrlContentResult
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class UrlContentCollector(
    private val titleRef: Ref.ObjectRef<String>,
    private val contentDeltaRef: Ref.ObjectRef<String>,
    private val iconUrlRef: Ref.ObjectRef<String>,
    private val displayUrlRef: Ref.ObjectRef<String>,
    private val errorRef: Ref.ObjectRef<String>
    ) : FlowCollector<UrlContentResult> {

    /**
     * Null data or a null field keeps the earlier value; contentDelta is overwritten, not
     * appended, so only the last delta survives.
     */
    override suspend fun emit(value: UrlContentResult) {
        value.data?.title?.also {
            titleRef.element = it
        }
        value.data?.contentDelta?.also {
            contentDeltaRef.element = it
        }
        value.data?.iconUrl?.also {
            iconUrlRef.element = it
        }
        value.data?.displayUrl?.also {
            displayUrlRef.element = it
        }
        value.data?.error?.also {
            errorRef.element = it
        }
    }
}
