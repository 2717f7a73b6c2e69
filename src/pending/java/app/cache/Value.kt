/*
 * Cache entry pairing an Image with an extras map. equals compares both fields, and hashCode
 * combines the same two as 31 * image.hashCode() + extras.hashCode(), so two entries that differ
 * only in extras are neither equal nor built from the same inputs.
 */
package app.cache

import image.Image
import util.ConfigValueUtils

class Value(
    val image: Image,
    extras: Map<String, Any?>,
) {
    val extras: Map<String, Any?> = ConfigValueUtils.immutableCopy(extras)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Value) {
            return false
        }
        return image == other.image && extras == other.extras
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String = "Value(image=$image, extras=$extras)"
}
