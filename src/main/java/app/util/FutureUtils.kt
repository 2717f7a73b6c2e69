/*
 * Cancels a coroutine Job by cancelling a CompletableFuture view of it.
 */
package app.util

import kotlinx.coroutines.Job
import kotlinx.coroutines.future.asCompletableFuture

fun Job.cancelFuture() {
    asCompletableFuture().cancel(true)
}
