/*
 * For each onboarding result, logs it first and then may record a variant, both through static
 * calls on the coordinator.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ItemCollector2(
    private val owner: OnboardingDeeplinkCoordinator,
) : FlowCollector<OnboardingResult> {

    override suspend fun emit(value: OnboardingResult) {
        val result = value
        OnboardingDeeplinkCoordinator.logOnboardingResult(owner, result)
        OnboardingDeeplinkCoordinator.maybeRecordVariant(owner, result)
    }
}
