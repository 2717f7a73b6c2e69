package com.cyridex.lib_context_ads

import android.net.Uri
import io.meltavan.sdk.listeners.VelocityNativeAdListener
import io.meltavan.sdk.models.MeltaVanError
import io.meltavan.sdk.models.VelocityNativeAd
import unnamed.AdPlacement
import unnamed.LoadRequest
import unnamed.hdi

/**
 * The [VelocityNativeAdListener] for one [request]; logs the SDK callbacks and forwards them to the request.
 */
internal class NativeAdCallback(
    private val manager: MeltaVanManagerImpl,
    private val placement: AdPlacement,
    private val request: LoadRequest,
) : VelocityNativeAdListener {

    override fun onAdLoaded(nativeAd: VelocityNativeAd) {
        // A blank or scheme-less click URL cannot be opened, so taps on the ad would do nothing.
        val clickUrl = runCatching { nativeAd.data.clickUrl }.getOrNull()
        // Only a warning is logged. The ad is still passed on as loaded.
        if (clickUrl != null && (clickUrl.isBlank() || Uri.parse(clickUrl).scheme == null)) {
            hdi.a.m("MeltaVan")
            hdi.a.k("Velocity ad clickUrl cannot be opened, taps will be ignored: placement=%s", placement.id)
        }
        request.onLoaded(nativeAd)
    }

    override fun onAdFailedToLoad(nativeAd: VelocityNativeAd, error: MeltaVanError) {
        // The failed ad is destroyed before the request is told, so it is never handed on.
        nativeAd.destroyAd()
        // Only the describing side effect is used; the result is discarded.
        manager.describeError(error)
        request.onFailed()
    }

    override fun onAdImpression(nativeAd: VelocityNativeAd) {
        hdi.a.m("MeltaVan")
        hdi.a.a("Velocity impression placement=%s", placement.id)
        request.onImpression()
    }

    override fun onAdClicked(nativeAd: VelocityNativeAd) {
        hdi.a.m("MeltaVan")
        hdi.a.a("Velocity click placement=%s", placement.id)
        request.onClick()
    }
}
