package io.meltavan.sdk

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.meltavan.sdk.models.VelocityNativeAd
import unnamed.VelocityNativeAdContent
import unnamed.ViewRegistrar

/**
 * Jetpack Compose entry point that renders a native ad and registers its views
 * for interaction through the given registrar.
 */
@Composable
public fun RegisterViewForInteraction(
    ad: VelocityNativeAd,
    modifier: Modifier = Modifier,
    registrar: ViewRegistrar,
) {
    // This only renders the ad; registering views for interaction is left to
    // VelocityNativeAdContent and the given registrar.
    VelocityNativeAdContent(
        ad = ad,
        modifier = modifier,
        registrar = registrar,
    )
}
