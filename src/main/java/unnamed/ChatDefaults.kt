package unnamed

object ChatDefaults {
    /** How long the chat's start may take before its loader shows. */
    const val LOADER_DELAY_MS = 500L
}
