/*
 * Immutable key-value pair that compares equal to any Map.Entry holding an equal key and value.
 */
package unnamed

internal open class ReadOnlyEntry<out K : Any?, out V : Any?>(override val key: K, override val value: V) : Map.Entry<K, V> {
    override fun equals(other: Any?): Boolean {
        if (other !is Map.Entry<*, *>) return false
        return other.key == key && other.value == value
    }

    /**
     * A null key or value hashes as 0, so the XOR still works.
     */
    override fun hashCode(): Int = (key.hashCode() xor value.hashCode())

    override fun toString(): String = "$key=$value"
}
