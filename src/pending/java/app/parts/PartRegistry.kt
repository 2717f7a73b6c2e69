package app.parts

import ah.B_2
import ah.k
import app.tasks.SortComparator
import java.io.Serializable
import java.util.HashSet
import java.util.TreeMap
import java.util.regex.Pattern

/**
 * Kind 1 holds a lazily computed value. Every other kind holds package parts,
 * keyed by the ASCII form of their part name.
 */
class PartRegistry(@JvmField val kind: Int) : Serializable, k<Any?> {

    /** The initializer for kind 1, otherwise the set of registered part names. */
    @JvmField
    var initializerOrNames: Any? = null

    /** The computed value for kind 1, otherwise the sorted map of parts. */
    @JvmField
    var valueOrParts: Any? = null

    init {
        when (kind) {
            1 -> {
            }
            else -> {
                initializerOrNames = HashSet<String>()
                valueOrParts = TreeMap<String, Nk.b_2?>(SortComparator(10))
            }
        }
    }

    /**
     * True once valueOrParts no longer holds the B_2.a marker, so reading value will not run the
     * initializer again.
     */
    override fun a(): Boolean = valueOrParts !== B_2.a

    fun hasPart(partName: Nk.d_2?): Boolean =
        partName != null && (valueOrParts as TreeMap<*, *>).containsKey(partName.a.toASCIIString())

    fun addPart(partName: Nk.d_2, requester: Nk.b_2?) {
        val partNames = initializerOrNames as HashSet<String>

        val s: String = partName.a.toASCIIString()

        val b = StringBuilder()
        // The lookahead split keeps each '/' at the start of the next piece, so appending pieces
        // rebuilds growing prefixes: "/a/b" gives "/a", then "/a/b".
        val ss: Array<String> = Pattern.compile("(?=[/])").split(s)

        // No registered name may be a prefix (at a '/' boundary) of the new name.
        ss.forEach { s1 ->
            b.append(s1)
            // The last prefix is the full name, so adding a name already registered also throws.
            if (partNames.contains(b.toString())) {
                throw Mk.b_2("You can't add a part with a part name derived from another part ! [M1.11]")
            }
        }
        // Both the name set and the map change only after every prefix passed, so a rejected name
        // leaves the registry unchanged.
        partNames.add(s)

        (valueOrParts as TreeMap<String, Nk.b_2?>).put(s, requester)
    }

    override val value: Any?
        get() {
            // The first read runs the initializer, stores its result and drops the initializer. If
            // invoke throws, the marker stays and the next read tries again.
            if (valueOrParts === B_2.a) {
                valueOrParts = (initializerOrNames as Function0<*>?)!!.invoke()
                initializerOrNames = null
            }
            return valueOrParts
        }

    override fun toString(): String = when (kind) {
        // Checks a() first so that toString never forces the computation.
        1 -> if (a()) value.toString() else "Lazy value not initialized yet."
        else -> super.toString()
    }
}
