package io.meltavan.sdk.ads.theme.ad

import androidx.compose.ui.graphics.Color

/**
 * Defines the colors used by ad views.
 */
data class AdColors(
    val cardBackground:          Color,
    val sponsoredLabelText:      Color,
    val titleText:               Color,
    val descriptionText:         Color,
    val brandText:               Color,
    val sponsoredBadgeBackground: Color,
    val sponsoredBadgeText:      Color,
    val ctaBackground:           Color,
    val ctaText:                 Color,
    val ctaBorder:               Color,
    // Chevron icon tint.
    val chevronIconTint:         Color,
    // Brand icon border color.
    val brandIconBorder:         Color,
    // Card border color.
    val cardBorder:              Color
)
