/*
 * An event value that carries only a generation id and compares equal by that id.
 */
package unnamed

public data class FreeLimitReached(override val generationId: String) : NamedEvent
