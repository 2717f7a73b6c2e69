/*
 * Wraps a string-keyed map of ParamValue, with equality and hash code taken from the map and only
 * for instances of exactly the same class.
 */
package unnamed

class ParamsHolder(
    val entries: Map<String, ParamValue>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ParamsHolder
        return entries == other.entries
    }

    override fun hashCode(): Int = entries.hashCode()
}
