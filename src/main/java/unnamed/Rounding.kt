package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Scale of corner radius values, from no rounding ([zero]) up to [full].
 */
data class Rounding(
    val zero: Dp = 0.dp,
    val micro: Dp = 4.dp,
    val tiny: Dp = 8.dp,
    val small: Dp = 12.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 20.dp,
    val huge: Dp = 24.dp,
    val extraHuge: Dp = 32.dp,
    val mega: Dp = 40.dp,
    val full: Dp = 99.dp,
)
