/*
 * Stores preference values in a map keyed by Key and runs checkMutable before every write. Byte
 * arrays are copied on the way in and again in asMap, and sets are stored as unmodifiable
 * snapshots, so callers never share a mutable instance with the stored map. equals and hashCode
 * compare byte arrays by content, so two instances holding equal arrays match.
 */
package unnamed

import java.util.Collections

/**
 * Non-thread safe implementation of the [Preferences] contract.
 */
class MutablePreferences(
    private val preferences: MutableMap<Key<*>, Any> = mutableMapOf(),
    mutable: Boolean = true
) : Preferences() {
    /**
     * checkMutable throws IllegalStateException whenever this held flag reads false, so set and
     * setUnchecked fail then.
     */
    private val mutable = AtomicBooleanHolder(mutable)

    /**
     * Builds a fresh map on each call; only ByteArray values are copied, and other values come
     * back as stored.
     */
    override fun asMap(): Map<Key<*>, Any> {
        return Collections.unmodifiableMap(
            preferences.entries.associateTo(mutableMapOf<Key<*>, Any>()) { (key, value) ->
                val copiedValue =
                    if (value is ByteArray) {
                        value.copyOf()
                    } else {
                        value
                    }
                key to copiedValue
            }
        )
    }

    fun checkMutable() {
        check(mutable.value.get()) {
            "Do mutate preferences once returned to DataStore."
        }
    }

    fun <T> set(key: Key<T>, value: T?) {
        setUnchecked(key, value)
    }

    /**
     * A null value removes the key. For example, setting the set {a, b} stores a copied,
     * unmodifiable set, so later changes to the caller's set do not show here.
     */
    fun setUnchecked(key: Key<*>, value: Any?) {
        this.checkMutable()
        if (value == null) {
            this.checkMutable()
            preferences.remove(key)
        } else if (value is Set<*>) {
            preferences[key] = Collections.unmodifiableSet(value.toSet())
        } else if (value is ByteArray) {
            preferences[key] = value.copyOf()
        } else {
            preferences[key] = value
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is MutablePreferences) {
            return false
        }

        val autoMap = other.preferences

        // When both instances share one backing map they are equal without any entry being
        // compared.
        if (autoMap === this.preferences) {
            return true
        }

        if (autoMap.size != this.preferences.size) {
            return false
        }

        val entries = autoMap.entries
        if (entries.isEmpty()) {
            return true
        }

        for ((key, value) in entries) {
            // A key missing from this map makes the instances unequal; stored values cannot be
            // null because the map's value type is non-null Any.
            val otherValue = preferences[key] ?: return false
            if (value is ByteArray) {
                if (otherValue !is ByteArray) {
                    return false
                }
                if (!value.contentEquals(otherValue)) {
                    return false
                }
            } else {
                if (value != otherValue) {
                    return false
                }
            }
        }

        return true
    }

    override fun hashCode(): Int {
        // Only values enter the sum, not keys, and summing makes the result independent of
        // iteration order.
        return this.preferences.entries.sumOf {
            val value = it.value
            if (value is ByteArray) {
                value.contentHashCode()
            } else {
                value.hashCode()
            }
        }
    }

    override fun toString(): String = preferences.entries.joinToString(
        separator = ",\n",
        prefix = "{\n",
        postfix = "\n}",
        transform = EntryFormatter
    )
}
