/*
 * Stores zero, one or many elements in one untyped holder, where append returns the holder to keep
 * and turns a lone element into a list on the second add.
 */
package unnamed

// Holder: null -> empty, E -> single, ArrayList<E> -> multiple
@JvmInline
internal value class InlineList<E> private constructor(
    private val holder: Any?,
) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <E> append(
            holder: Any?,
            e: E,
        ): Any? {
            if (holder == null) {
                return e
            }
            if (holder is ArrayList<*>) {
                (holder as ArrayList<E>).add(e)
                return holder
            }
            // A second element promotes the holder, so holder "a" plus "b" yields the list [a, b].
            val list = ArrayList<E>(4)
            list.add(holder as E)
            list.add(e)
            return list
        }
    }
}
