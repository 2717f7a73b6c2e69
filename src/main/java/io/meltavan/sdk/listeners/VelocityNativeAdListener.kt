package io.meltavan.sdk.listeners

import io.meltavan.sdk.models.MeltaVanError
import io.meltavan.sdk.models.VelocityNativeAd

/**
 * Listener interface for native ad loading callbacks.
 */
interface VelocityNativeAdListener {

    /**
     * Called when ad is successfully loaded and ready to display.
     *
     * @param nativeAd Loaded ad data
     */
    fun onAdLoaded(nativeAd: VelocityNativeAd)

    /**
     * Called when ad fails to load.
     *
     * @param nativeAd Ad data
     * @param error Error details
     */
    fun onAdFailedToLoad(nativeAd: VelocityNativeAd, error: MeltaVanError)

    /**
     * Called when user clicks on the ad.
     *
     * @param nativeAd Ad data
     */
    fun onAdClicked(nativeAd: VelocityNativeAd) {}

    /**
     * Called when ad impression is recorded.
     *
     * @param nativeAd Ad data
     */
    fun onAdImpression(nativeAd: VelocityNativeAd) {}
}
