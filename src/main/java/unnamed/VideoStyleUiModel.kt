/*
 * Immutable video style entry: id, name, preview URL and optional poster URL.
 */
package unnamed

data class VideoStyleUiModel(
    val id: String,
    val name: String,
    val previewUrl: String,
    val posterUrl: String = "",
)
