/*
 * Image helpers: choosing a remembered resolver for a scale, turning a packed float size into a
 * packed int size, and rejecting unsupported types.
 */
package app.coroutine

import O.n_2
import O.s_2
import java.util.ArrayList
import k4.o_2
import x0.h_2
import y4.i_2

object ImageUtils {
    // Remembers the resolver across recompositions; h_2.d maps to the shared i_2.a instance.
    @JvmStatic
    fun rememberResolver(scale: x0.i_2, composer: s_2): i_2 {
        val isShared = scale == h_2.d
        val changed = composer.g(isShared)
        var value: Any? = composer.K()
        // A new value is built only when g reports a change or K's result is n_2.a; a non-shared
        // scale gets a fresh o_2 with defaultConstraints and an empty list, then passed to g0.
        if (changed || value === n_2.a) {
            if (isShared) {
                value = i_2.a
            } else {
                val resolver = o_2()
                value = resolver
                resolver.b = defaultConstraints
                resolver.c = ArrayList()
            }
            composer.g0(value)
        }
        return value as i_2
    }

    const val zero: Int = 0

    @JvmField
    val defaultConstraints: Long = U0.b_2.b(0, 0, 5)

    // Rounds both packed float halves and packs the results as ints.
    @JvmStatic
    fun roundPackedSize(packedSize: Long): Long {
        val width = rh.c_2.b(Float.fromBits((packedSize shr 32).toInt()))
        val height = rh.c_2.b(Float.fromBits((packedSize and 0xffffffffL).toInt()))
        // Masking the height keeps a negative result from sign-extending into the width bits;
        // width 10 and height 4 pack to 0x0000000A00000004.
        return (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
    }

    @JvmStatic
    fun throwUnsupportedType(type: String) {
        throw IllegalArgumentException(
            "Unsupported type: $type. " + "If you wish to display this $type, use androidx.compose.foundation.Image.",
        )
    }
}
