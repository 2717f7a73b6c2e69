/*
 * Companion helpers bounds-check an index and return its distance from the end, throwing
 * IndexOutOfBoundsException with the allowed range when it falls outside.
 */
package app.collections

open class C_2 : B_2 {

    constructor() : super(0)

    constructor(i: Int) : super(0)

    companion object {

        @JvmStatic
        fun List<*>.A(): S_2 {
            return S_2(this)
        }

        @JvmStatic
        fun y(i: Int, list: List<*>): Int {
            if (i < 0 || i > w_2.h(list)) {
                throw IndexOutOfBoundsException(
                    "Element index $i must be in range [${IntRange(0, w_2.h(list))}]."
                )
            }
            return w_2.h(list) - i
        }

        @JvmStatic
        fun z(i: Int, list: List<*>): Int {
            // The range includes size: for size 5, i = 2 returns 3 and i = 5 returns 0.
            if (i < 0 || i > list.size) {
                throw IndexOutOfBoundsException(
                    "Position index $i must be in range [${IntRange(0, list.size)}]."
                )
            }
            return list.size - i
        }
    }
}
