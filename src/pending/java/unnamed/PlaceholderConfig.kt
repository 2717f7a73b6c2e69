/*
 * Pairs a placeholder size with a vertical alignment that defaults to Default.
 */
package unnamed

data class PlaceholderConfig(
    val size: SizeUnit,
    val verticalAlign: VerticalAlign = VerticalAlign.Default,
)
