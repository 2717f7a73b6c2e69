/*
 * Value type describing one video style with its preview URL, poster URL and preset.
 */
package unnamed

data class VideoStyle(
    val id: String,
    val name: String,
    val previewUrl: String,
    val preset: String,
    val posterUrl: String = ""
)
