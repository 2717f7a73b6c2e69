package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Signals after which the report sheet looks again at whether the user is signed in. */
class ReportEventSource {
    val events = MutableSharedFlow<Unit>()
}
