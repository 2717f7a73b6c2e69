/*
 * Adapts lists of values from a single enum class to the nu3 base, reading, writing, parsing and
 * comparing those lists in a Bundle.
 */
package unnamed

import android.os.Bundle

class ListNavType(type: Class<Enum<*>>) : nu3<List<Enum<*>>?>(true) {

    override fun a(bundle: Bundle, key: String): List<Enum<*>>? = bundle.get(key) as? List<Enum<*>>

    val enumType = ValueType.EnumValueType(type)

    override fun b(): String = "List<${enumType.enumClass.name}>"

    /**
     * Each parsed string is appended to the previous list, so repeated values build up; with no
     * previous list, a new one-element list is started.
     */
    override fun c(previousValue: List<Enum<*>>?, value: String): List<Enum<*>> {
        return previousValue?.let { list -> list + listOf(enumType.parse(value)) } ?: listOf(enumType.parse(value))
    }

    override fun d(value: String): List<Enum<*>> = listOf(enumType.parse(value))

    override fun e(bundle: Bundle, key: String, value: List<Enum<*>>?) {
        // Copied into an ArrayList because putSerializable needs a Serializable value; null is
        // stored as null.
        bundle.putSerializable(key, value?.let { ArrayList(it) })
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListNavType) return false

        if (enumType != other.enumType) return false

        return true
    }

    override fun g(value: List<Enum<*>>?, other: List<Enum<*>>?) =
        (value?.let { ArrayList(it) }) == (other?.let { ArrayList(it) })

    override fun h(): List<Enum<*>> = emptyList()

    override fun hashCode(): Int = enumType.valueClass.hashCode()

    /**
     * A null list yields an empty list of strings.
     */
    override fun i(value: List<Enum<*>>?): List<String> =
        value?.map { it.toString() }.orEmpty()
}
