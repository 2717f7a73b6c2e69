package observable

/**
 * A value that a state carries once: two instances are never equal, so a state holding a new one
 * is always emitted again.
 */
class ObservableValue<T>(val value: T)
