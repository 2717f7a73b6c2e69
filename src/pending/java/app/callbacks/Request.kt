/*
 * Pairs a BringIntoViewRequest with the CancellableContinuation waiting on it and prints both for
 * debugging.
 */
package app.callbacks

import app.bounds.BringIntoViewRequest
import app.di8.CancellableContinuation
import app.di8.ContextName

public class Request(
    public val currentBounds: BringIntoViewRequest,
    public val continuation: CancellableContinuation,
) {
    public override fun toString(): String {
        // A ContextName in the continuation's context makes the output start Request@1a2b[name](
        // instead of Request@1a2b(.
        val continuationPrefix =
            continuation.context
                .get(ContextName.key)
                ?.name
        val continuationStrPrefix =
            if (continuationPrefix == null) {
                null
            } else {
                StringFormatter.concatThree("[", continuationPrefix, "](")
            }
        val continuationStrSuffix = continuationStrPrefix ?: "("
        val target = StringBuilder("Request")
        val contextSuffix = "@"
        val sep = hashCode().toString(16)
        target.append(contextSuffix)
        target.append(sep)
        target.append(continuationStrSuffix)
        target.append("currentBounds()=")
        // currentBounds is invoked here, so the printed value is whatever it returns at print
        // time.
        val currentBoundsProp = currentBounds.invoke()
        val value = currentBoundsProp
        target.append(value)
        target.append(", continuation=")
        target.append(continuation)
        target.append(')')
        return target.toString()
    }
}
