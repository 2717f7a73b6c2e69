/*
 * Translates upstream LocalIdHolder events one-to-one into PaywallEvent values and emits each one
 * to the wrapped collector. Only the UnavailableEvent case carries the source value into its
 * result. Any other type, including null, throws NoWhenBranchMatchedException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that maps [LocalIdHolder] values into
 * concrete [PaywallEvent] implementations before forwarding them downstream.
 */
class EventTypeMapper(
    private val collector: FlowCollector<PaywallEvent?>,
) : FlowCollector<LocalIdHolder?> {
    override suspend fun emit(value: LocalIdHolder?) {
        when (value) {
            is FreeLimitNotReachedEvent -> {
                collector.emit(FreeLimitAvailable)
            }

            is FreeLimitReachedEvent -> {
                collector.emit(FreeLimitReached)
            }

            is PresetUnavailableEvent -> {
                // An unavailable preset is reported as a paywall request, not as a purchase
                // failure.
                collector.emit(PaywallRequested)
            }

            is UnavailableEvent -> {
                collector.emit(PurchaseFailed(value))
            }

            is NetworkErrorEvent -> {
                collector.emit(PurchaseNetworkError)
            }

            is InsufficientCreditsEvent -> {
                collector.emit(InsufficientCredits)
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
