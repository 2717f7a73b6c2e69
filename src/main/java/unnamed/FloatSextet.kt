/*
 * Gives six Dp values value-based equality: equals and hashCode read the same five fields, so the
 * equals and hashCode contract holds.
 */
package unnamed

import androidx.compose.ui.unit.Dp

/**
 * An immutable set of six [Dp] values. [value4] takes no part in equality and hashing.
 */
class FloatSextet internal constructor(
    val value0: Dp,
    val value1: Dp,
    val value2: Dp,
    val value3: Dp,
    val value4: Dp,
    val value5: Dp,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FloatSextet) return false
        return value0 == other.value0 &&
                value1 == other.value1 &&
                value2 == other.value2 &&
                value3 == other.value3 &&
                value5 == other.value5
    }

    override fun hashCode(): Int {
        // Folds each compared field in with the usual multiplier 31, so two sextets that differ
        // only in value4 compare equal and also get the same result here.
        var result = value0.hashCode()
        result = 31 * result + value1.hashCode()
        result = 31 * result + value2.hashCode()
        result = 31 * result + value3.hashCode()
        result = 31 * result + value5.hashCode()
        return result
    }
}
