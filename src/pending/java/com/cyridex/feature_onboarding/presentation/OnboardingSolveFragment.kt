/*
 * Shows the solve-tasks promo step of onboarding. When created, it reports step 3 to the
 * onboarding view model shared across the graph, and it forwards banner taps to that view model.
 */
package com.cyridex.feature_onboarding.presentation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import org.koin.androidx.navigation.koinNavGraphViewModel
import unnamed.BackPressFragment
import unnamed.BaseViewModel
import unnamed.PromoSolveTasksBanner

class OnboardingSolveFragment : BackPressFragment() {

    override val enabled: Boolean = true

    // shared with the other screens of the onboarding navigation graph
    private val onboardingViewModel: OnboardingViewModel by koinNavGraphViewModel(2131362049)

    /**
     * Gives the parent class the shared view model under its base type, while the typed field
     * stays available for onboarding-only calls.
     */
    override val viewModel: BaseViewModel
        get() = onboardingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onboardingViewModel.onStepShown(3)
    }

    @Composable
    override fun renderContent() {
        LaunchedEffect(Unit) {
            onboardingViewModel.collectSideEffect { }
        }

        PromoSolveTasksBanner(null, onClick = { onboardingViewModel.onSolveTasksPromoTapped() })
    }
}
