/*
 * Holds a mutable integer count that starts at zero.
 */
package unnamed

data class DeltaCounter(
    var count: Int = 0
)
