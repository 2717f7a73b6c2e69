package unnamed

/**
 * Base class for extra values looked up by [Key].
 */
public abstract class CreationExtras {
    internal val extras = mutableMapOf<Key<*>, Any?>()

    /**
     * Returns the value associated with the `key` or `null`.
     *
     * @param key The key to identify the associated data.
     *
     * @return The associated value or `null`.
     */
    public abstract operator fun <T> get(key: Key<T>): T?

    override fun equals(other: Any?): Boolean {
        if (other is CreationExtras) {
            // Equality compares only the stored map, so instances of different subclasses with
            // equal maps are equal.
            return extras == other.extras
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashing the same map keeps hashCode consistent with equals.
        return extras.hashCode()
    }

    override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }

    /** Empty [CreationExtras] without any values. */
    object Empty : CreationExtras() {
        override fun <T> get(key: Key<T>): T? = null
    }

    /** @suppress */
    @Suppress("MemberVisibilityCanBePrivate")
    public companion object {
        public const val NO_FLAGS: Int = 0
    }
}
