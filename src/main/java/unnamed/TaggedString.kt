/*
 * Two-part strings whose text comes from render(). The final toString delegates to render, so
 * every subclass prints as its rendered text. ConcatPair joins its parts directly and ColonPair
 * puts a colon between them. Both compare by value on both fields and check the concrete class, so
 * ConcatPair("a:", "b") and ColonPair("a", "b") both render "a:b" but are not equal.
 */
package unnamed

sealed class TaggedString {

    abstract fun render() : String

    final override fun toString(): String = render()

    class ConcatPair(private val prefix: String, private val suffix: String) :
        TaggedString() {
        override fun render(): String = prefix + suffix

        fun getSuffix(): String = suffix

        fun getPrefix(): String = prefix

        // Returns a new pair that keeps this prefix; the receiver is left unchanged.
        fun withSuffix(suffix: String): ConcatPair = ConcatPair(prefix, suffix)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConcatPair) return false
            if (prefix != other.prefix) return false
            if (suffix != other.suffix) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines both fields with the multiplier 31, matching equals, which compares the
            // same two fields.
            var result = prefix.hashCode()
            result = 31 * result + suffix.hashCode()
            return result
        }
    }

    class ColonPair(private val first: String, private val second: String) : TaggedString() {

        override fun render(): String = "$first:$second"

        fun getFirst(): String = first

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ColonPair) return false
            if (first != other.first) return false
            if (second != other.second) return false

            return true
        }

        override fun hashCode(): Int {
            var result = first.hashCode()
            result = 31 * result + second.hashCode()
            return result
        }
    }
}
