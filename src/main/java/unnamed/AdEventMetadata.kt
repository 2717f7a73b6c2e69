package unnamed

/**
 * What the SDK's load events say about one ad load: how it is shown, its ad unit and depth, and
 * once the auction has answered, the auction's id and parameters.
 */
data class AdEventMetadata(
    val adType: AdType,
    val adUnitId: String,
    val adUnitDepth: Int,
    val auctionInfo: AuctionInfo? = null,
) {
    data class AuctionInfo(val auctionId: String, val params: Map<String, Any> = emptyMap())

    fun withAuctionInfo(auctionInfo: AuctionInfo): AdEventMetadata = copy(auctionInfo = auctionInfo)
}
