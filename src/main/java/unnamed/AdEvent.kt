package unnamed

/** The ad events that the SDK reports through [EventReporter]. */
sealed class AdEvent : TrackedEvent {
    data class LoadStarted(val metadata: AdEventMetadata) : AdEvent()
}
