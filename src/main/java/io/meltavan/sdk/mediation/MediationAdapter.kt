/*
 * Contract every network adapter implements, generic over the ad type T it yields; ads arrive
 * asynchronously through loadNativeAd's callback or synchronously from a payload as an
 * AdPayloadResult.
 */
package io.meltavan.sdk.mediation

import android.content.Context

interface MediationAdapter<T> {
    val adapterName: String
    val adapterVersion: String
    val networkSdkVersion: String

    fun getToken(context: Context, params: Map<String, Any>): String
    fun initialize(context: Context, initParams: Map<String, Any>, callback: AdapterInitCallback)
    fun isInitialized(): Boolean
    fun loadNativeAd(context: Context, adUnitId: String, params: Map<String, Any>, callback: AdapterAdCallback<T>)
    fun loadNativeAdFromPayload(context: Context, adPayload: String): AdPayloadResult<T>
    fun destroy()
}
