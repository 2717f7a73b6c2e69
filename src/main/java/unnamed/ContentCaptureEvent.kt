/*
 * Data class pairing a view transition event with its id, timestamp and optional structure
 * wrapper.
 */
package unnamed

public data class ContentCaptureEvent(
    val id: Int,
    val timestamp: Long,
    val type: ViewTransitionEvent,
    val structureCompat: ViewStructureWrapper?
)
