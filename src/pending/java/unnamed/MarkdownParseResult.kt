/*
 * Holds a styled text tree alongside the markers a markdown parse left open.
 */
package unnamed

internal data class MarkdownParseResult(
    val tree: TextStyle3,
    val openMarkers: List<OpenMarker>,
)
