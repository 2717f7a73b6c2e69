/*
 * Carries the start source, which defaults to the main screen value.
 */
package unnamed

data class StartParams(
    val source: String = "main_screen",
)
