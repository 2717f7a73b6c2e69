/*
 * Holds an immutable map of extras keyed by ExtraKey, and two instances are equal when their maps
 * are equal. Builder copies a source into a mutable map and lets set add or remove entries. build
 * then takes a snapshot of that map, so later builder changes never reach a built instance.
 */
package unnamed

class RequestExtras private constructor(
    internal val data: Map<ExtraKey, Any>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestExtras) return false
        return data == other.data
    }

    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String {
        return "Extras(data=$data)"
    }

    class Builder {

        private var data: MutableMap<ExtraKey, Any> = mutableMapOf()

        constructor()

        constructor(extras: RequestExtras) {
            data = extras.data.toMutableMap()
        }

        constructor(extras: Map<ExtraKey, Any>) {
            data = extras.toMutableMap()
        }

        /**
         * A null value removes the key instead of storing it, so built data never holds nulls.
         */
        operator fun <T : Any> set(key: ExtraKey, value: T?) {
            if (value != null) {
                data[key] = value
            } else {
                data.remove(key)
            }
        }

        fun build(): RequestExtras = RequestExtras(data.toMap())
    }

    /**
     * ExtraKey does not override equals, so two keys built from the same value are still different
     * map keys.
     */
    class ExtraKey(private val value: Any?) {
        companion object {
            const val INDEX = 0
        }
    }

    companion object {
        val EMPTY = Builder().build()
    }
}
