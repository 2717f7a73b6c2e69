/*
 * Holds an ad view's color scheme, typography and optional enabled flag; unless given, typography
 * is picked from the size.
 */
package unnamed

import io.meltavan.sdk.ads.nativead.VelocityNativeAdViewSize
import io.meltavan.sdk.ads.theme.ad.AdColorScheme
import io.meltavan.sdk.ads.theme.ad.AdTypography

internal class AdThemeConfig(
    size: VelocityNativeAdViewSize,
    val colorScheme: AdColorScheme = AdColorScheme(),
    val typography: AdTypography = AdTypographyDefaults.forSize(size),
    val enabled: Boolean? = null,
)
