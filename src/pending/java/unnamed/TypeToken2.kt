/*
 * A type token keyed only on rawType: equality, hashing, toString and type all come from it, and
 * the other constructor argument is not stored.
 */
package unnamed

open class TypeToken2(val rawType: hl3, other: TypeToken2?) : gbf {

    final override val type: vra
        get() = rawType.m()

    final override fun equals(other: Any?): Boolean = rawType == (other as? TypeToken2)?.rawType

    final override fun hashCode(): Int = rawType.hashCode()

    final override fun toString(): String = "Class{${rawType.m()}}"
}
