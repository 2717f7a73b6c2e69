/*
 * Forwards inputNumber to params.emitWithRetry and suspends until that call returns.
 */
package unnamed

suspend fun RetryJob(
    params: FlowParams,
    inputNumber: Int,
) {
    params.emitWithRetry(inputNumber)
}
