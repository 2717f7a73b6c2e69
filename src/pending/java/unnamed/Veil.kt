/*
 * Holds start and target colors, an animation spec and a parent-size flag.
 */
package unnamed

data class Veil(
    val initialColor: ColorValue,
    val targetColor: ColorValue,
    val animationSpec: RequestFactory2,
    val matchParentSize: Boolean
)
