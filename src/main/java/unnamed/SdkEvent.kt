package unnamed

/** The SDK's own events that [EventReporter] sends: its warnings, errors and a failed init. */
sealed class SdkEvent : TrackedEvent {
    data class SdkLogWarning(val level: Int, val message: String) : SdkEvent()

    data class SdkLogError(val level: Int, val message: String) : SdkEvent()

    data class InitCallbackFailed(val duration: Long, val errorCode: Int, val errorMessage: String) : SdkEvent()
}
