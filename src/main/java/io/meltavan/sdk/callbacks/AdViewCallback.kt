package io.meltavan.sdk.callbacks

import io.meltavan.sdk.models.NativeAd

/**
 * Callbacks for a self-loading ad view; click and impression calls carry the same NativeAd given
 * to onAdLoaded.
 */
interface AdViewCallback {
    /**
     * Called when ad is successfully loaded and ready to display
     */
    fun onAdLoaded(nativeAd: NativeAd)

    /**
     * Called when ad fails to load
     *
     * @param error Error message describing the failure
     */
    fun onAdLoadFailed(error: String)

    /**
     * Called when ad is clicked
     */
    fun onAdClicked(nativeAd: NativeAd)

    /**
     * Called when ad impression is tracked
     */
    fun onAdImpression(nativeAd: NativeAd)
}
