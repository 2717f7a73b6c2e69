/*
 * Runs the worker on its dispatcher, maps a stop to Stopped with its reason and cancellation or
 * any other error to Failure, then handles the result in a transaction on the event dispatcher.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

suspend fun WorkerWrapper.workerExecution(): Any {
    val innerResult: WorkerWrapper.Result = try {
        withContext(workerDispatcher) { runWorker() }
    } catch (e: WorkerStoppedException) {
        WorkerWrapper.Result.Stopped(e.stopReason)
    } catch (e: CancellationException) {
        WorkerWrapper.Result.Failure()
    } catch (e: Throwable) {
        // Only unexpected errors are logged; stops and cancellations are mapped without logging.
        Logger.get().error(TAG, "Unexpected error in WorkerWrapper", e)
        WorkerWrapper.Result.Failure()
    }
    val taskExecutor = eventDispatcher
    return taskExecutor.runInTransaction(SwitchRunnable(ResultHandler(7, innerResult, this@workerExecution), 28))
}
