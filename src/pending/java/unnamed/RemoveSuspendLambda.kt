/*
 * When invoked, cancels the work-queue entry for the stored id.
 */
package unnamed

class RemoveSuspendLambda(
    private val repository: AsyncStateController,
    private val id: String,
) {
    suspend operator fun invoke() {
        repository.workQueue.cancel(id)
    }
}
