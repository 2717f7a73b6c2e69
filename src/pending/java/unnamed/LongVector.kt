/*
 * Holds longs in a backing array where only the first size slots count as content. Equality,
 * hashing and text all read just those slots, so spare capacity never matters.
 */
package unnamed

sealed class LongVector(initialCapacity: Int)
{
    var size: Int = 0

    var words: LongArray

    init
    {
        // A zero capacity shares the EMPTY array instead of allocating a new one.
        words = if (initialCapacity == 0) LongArrays.EMPTY else LongArray(initialCapacity)
    }

    override fun equals(obj: Any?): Boolean
    {
        if (obj is LongVector)
        {
            val other = obj
            // Vectors with different logical sizes differ, whatever their array lengths.
            if (other.size != size)
                return false
            for (i in 0 until size)
            {
                if (words[i] != other.words[i])
                    return false
            }
            return true
        }

        return false
    }

    override fun hashCode(): Int
    {
        // Sums each element hash times 31, so order does not affect the result; for [1, 2] this
        // gives 31 + 62 = 93.
        var h = 0
        for (i in 0 until size)
        {
            h += java.lang.Long.valueOf(words[i]).hashCode() * 31
        }
        return h
    }

    override fun toString(): String
    {
        val sb = StringBuilder()
        // Prints as bracketed comma-separated values, for example [1, 2].
        sb.append("[")
        for (i in 0 until size)
        {
            if (i != 0)
                sb.append(", ")
            sb.append(words[i])
        }
        sb.append("]")
        return sb.toString()
    }
}
