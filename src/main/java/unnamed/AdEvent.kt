package unnamed

/** The ad events that the SDK reports through [EventReporter]. */
sealed class AdEvent : TrackedEvent {
    data class LoadStarted(val metadata: AdEventMetadata) : AdEvent()

    /** A loaded ad was seen: its network's ad shown. */
    data class NativeAdNetworkAdShown(val metadata: AdEventMetadata, val name: String) : AdEvent()

    data class NativeAdNetworkAdClicked(val metadata: AdEventMetadata, val name: String) : AdEvent()
}
