/*
 * Pairs a range with a token type, comparing and hashing by both.
 */
package unnamed

import kotlin.ranges.IntRange

class Node3(val range:IntRange,val type:Token) {
    override fun equals(other:Any?):kotlin.Boolean {
        if (this === other) return true
        if (other !is Node3) return false
        if (range != other.range) return false
        if (type != other.type) return false
        return true
    }
    override fun hashCode():kotlin.Int {
        var result = range.hashCode()
        // Hashes as a data class would: the range hash times 31, plus the type hash.
        result = 31 * result + type.hashCode()
        return result
    }
    override fun toString() = "Node(range=$range, type=$type)"
}
