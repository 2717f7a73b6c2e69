package unnamed

/** How an ad is shown: as plain data, in the SDK's view, or in its composable. */
enum class AdType {
    NativeAd,
    NativeAdView,
    NativeAdCompose,
}
