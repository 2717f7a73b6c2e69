/*
 * Data class wrapping a private ThemeEvent as an EventSource; equality follows that event.
 */
package unnamed

data class Theme(
    private val event: ThemeEvent
) : EventSource
