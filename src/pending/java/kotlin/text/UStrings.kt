/*
 * These helpers are exposed to Java under the class name w_2. One scans a string for characters at
 * or above U+0080 or letters, and one passes an Int to the hex formatter as its unsigned 32-bit
 * value. Two parse decimal strings into unsigned 32- and 64-bit wrappers. Both parsers accept an
 * optional leading plus, reject other signs and non-digits, and return null rather than throwing
 * on empty or overflowing input.
 */
@file:JvmName("w_2")

package kotlin.text

import numbers.NumberText
import unsigned.UnsignedInt
import unsigned.UnsignedLong

/**
 * The scan stops at the first qualifying character. An empty string, or one made only of ASCII
 * digits and punctuation, returns false.
 */
internal fun String.a(): Boolean {
    for (i in 0 until length) {
        val c = get(i)
        if (c >= '\u0080' || c.isLetter()) return true
    }
    return false
}

fun b(i: Int): String {
    // Masking to the low 32 bits makes -1 reach the formatter as 4294967295 rather than as a
    // negative value.
    return NumberText.formatUnsigned(checkRadix(16), i.toLong() and 0xffffffffL)
}

fun String.c(): UnsignedInt? {
    checkRadix(10)
    val length = this.length
    if (length == 0) return null
    var result = 0
    val firstChar = this[0]
    var index: Int
    // Any first character below '0' is treated as a sign. Only '+' followed by at least one more
    // character continues, so "-1", "+" and " 1" all return null.
    if (firstChar < '0') {
        index = 1
        if (length == 1 || firstChar != '+') return null
    } else {
        index = 0
    }
    // conservative bound first, exact bound only once it is exceeded
    var limitBeforeMul = 119304647
    while (index < length) {
        val digit = Character.digit(this[index].code, 10)
        if (digit < 0) return null
        if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
            if (limitBeforeMul != 119304647) return null
            // After the first bound is passed, the exact limit becomes the unsigned maximum
            // divided by 10, and crossing that limit returns null.
            limitBeforeMul = Integer.divideUnsigned(-1, 10)
            if (Integer.compareUnsigned(result, limitBeforeMul) > 0) return null
        }
        val product = result * 10
        result = digit + product
        // A wrapped addition leaves the sum below the product, which catches overflow from the
        // last digit. For example, 429496729 times 10 plus 6 wraps to 0.
        if (Integer.compareUnsigned(result, product) < 0) return null
        index++
    }
    return UnsignedInt(result)
}

fun String.d(): UnsignedLong? {
    checkRadix(10)
    val length = this.length
    if (length == 0) return null
    var index = 0
    val firstChar = this[0]
    if (firstChar < '0') {
        index = 1
        if (length == 1 || firstChar != '+') return null
    }
    val radix = 10L
    var result = 0L
    // conservative bound first, exact bound only once it is exceeded
    var limitBeforeMul = 512409557603043100L
    while (index < length) {
        val digit = Character.digit(this[index].code, 10)
        if (digit < 0) return null
        if (java.lang.Long.compareUnsigned(result, limitBeforeMul) > 0) {
            if (limitBeforeMul != 512409557603043100L) return null
            limitBeforeMul = java.lang.Long.divideUnsigned(-1L, radix)
            if (java.lang.Long.compareUnsigned(result, limitBeforeMul) > 0) return null
        }
        val product = result * radix
        // The digit is widened as an unsigned value before the add, so it cannot carry a sign into
        // the 64-bit sum.
        result = (digit.toLong() and 0xffffffffL) + product
        // As in the 32-bit parser, a sum smaller than the product means the final addition wrapped
        // past the unsigned 64-bit maximum.
        if (java.lang.Long.compareUnsigned(result, product) < 0) return null
        index++
    }
    return UnsignedLong(result)
}
