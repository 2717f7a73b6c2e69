/*
 * Image spec for a secondary image, with the optional flag off and no title by default.
 */
package unnamed

data class SecondaryImage(
    val optional: Boolean = false,
    val title: String? = null
) : ImageSpec
