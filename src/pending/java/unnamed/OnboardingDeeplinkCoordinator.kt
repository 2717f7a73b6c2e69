package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Coordinates onboarding via deeplink (OneLink). Collects deeplink state, stores the
 * deeplink variant, decides the onboarding outcome and reports it to analytics.
 *
 * ```
 * decide outcome
 *  ├─ hasBackendSubscriptions ──→ SKIPPED
 *  ├─ closed ∧ hasOnboardingId ─→ TOO_LATE
 *  ├─ already shown ────────────→ SKIPPED
 *  ├─ ¬hasOnboardingId ─────────→ NOT_BUNDLED
 *  └─ otherwise ────────────────→ APPLIED
 * ```
 */
class OnboardingDeeplinkCoordinator(
    private val stateHolder: StateHolder2,
    private val config: OnboardingConfig,
    private val eligibilityChecker: EventLogger3,
    private val eventLogger: CoroutineErrors,
    private val prefs: AnalyticsSource,
    scope: CoroutineScope,
) : DeeplinkCoordinator {

    /** Onboarding ids whose result has already been reported. */
    private val processedIds = mutableSetOf<Int>()

    /**
     * Written by markTooLate and read by the collector coroutine, which may run on another thread.
     */
    @Volatile
    private var closed = false

    init {
        scope.launch {
            stateHolder.primaryFlow
                .filterNotNull()
                .collect { state ->
                    persistDeeplinkVariant(state)
                    // Every non-null state is persisted, but logOnboardingResult reports each
                    // onboarding id only once.
                    logOnboardingResult(state)
                }
        }
    }

    /**
     * Marks the coordinator as closed so that later deeplinks carrying an onboarding id
     * are classified as [OnboardingOutcome.TOO_LATE].
     */
    fun markTooLate() {
        closed = true
    }

    // region Variant resolution

    /**
     * Resolves which onboarding variant (if any) should be applied.
     *
     * 1. Live deeplink state present → its onboarding id, if it has one.
     * 2. Variant stored under [PreferenceKey.ONBOARDING_DEEPLINK_VARIANT] → use it.
     * 3. Otherwise wait up to 2.5s for a deeplink state. If none arrived and the
     *    secondary flow is not `false`, wait up to 5.5s more.
     * 4. Nothing arrived → null.
     */
    suspend fun resolveDeeplinkVariant(): Int? {
        val live = stateHolder.primaryFlow.value
        if (live != null) {
            // A live state always wins. If it has no valid id, the result is null and the stored
            // variant is not consulted.
            return live.onboardingId.takeIf { hasOnboardingId(it) }
        }

        val stored = if (prefs.contains(PreferenceKey.ONBOARDING_DEEPLINK_VARIANT)) {
            // A stored value is used only if it still passes hasOnboardingId.
            prefs.getInt(PreferenceKey.ONBOARDING_DEEPLINK_VARIANT).takeIf { hasOnboardingId(it) }
        } else {
            null
        }
        if (stored != null) {
            return stored
        }

        val received = awaitStateWithTimeout(2500L)
        // The longer wait is skipped only when secondaryFlow is exactly false; null or true keep
        // waiting. The total wait is at most 8 s.
        val incoming = if (received == null && stateHolder.secondaryFlow.value != false) {
            awaitStateWithTimeout(5500L)
        } else {
            received
        }
        return incoming?.onboardingId?.takeIf { hasOnboardingId(it) }
    }

    suspend fun awaitStateWithTimeout(timeoutMs: Long): OnboardingState? {
        return withTimeoutOrNull(timeoutMs) {
            // The result is null on timeout, or if the first element is not an OnboardingState.
            stateHolder.primaryFlow.filterNotNull().first()
        } as? OnboardingState
    }

    // endregion

    // region Deeplink classification

    suspend fun decideOutcome(state: OnboardingState): OnboardingOutcome = when {
        // Order matters: backend subscriptions yield SKIPPED even when the coordinator is closed.
        eligibilityChecker.hasBackendSubscriptions() -> OnboardingOutcome.SKIPPED
        // A closed coordinator marks a state TOO_LATE only when it carries a valid id. Otherwise
        // evaluation falls through.
        closed && hasOnboardingId(state.onboardingId) -> OnboardingOutcome.TOO_LATE
        config.prefs.getBoolean(PreferenceKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN) -> OnboardingOutcome.SKIPPED
        !hasOnboardingId(state.onboardingId) -> OnboardingOutcome.NOT_BUNDLED
        else -> OnboardingOutcome.APPLIED
    }

    /**
     * Stores the deeplink variant while there are no backend subscriptions and onboarding
     * has not been shown yet.
     */
    private suspend fun persistDeeplinkVariant(state: OnboardingState) {
        val variant = state.onboardingId
        // States without a valid id never overwrite the stored variant.
        if (!hasOnboardingId(variant)) return

        if (!eligibilityChecker.hasBackendSubscriptions() &&
            !config.prefs.getBoolean(PreferenceKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN)
        ) {
            prefs.putInt(PreferenceKey.ONBOARDING_DEEPLINK_VARIANT, variant)
        }
    }

    private suspend fun logOnboardingResult(state: OnboardingState) {
        // add returns false for an id already seen, so duplicates are not logged again. This
        // includes ids that fail hasOnboardingId.
        if (!processedIds.add(state.onboardingId)) return

        val outcome = decideOutcome(state)

        val event = AnalyticsEvent(OnboardingEvent.ONELINK_RECEIVED.eventName)
        event.addProperty("cpp", state.cpp)
        event.addProperty("is_deferred", state.isDeferred.toString())
        event.addProperty("onboarding_result", outcome.value)
        // Latency is reported only for deferred deeplinks.
        if (state.isDeferred) event.addProperty("latency_ms", state.latencyMs.toString())
        eventLogger.sink.logEvent(event)
    }

    // endregion

    private companion object {
        private val LOCK = Any()
    }
}
