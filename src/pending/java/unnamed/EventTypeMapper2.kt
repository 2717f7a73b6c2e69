/*
 * Turns each generation error into the message object it forwards to the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EventTypeMapper2(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<GenerationError> {
    override suspend fun emit(value: GenerationError) {
        // Free-limit and preset errors share one message, and only the detailed error passes the
        // error itself along.
        val outValue = when (value) {
            is FreeLimitReached2 -> UnavailableMessage
            is PresetUnavailable -> UnavailableMessage
            is GeneralError -> GeneralErrorMessage
            is ErrorWithDetails -> DetailedErrorMessage(value)
            is ServiceError -> ServiceErrorMessage
            is InsufficientCredits -> CreditsMessage
        }
        downstream.emit(outValue)
    }
}
