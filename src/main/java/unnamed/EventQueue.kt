package unnamed

/** The events that wait for [EventReporter]'s thread; it holds no member that the built code calls. */
class EventQueue
