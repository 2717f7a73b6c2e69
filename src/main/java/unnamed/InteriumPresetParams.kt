/*
 * Optional preset parameters as nullable strings, each defaulting to null so callers set only what
 * applies.
 */
package unnamed

data class InteriumPresetParams(
    val style1: String? = null,
    val style2: String? = null,
    val style3: String? = null,
    val style4: String? = null,
    val roomType: String? = null,
    val color: String? = null,
    val event: String? = null,
    val decor: String? = null
)
