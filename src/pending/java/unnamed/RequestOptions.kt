/*
 * An immutable option set whose defaults are flag off, enabled, not retained on reload, and a
 * duration of 2000 ms.
 */
package unnamed

internal data class RequestOptions(
    val useFlag: Boolean = false,
    val enabled: Boolean = true,
    val retainOnReload: Boolean = false,
    val durationMillis: Long = 2000,
) : Options
