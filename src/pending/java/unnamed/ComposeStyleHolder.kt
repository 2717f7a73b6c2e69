package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Shared instance for the default values, returned without remembering a new one. */
val DefaultStyle =
    StyleHolder(Alignment.Default, ShapeSpec.VERTICAL_TOP)

/**
 * Returns a [StyleHolder] for the given values, remembered so that Compose
 * recomposes only when they change.
 */
@Composable
fun rememberStyle(horizontalAlignment: Alignment, verticalAlignment: ShapeSpec): StyleHolder {
    // The default pair returns the shared DefaultStyle, with no new holder built.
    if (horizontalAlignment == Alignment.Default && verticalAlignment == ShapeSpec.VERTICAL_TOP) {
        return DefaultStyle
    }
    // Keyed on both values, so a new holder is built only when one changes.
    return remember(horizontalAlignment, verticalAlignment){
        StyleHolder(horizontalAlignment, verticalAlignment)
    }
}
