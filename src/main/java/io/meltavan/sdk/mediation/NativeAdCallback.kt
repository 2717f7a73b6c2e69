/*
 * Mediation adapters report native ad load results, clicks and closes here.
 */
package io.meltavan.sdk.mediation

import io.meltavan.sdk.models.NativeAd

interface NativeAdCallback {
    fun onAdLoaded(ad: NativeAd)
    fun onAdFailed(error: String)
    fun onAdClicked(ad: NativeAd)
    fun onAdClosed(ad: NativeAd)
}
