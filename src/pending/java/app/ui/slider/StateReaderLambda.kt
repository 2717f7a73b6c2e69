/*
 * Gives three read-only views of a FailureToastState, chosen by kind. Kind 0 returns 0f when there
 * is no value; otherwise it returns 0f for a negative offset and 1f for zero or positive. Kind 1
 * returns the offset, negated when the state is reversed and the current index is even. Any other
 * kind reports whether the current index equals the target index and the settled offset equals the
 * current target.
 */
package app.ui.slider

internal class StateReaderLambda(
    private val owner: FailureToastState,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val value = when (kind) {
            0 -> {
                val lastValue = owner.lastValue
                when (owner.value.value) {
                    null -> return 0f
                    else -> {
                        // A pending last value can never be read here
                        if (owner.offset.value.toFloat() < 0f) {
                            if (lastValue.value != null) {
                                throw ClassCastException()
                            }
                            return 0f
                        }
                        if (lastValue.value != null) {
                            throw ClassCastException()
                        }
                        return 1f
                    }
                }
            }
            // For example, a reversed state at index 2 with offset 0.3 gives -0.3, while index 3
            // gives 0.3.
            1 -> if (owner.isReversed.value && owner.currentIndex() % 2 == 0) -owner.offset.value.toFloat() else owner.offset.value.toFloat()
            else -> {
                return if (owner.currentIndex() == owner.targetIndex.value &&
                    owner.settledOffset.value == owner.currentTarget()
                ) {
                    true
                } else {
                    false
                }
            }
        }
        return value
    }
}
