/*
 * Wraps an Int as one of three named execution modes, Blocking 0, Optional 1 and Async 2, without
 * boxing. toString names these three and labels any other number Invalid.
 */
package unnamed

@JvmInline
value class ExecutionMode private constructor(val value: Int) {
    override fun toString(): String = when (value) {
        Blocking.value -> "Blocking"
        Optional.value -> "Optional"
        Async.value -> "Async"
        else -> "Invalid(value=$value)"
    }

    companion object {
        val Blocking: ExecutionMode = ExecutionMode(0)
        val Optional: ExecutionMode = ExecutionMode(1)
        val Async: ExecutionMode = ExecutionMode(2)
    }
}
