/*
 * Event channel for a store: producers push StoreEvents into a shared flow that subscribers read
 * through events.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.channels.BufferOverflow

internal class SuspendingWriter : StoreHandle {
    /**
     * Buffers up to 16 events and drops the oldest on overflow, so emit never suspends and tryEmit
     * always succeeds.
     */
    private val eventFlow = MutableSharedFlow<StoreEvent>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val events: Flow<StoreEvent> get() = eventFlow

    suspend fun emit(event: StoreEvent) {
        eventFlow.emit(event)
    }

    fun tryEmit(event: StoreEvent): Boolean = eventFlow.tryEmit(event)

}
