package unnamed

/** One event as the SDK's events server takes it: its kind, the event and the device's token data when it is sent. */
data class EventRequest(val event: String, val data: TrackedEvent, val device: TokenData) {
    companion object {
        fun fromDeviceToken(event: TrackedEvent, tokenData: TokenData) = EventRequest(event.type.simpleName, event, tokenData)
    }
}
