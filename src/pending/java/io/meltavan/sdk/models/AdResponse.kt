/*
 * Maps a Gson-parsed ad response that carries one ad's fields at the top level, plus an optional
 * list of network ads and auction metadata. It can convert those top-level fields into a NativeAd.
 */
package io.meltavan.sdk.models

import com.google.gson.annotations.SerializedName

data class AdResponse(
    @SerializedName("ad_id")
    val adId: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("callToAction")
    val callToAction: String? = null,
    @SerializedName("sponsoredBy")
    val sponsoredBy: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("clickUrl")
    val clickUrl: String? = null,
    @SerializedName("impressionUrl")
    val impressionUrl: String? = null,
    @SerializedName("viewabilityUrl")
    val viewabilityUrl: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("tags")
    val tags: List<String>? = null,
    @SerializedName("score")
    val score: Double? = null,
    @SerializedName("ads")
    val ads: List<NetworkAdResponse>? = null,
    @SerializedName("auctionMetadata")
    val auctionMetadata: AuctionMetadata? = null
) {
    /**
     * False both when ads is missing and when it is an empty list.
     */
    fun hasAds(): Boolean = ads != null && ads.isNotEmpty()
    
    /**
     * Uses only the top-level fields, so score, ads and auctionMetadata are dropped. Its defaults
     * differ from the adapter's payload parsing: sponsoredBy falls back to "Advertiser" and
     * category to "General". The id comes from the JSON key ad_id, not adId.
     */
    fun toNativeAd(): NativeAd {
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
