/*
 * Compares keys by both the nullable function and its options, so two instances built from equal
 * parts act as one key in hashed collections.
 */
package unnamed

internal class ChunkKey(val key: TriFunction<*, *, *, *>?, val value: Options) :
    Key {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match is required, so only another key of this type can be equal.
        if (other == null || javaClass != other.javaClass) return false
        other as ChunkKey
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // A null function hashes as 0, and the factor 31 then mixes in the options.
        val result = key?.hashCode() ?: 0
        return 31 * result + value.hashCode()
    }
}
