package unnamed

import kotlinx.coroutines.CoroutineScope

// Wraps the given block so that it runs with the scope it is launched in.
internal fun scopedSuspend(block: suspend CoroutineScope.() -> Unit): suspend CoroutineScope.() -> Unit =
    { block() }
