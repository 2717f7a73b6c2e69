/*
 * Describes one preset example, with an analytics name built from its one-based index.
 */
package unnamed

data class ArtaCaseExample(
    val index: Int,
    val previewUrl: String,
    val prompt: String,
    val secondaryImageUrl: String? = null,
    val analyticsName: String = "preset_${index + 1}",
)
