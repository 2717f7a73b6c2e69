package unnamed

/** An event that [EventReporter] hands to its [EventPiperClient]. */
interface TrackedEvent
