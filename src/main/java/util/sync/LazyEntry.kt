/*
 * Pairs a key with an initializer. Equality and hashing use only the key, so two entries with
 * equal keys count as duplicates.
 */
package util.sync

internal class LazyEntry(
    val key: Any,
    val initializer: () -> Any
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as LazyEntry

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
