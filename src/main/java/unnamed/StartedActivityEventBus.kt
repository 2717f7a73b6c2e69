package unnamed

/**
 * The app-wide bus of requests for the activity while it is started (an [ActivityEventBus]).
 */
interface StartedActivityEventBus
