/*
 * Runs exactly one of two suspending lambdas, chosen by the condition.
 */
package unnamed

suspend fun conditionalSuspendLambda(
    condition: Boolean,
    onTrue: suspend () -> Unit,
    onFalse: suspend () -> Unit,
) {
    if (condition) onTrue() else onFalse()
}
