/*
 * Key that combines a theme and a resource id and is compared by both.
 */
package vectorcache

import android.content.res.Resources

data class ThemeKey(
    val theme: Resources.Theme,
    val resId: Int,
) {
    override fun toString(): String = "Key(theme=$theme, id=$resId)"
}
