/*
 * Connects one native ad load from the ad SDK to a LoadRequest. Each of the four SDK callbacks
 * logs the placement id and then calls the matching request method, so the request sees load,
 * failure, impression and click events in the order the SDK sends them. The manager is used here
 * only to format load errors for the log.
 */
package com.cyridex.lib_context_ads

import android.net.Uri
import io.meltavan.sdk.listeners.VelocityNativeAdListener
import io.meltavan.sdk.models.MeltaVanError
import io.meltavan.sdk.models.VelocityNativeAd
import timber.log.Timber
import unnamed.ContextType
import unnamed.LoadRequest
import unnamed.MeltaVanManager

/**
 * The [VelocityNativeAdListener] for one [request]; logs the SDK callbacks and forwards them to the request.
 */
internal class NativeAdCallback(
    private val manager: MeltaVanManager,
    private val placement: ContextType,
    private val request: LoadRequest,
) : VelocityNativeAdListener {

    override fun onAdLoaded(nativeAd: VelocityNativeAd) {
        // A blank or scheme-less click URL cannot be opened, so taps on the ad would do nothing.
        val clickUrl = runCatching { nativeAd.data.clickUrl }.getOrNull()
        // Reading the click URL is wrapped in runCatching, so a throw or a null value skips the
        // check. A value like "shop/item" has no scheme and only logs the warning.
        if (clickUrl != null && (clickUrl.isBlank() || Uri.parse(clickUrl).scheme == null)) {
            Timber.tag("MeltaVan")
            Timber.w("Velocity ad clickUrl cannot be opened, taps will be ignored: placement=%s", placement.placementId)
        }
        // The ad is passed on even after the warning.
        request.onLoaded(nativeAd)
    }

    override fun onAdFailedToLoad(nativeAd: VelocityNativeAd, error: MeltaVanError) {
        // The failed ad is destroyed here and never reaches the request, which gets only onFailed.
        nativeAd.destroyAd()
        Timber.tag("MeltaVan")
        Timber.d("Velocity load failed placement=%s: %s", placement.placementId, manager.formatError(error))
        request.onFailed()
    }

    override fun onAdImpression(nativeAd: VelocityNativeAd) {
        Timber.tag("MeltaVan")
        Timber.d("Velocity impression placement=%s", placement.placementId)
        request.onImpression()
    }

    override fun onAdClicked(nativeAd: VelocityNativeAd) {
        Timber.tag("MeltaVan")
        Timber.d("Velocity click placement=%s", placement.placementId)
        request.onClick()
    }
}
