package io.meltavan.sdk.ads.theme.ad

import unnamed.AdThemeColors

/**
 * Holds light and dark [AdColors] palettes for generic ad views.
 *
 * The SDK supplies default palettes (see [AdThemeColors.createTheme]).
 *
 * Create a customised scheme from scratch with the primary constructor or start
 * from an existing scheme with [AdColorScheme.Builder]:
 *
 * ```kotlin
 * val scheme = AdColorScheme.Builder()
 *     .light(AdColors(...))
 *     .dark(AdColors(...))
 *     .build()
 * ```
 *
 * @property light Palette for light mode.
 * @property dark  Palette for dark mode.
 */
data class AdColorScheme(
    val light: AdColors = AdThemeColors.createTheme(isDark = false),
    val dark: AdColors = AdThemeColors.createTheme(isDark = true),
) {

    /**
     * Builds a top-level [AdColorScheme].
     *
     * The [base] scheme defaults to the SDK-supplied [AdColorScheme] so any
     * palette you do not override is inherited as-is.
     *
     * ```kotlin
     * val scheme = AdColorScheme.Builder()
     *     .light { copy(cardBackground = Color(0xFFFFFFFF)) }
     *     .build()
     * ```
     */
    class Builder(base: AdColorScheme = AdColorScheme()) {
        /**
         * Both palettes are taken from base when the builder is created. Without overrides,
         * build() returns palettes equal to base.
         */
        private var light: AdColors = base.light
        private var dark: AdColors = base.dark

        /** Replaces the light-mode palette with [adColors]. */
        fun light(adColors: AdColors): Builder = apply {
            // Replacing the palette drops any changes made earlier by a block call.
            light = adColors
        }

        /** Returns a new light palette derived from the current one. */
        fun light(block: AdColors.() -> AdColors): Builder = apply {
            // The block receives the current palette, so calls stack. light { copy(titleText = a)
            // } followed by light { copy(ctaText = b) } keeps both changes.
            light = light.block()
        }

        /** Replaces the dark-mode palette with [adColors]. */
        fun dark(adColors: AdColors): Builder = apply {
            dark = adColors
        }

        /** Returns a new dark palette derived from the current one. */
        fun dark(block: AdColors.() -> AdColors): Builder = apply {
            // Like the light block, each call starts from the current dark palette, so changes
            // accumulate.
            dark = dark.block()
        }

        /** Builds the [AdColorScheme] from the accumulated palette overrides. */
        fun build(): AdColorScheme = AdColorScheme(light, dark)
    }
}
