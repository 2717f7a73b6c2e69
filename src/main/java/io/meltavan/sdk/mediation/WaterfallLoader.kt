package io.meltavan.sdk.mediation

import android.content.Context
import unnamed.AdEventMetadata
import unnamed.AdLog
import unnamed.AdapterInitializer
import unnamed.NativeAdExtended

/** How a waterfall ended: the first network's ad that loaded, or why none did. */
sealed class WaterfallResult {
    data class Loaded(val request: AdEventMetadata, val networkName: String, val nativeAd: NativeAdExtended) : WaterfallResult()

    data class Failed(val reason: String) : WaterfallResult()
}

/**
 * Tries the auction's networks in their order, each through its started adapter with the payload
 * that the auction gave it, until one loads an ad.
 */
class WaterfallLoader(
    private val networks: List<String>,
    private val payloads: Map<String, String>,
) {
    fun load(context: Context, request: AdEventMetadata): WaterfallResult {
        networks.forEachIndexed { index, networkName ->
            // Only adapters that init started are tried; the others are skipped.
            val adapter = AdapterInitializer.adapterCache[networkName]
            if (adapter == null || AdapterInitializer.initializedAdapters[networkName] != true) {
                AdLog.debug("", "[$index] $networkName not initialized, skipping")
                return@forEachIndexed
            }
            val payload = payloads[networkName]
            if (payload == null) {
                AdLog.debug("", "[$index] No ad payload for $networkName, skipping")
                return@forEachIndexed
            }
            when (val result = adapter.loadNativeAdFromPayload(context, payload)) {
                is AdPayloadResult.Success -> {
                    val ad = result.ad
                    if (ad is NativeAdExtended) return WaterfallResult.Loaded(request, networkName, ad)
                    AdLog.debug("", "[$index] $networkName gave no native ad, skipping")
                }
                is AdPayloadResult.Failure -> AdLog.debug("", "[$index] $networkName failed: ${result.error}")
            }
        }
        return WaterfallResult.Failed("All ${networks.size} networks in the waterfall failed to load an ad.")
    }
}
