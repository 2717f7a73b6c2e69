package unnamed

/**
 * source is "main_screen" when the caller passes nothing.
 */
internal data class StartParams(
    val source: String = "main_screen",
)
