package unnamed

/**
 * Вызывает suspend-метод [ChatViewModelDependencies.execute] у целевого объекта.
 */
class SuspendingInvoker(private val target: ChatViewModelDependencies) {

    suspend fun invoke() {
        // Suspends until execute() completes; any exception from it reaches the caller.
        target.execute()
    }

}
