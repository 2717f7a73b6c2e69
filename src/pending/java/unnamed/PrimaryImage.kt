/*
 * Describes an image input that is required and untitled by default.
 */
package unnamed

data class PrimaryImage(
    val optional: Boolean = false,
    val title: String? = null,
) : ImageInput
