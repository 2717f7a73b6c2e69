/*
 * Wraps a motion axis number in a type with value-based equality; instances come only from of,
 * which accepts any Int.
 */
package unnamed

class PointerMotionAxis private constructor(val value: Int) {
    companion object {
        /**
         * These constants are plain Ints rather than instances, so pass one to of to get a
         * PointerMotionAxis.
         */
        val MOTION_AXIS_PRIMARY = 1

        val MOTION_AXIS_SECONDARY = 2

        fun of(value: Int) = PointerMotionAxis(value)
    }

    override fun equals(other: Any?): kotlin.Boolean {
        return other is PointerMotionAxis && this.value == other.value
    }

    override fun hashCode() = value.hashCode()

    override fun toString() = "IndirectPointerEventPrimaryDirectionalMotionAxis(value=$value)"
}
