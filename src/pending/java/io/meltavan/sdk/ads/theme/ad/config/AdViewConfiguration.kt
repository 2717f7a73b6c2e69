package io.meltavan.sdk.ads.theme.ad.config

import io.meltavan.sdk.ads.theme.ad.AdColorScheme
import io.meltavan.sdk.ads.theme.ad.AdTypography

/**
 * @property colorScheme Color scheme for the ad UI. Set to `null` to use the default.
 * @property adTypography Text style for the ad UI. Set to `null` to use the default.
 * @property darkTheme Whether the ad UI uses a dark theme. If null, the default behavior is used.
 */
data class AdViewConfiguration internal constructor(
    val colorScheme: AdColorScheme? = null,
    val adTypography: AdTypography? = null,
    val darkTheme: Boolean? = null,
)
