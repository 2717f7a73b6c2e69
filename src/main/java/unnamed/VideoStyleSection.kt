/*
 * Groups video styles under an id and a title for display.
 */
package unnamed

data class VideoStyleSection(
    val id: String,
    val title: String,
    val styles: List<VideoStyleUiModel>,
)
