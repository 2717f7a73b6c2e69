/*
 * Carries only a local id, exposed through the LocalIdHolder interface.
 */
package unnamed

/**
 * As a data class, two events with equal localId compare equal.
 */
data class FreeLimitReachedEvent(override val localId: String) : LocalIdHolder
