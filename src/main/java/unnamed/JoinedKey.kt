/*
 * Composite key of two values; equality comes from the data class, while hashing combines both
 * sides as left * 31 + right.
 */
package unnamed

data class JoinedKey(
    val left: Any?,
    val right: Any?,
) {
    // Enum constants hash by their ordinal.
    override fun hashCode(): Int {
        // A null side hashes as 0.
        val leftHash = if (left is Enum<*>) left.ordinal else left?.hashCode() ?: 0
        val rightHash = if (right is Enum<*>) right.ordinal else right?.hashCode() ?: 0
        return leftHash * 31 + rightHash
    }
}
