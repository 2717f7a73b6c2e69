/*
 * Turns dp and sp into whole pixels using the system Resources' display metrics, rounding each
 * result to the nearest pixel.
 */
package app.util

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/** dp to pixels on the screen's density. */
object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    /**
     * Unlike dp, sp also follows the user's font scale.
     */
    @JvmStatic
    fun spToPx(sp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics).roundToInt()
}
