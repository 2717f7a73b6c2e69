package unnamed

/** Signals that there are not enough credits. */
data class InsufficientCredits(override val localId: String) :
    LocalIdHolder
