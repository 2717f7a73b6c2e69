package values

/**
 * A value handed on once: the reader takes value and sets it back to null, so a state that is
 * collected again does not apply it twice.
 */
class MutableValue<T> {
    var value: T? = null
}
