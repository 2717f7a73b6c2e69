/*
 * Adjusts a Typeface to the requested weight and style. fontVariationSettingsFrom acts as a flag
 * mask: bit 1 enables weight changes and bit 2 enables style changes. For example, a value of 2
 * can only change italics. Weight changes only when the target weight is at or above BoldThreshold
 * and the current weight is below it. Before Android P, only the four style constants are
 * available. From P onward, the exact numeric weight and italic flag are used.
 */
package unnamed

import android.graphics.Typeface
import android.os.Build

object FontTypefaceResolver {
    fun createVariedTypeface(
        fontVariationSettingsFrom: Int,
        typeface: Any,
        paintWrapper: FontSource,
        fontWeight: FontTokens,
        fontStyle: Int,
    ): Any {
        // Values that are not a Typeface are returned unchanged.
        if (typeface !is Typeface) {
            return typeface
        }

        val needUpdateWeight = (fontVariationSettingsFrom and 1) != 0 &&
            (paintWrapper as WeightedFont).weight != fontWeight &&
            fontWeight >= FontTokens.BoldThreshold &&
            (paintWrapper as WeightedFont).weight.value < FontTokens.BoldThreshold.value
        val needUpdateStyle = (fontVariationSettingsFrom and 2) != 0 &&
            fontStyle != (paintWrapper as WeightedFont).style

        if (!needUpdateStyle && !needUpdateWeight) {
            return typeface
        }

        // These versions only have Typeface.create(family, style). The values 3, 1, 2 and 0 are
        // BOLD_ITALIC, BOLD, ITALIC and NORMAL.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            val compatStyle = when (needUpdateStyle) {
                true -> fontStyle == TypefaceStyle.Italic
                false -> false
            }

            return when {
                compatStyle && needUpdateWeight -> Typeface.create(typeface, 3)
                needUpdateWeight -> Typeface.create(typeface, 1)
                compatStyle -> Typeface.create(typeface, 2)
                else -> Typeface.create(typeface, 0)
            }
        }

        // The current weight and style are kept for any part that does not need updating.
        val weight = when (needUpdateWeight) {
            true -> fontWeight.value
            false -> (paintWrapper as WeightedFont).weight.value
        }
        val italic = when (needUpdateStyle) {
            true -> fontStyle == TypefaceStyle.Italic
            false -> (paintWrapper as WeightedFont).style == TypefaceStyle.Italic
        }

        return Typeface.create(typeface, weight, italic)
    }
}
