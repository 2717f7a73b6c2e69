package io.meltavan.sdk.models

import json.JsonKey

/**
 * Every field is optional, so a response with only ads, only a single creative, or neither still
 * parses. The id is read from "ad_id", unlike the camelCase keys elsewhere.
 */
data class AdResponse(
    @JsonKey("ad_id")
    val adId: String? = null,
    @JsonKey("title")
    val title: String? = null,
    @JsonKey("description")
    val description: String? = null,
    @JsonKey("callToAction")
    val callToAction: String? = null,
    @JsonKey("sponsoredBy")
    val sponsoredBy: String? = null,
    @JsonKey("imageUrl")
    val imageUrl: String? = null,
    @JsonKey("clickUrl")
    val clickUrl: String? = null,
    @JsonKey("impressionUrl")
    val impressionUrl: String? = null,
    @JsonKey("viewabilityUrl")
    val viewabilityUrl: String? = null,
    @JsonKey("category")
    val category: String? = null,
    @JsonKey("tags")
    val tags: List<String>? = null,
    @JsonKey("score")
    val score: Double? = null,
    @JsonKey("ads")
    val ads: List<NetworkAdResponse>? = null,
    @JsonKey("auctionMetadata")
    val auctionMetadata: AuctionMetadata? = null
) {
    /**
     * False both when ads is absent and when it is an empty list.
     */
    fun hasAds(): Boolean = ads != null && ads.isNotEmpty()
    
    fun toNativeAd(): NativeAd {
        // Defaults differ from the payload parser: a missing sponsoredBy becomes "Advertiser" and
        // category "General", not empty. Score is not carried over, and no adapter reference is
        // passed.
        return NativeAd(
            adId = adId ?: "unknown",
            title = title ?: "",
            description = description ?: "",
            callToAction = callToAction ?: "Learn More",
            sponsoredBy = sponsoredBy ?: "Advertiser",
            imageUrl = imageUrl ?: "",
            clickUrl = clickUrl ?: "",
            impressionUrl = impressionUrl ?: "",
            viewabilityUrl = viewabilityUrl,
            category = category ?: "General",
            tags = tags ?: emptyList()
        )
    }
}
