/*
 * Pairs a decoded image with a flag that tells whether it was scaled down while decoding. Equality
 * and hashing cover both fields.
 */
package app.image4

import app.images.ChatOptions

class DecodeResult(val image: ChatOptions, val isSampled: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DecodeResult) {
            return false
        }
        if (image != other.image) {
            return false
        }
        return isSampled == other.isSampled
    }

    override fun hashCode(): Int {
        val result = image.hashCode() * 31
        // For example, a true flag adds the Boolean's hash to the image hash times 31.
        return isSampled.hashCode() + result
    }

    override fun toString(): String {
        return "DecodeResult(image=$image, isSampled=$isSampled)"
    }
}
