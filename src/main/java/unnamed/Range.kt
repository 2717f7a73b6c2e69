/*
 * Range with a location (default -1) and a length (default 0).
 */
package unnamed

data class NSRange(
    var location: Int = -1,
    var length: Int = 0,
)
