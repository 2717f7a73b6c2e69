package unnamed

/** An event that [EventReporter] hands to its [EventPiperClient]. */
interface TrackedEvent {
    /** The event's kind, as its request and the log name it. */
    val type: Class<out TrackedEvent> get() = javaClass
}
