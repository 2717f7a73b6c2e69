package io.meltavan.sdk.callbacks

import io.meltavan.sdk.models.NativeAd

/**
 * Callback interface for ad loading operations
 */
interface AdCallback {

    /**
     * Called when a native ad is successfully loaded
     *
     * @param nativeAd The loaded NativeAd object
     */
    fun onSuccess(nativeAd: NativeAd)

    /**
     * Called when ad loading fails
     *
     * @param error Description of the error that occurred
     */
    fun onError(error: String)
}
