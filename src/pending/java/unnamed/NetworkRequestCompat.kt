/*
 * Wraps an optional value so that equality, hashing and string form all follow the wrapped value.
 * Two wrappers around equal values are equal, and a wrapper around null hashes to 0.
 */
package unnamed

public class NetworkRequestCompat(public val wrapped: Any? = null) {
    public companion object {
        @JvmField
        public val TAG: String =
            Logging.tag("NetworkRequestCompat")
    }

    override public fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is NetworkRequestCompat) {
            return false
        }

        if (this.wrapped != other.wrapped) {
            return false
        }
        return true
    }

    override public fun hashCode(): Int = wrapped?.hashCode() ?: 0

    override public fun toString(): String = "NetworkRequestCompat(wrapped=${this.wrapped})"
}
