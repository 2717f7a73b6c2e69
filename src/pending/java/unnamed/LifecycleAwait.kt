/*
 * Returns at once when the state is already STARTED or later; otherwise it registers a one-shot
 * LifecycleWatcher and suspends until onStarted resumes it.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the [androidx.lifecycle.i] is at least in the [androidx.lifecycle.i.b.STARTED]
 * state.
 */
suspend fun androidx.lifecycle.i.awaitStarted() {
    if (b().a(androidx.lifecycle.i.b.STARTED)) return
    var observer: LifecycleWatcher? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val startObserver = object : LifecycleWatcher {
                override fun onStarted(owner: androidx.lifecycle.i) {
                    cont.resume(Unit)
                }
            }
            observer = startObserver
            a(startObserver)
        }
    } finally {
        // Runs after a resume or a cancellation alike, and removes the watcher if one was
        // registered.
        observer?.let { c(it) }
    }
}
