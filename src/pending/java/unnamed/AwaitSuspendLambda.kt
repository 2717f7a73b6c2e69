/*
 * When invoked, suspends until the wrapped deferred result completes, then returns its value.
 */
package unnamed

class AwaitSuspendLambda(private val value: DeferredResult) {
    suspend operator fun invoke(): Any? = value.await()
}
