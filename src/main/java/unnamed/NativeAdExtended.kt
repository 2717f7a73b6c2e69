/*
 * Bundles a NativeAd with its id, optional template, expand button and click-tracking URLs.
 */
package unnamed

import io.meltavan.sdk.models.NativeAd

data class NativeAdExtended(
    val data: NativeAd,
    val id: String,
    val adTemplateId: AdTemplateId? = null,
    val expandButton: String? = null,
    val clickTracking: List<String> = emptyList(),
)
