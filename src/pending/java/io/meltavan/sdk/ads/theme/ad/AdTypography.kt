/*
 * Holds one ComponentState for each of six native ad parts. Builder starts from TypographyFactory
 * defaults for a chosen VelocityNativeAdViewSize, lets callers transform single parts, and build
 * returns the result.
 */
package io.meltavan.sdk.ads.theme.ad

import io.meltavan.sdk.ads.nativead.VelocityNativeAdViewSize
import unnamed.ComponentState
import unnamed.TypographyFactory

/**
 * Typography configuration for Native Ad component
 */
data class AdTypography(
    val brandName: ComponentState,
    val sponsoredLabel: ComponentState,
    val sponsoredBadgeText: ComponentState,
    val title: ComponentState,
    val description: ComponentState,
    val ctaButton: ComponentState
) {
    class Builder(selectedSize :VelocityNativeAdViewSize) {
        /**
         * Starts from the factory defaults for the given size, so any part that no setter touches
         * keeps its default.
         */
        var typography: AdTypography = TypographyFactory.create(selectedSize)

        /**
         * Each setter passes the current value to block and stores a copy with only that field
         * replaced; apply returns the builder so calls chain, and calling the same setter twice
         * composes both blocks.
         */
        fun brandName(block: (ComponentState) -> ComponentState) = apply {
            typography = typography.copy(brandName = block(typography.brandName))
        }

        fun sponsoredLabel(block: (ComponentState) -> ComponentState) = apply {
            typography = typography.copy(sponsoredLabel = block(typography.sponsoredLabel))
        }

        fun sponsoredBadgeText(block: (ComponentState) -> ComponentState) = apply {
            typography = typography.copy(sponsoredBadgeText = block(typography.sponsoredBadgeText))
        }

        fun title(block: (ComponentState) -> ComponentState) = apply {
            typography = typography.copy(title = block(typography.title))
        }

        fun description(block: (ComponentState) -> ComponentState) = apply {
            typography = typography.copy(description = block(typography.description))
        }

        fun ctaButton(block: (ComponentState) -> ComponentState) = apply {
            typography = typography.copy(ctaButton = block(typography.ctaButton))
        }

        /**
         * Later setter calls replace typography through copy, so they do not alter a result
         * already returned.
         */
        fun build(): AdTypography = typography
    }
}
