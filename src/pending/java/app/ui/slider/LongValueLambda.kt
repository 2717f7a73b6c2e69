/*
 * Adapts FailureToastState.updateFrame to a one-argument function. The argument must be a Number,
 * is converted to Long and is paired with the index fixed at construction.
 */
package app.ui.slider

internal class LongValueLambda(
    private val owner: FailureToastState,
    private val index: Int,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(time: Any?): Any? {
        val value = when (kind) {
            0 -> owner.updateFrame(index, (time as Number).toLong())
            else -> owner.updateFrame(index, (time as Number).toLong())
        }
        return value
    }
}
