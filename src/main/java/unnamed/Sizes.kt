/*
 * Collects fixed Compose dimensions for buttons, icon buttons, cards, icons, thumbnails, borders
 * and a few specific components in one immutable value. Every property has a default, so Sizes()
 * gives the standard set, and copy can override single entries while keeping the rest.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Border widths step through 0.5, 1, 2 and 3 dp, and icon sizes rise from 12 to 60 dp.
 */
data class Sizes(
    val buttonHeightSmall: Dp = 28.dp,
    val buttonHeightMedium: Dp = 40.dp,
    val buttonHeightLarge: Dp = 48.dp,
    val buttonWidthMin: Dp = 72.dp,
    val blockButtonHeightDefault: Dp = 68.dp,
    val blockButtonHeightSmall: Dp = 58.dp,
    val blockButtonMinWidth: Dp = 80.dp,
    val iconButtonMegaSmall: Dp = 24.dp,
    val iconButtonExtraSmall: Dp = 32.dp,
    val iconButtonSmall: Dp = 40.dp,
    val iconButtonLarge: Dp = 48.dp,
    val cardHeightSmall: Dp = 64.dp,
    val cardHeightMedium: Dp = 68.dp,
    val cardHeightLarge: Dp = 72.dp,
    val cardHeightExtraLarge: Dp = 86.dp,
    val cardHeightHuge: Dp = 166.dp,
    val iconMicro: Dp = 12.dp,
    val iconTiny: Dp = 16.dp,
    val iconSmall: Dp = 20.dp,
    val iconMedium: Dp = 24.dp,
    val iconBig: Dp = 32.dp,
    val iconLarge: Dp = 48.dp,
    val iconExtraLarge: Dp = 56.dp,
    val iconExtraLargePlus: Dp = 60.dp,
    val thumbnailSmall: Dp = 48.dp,
    val thumbnailMedium: Dp = 64.dp,
    val hypeBannerHeight: Dp = 228.dp,
    val minSocialButtonWidth: Dp = 56.dp,
    val popupWidth: Dp = 240.dp,
    val directionButtonLabelHeight: Dp = 32.dp,
    val circularProgressSize: Dp = 24.dp,
    val borderHalfWidth: Dp = 0.5.dp,
    val borderCommonWidth: Dp = 1.dp,
    val borderDoubleWidth: Dp = 2.dp,
    val borderThickerWidth: Dp = 3.dp
)
