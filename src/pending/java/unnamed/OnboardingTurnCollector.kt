/*
 * Suspends while collecting the fragment's view model state, passing each value to an
 * OnboardingTurnCollector bound to the fragment.
 */
package unnamed

import com.cyridex.feature_onboarding.presentation.OnboardingTurnCollector
import com.cyridex.feature_onboarding.presentation.OnboardingTurnFragment

suspend fun OnboardingTurnFragment.collectOnboardingTurns() {
    viewModel.state.collect(
        OnboardingTurnCollector(this),
    )
}
