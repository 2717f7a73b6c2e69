package unnamed

/**
 * Equality and hashing depend only on localId, its sole property.
 */
data class FreeLimitReached(override val localId: String) : LocalIdHolder
