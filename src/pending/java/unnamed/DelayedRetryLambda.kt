/*
 * When invoked, runs the worker once with the stored attempt count.
 */
package unnamed

class DelayedRetryLambda(
    val worker: ImageSource,
    val attempts: Int
) {

    suspend fun invoke() {
        worker.run(attempts)
    }
}
