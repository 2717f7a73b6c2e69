/*
 * Cache key made of a string plus an extras map. Two keys are equal only when both the string and
 * the extras match, and hashCode mixes the same two fields as 31 * key.hashCode() +
 * extras.hashCode(), so both methods agree.
 */
package app.cache

import util.ConfigValueUtils

class Key(
    val key: String,
    extras: Map<String, Any?>,
) {
    val extras: Map<String, Any?> = ConfigValueUtils.immutableCopy(extras)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Key) {
            return false
        }
        return key == other.key && extras == other.extras
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String = "Key(key=$key, extras=$extras)"
}
