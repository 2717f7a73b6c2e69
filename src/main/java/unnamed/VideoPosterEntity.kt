/*
 * Value record of a URL, a file path and an update time.
 */
package unnamed

data class VideoPosterEntity(
    val url: String,
    val filePath: String,
    val updatedAt: Long,
) {
    companion object
}
