/*
 * Turns each incoming named event into the matching GenerationException and emits it downstream,
 * one output per input.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EventMappingCollector(
    val downstream: FlowCollector<GenerationException>,
) : FlowCollector<NamedEvent> {

    override suspend fun emit(value: NamedEvent) {
        // The when is used as an expression with no else branch, so it has to be exhaustive over
        // NamedEvent. Each case copies fields across. Both DailyLimitEvent and FreeLimitReached
        // become DailyLimit.
        val event = when (value) {
            is AccountBlockedEvent -> GenerationException.AccountBlocked(
                banScope = value.banScope,
                errorMessage = value.errorMessage,
                reason = value.reason,
                deviceBans = value.deviceBans,
                userBans = value.userBans,
            )

            is NetworkErrorEvent -> GenerationException.Network2(
                httpStatusCode = value.httpStatusCode,
            )

            is InsufficientCreditsEvent -> GenerationException.InsufficientCredits(
                perkStrategy = value.perkStrategy,
            )

            is DailyLimitEvent -> GenerationException.DailyLimit(
                perkStrategy = value.perkStrategy,
            )

            is FreeLimitReached -> GenerationException.DailyLimit(
                perkStrategy = value.generationId,
            )
        }

        downstream.emit(event)
    }

}
