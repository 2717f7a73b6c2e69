package unnamed

/**
 * The app-wide bus of requests for the activity for as long as it lives (an [ActivityEventBus]).
 */
interface LifetimeActivityEventBus
