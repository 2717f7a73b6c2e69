/*
 * Shows the ask step of onboarding on the shared OnboardingViewModel. Creation sets flow index 2,
 * first composition launches OnboardingAskEffect with the snackbar, and askSection's next callback
 * moves the index to 3.
 */
package com.cyridex.feature_onboarding.presentation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.cyridex.feature_onboarding.R
import org.koin.androidx.navigation.koinNavGraphViewModel
import unnamed.BackPressFragment
import unnamed.askSection

class OnboardingAskFragment :
    BackPressFragment<OnboardingViewModel>() {

    // Scoped to the onboarding navigation graph back stack entry
    override val viewModel: OnboardingViewModel by koinNavGraphViewModel(R.id.onboardingNavHost)

    override val shouldInterceptBack = true

    @Composable
    override fun RenderContent() {
        // Keyed on Unit, so the effect starts once when the content enters composition, not again
        // on recomposition.
        LaunchedEffect(Unit) {
            OnboardingAskEffect(
                viewModel = viewModel,
                snackBar = snackbar,
            )
        }
        askSection(
            nextFlowIndexRunnable = {
                viewModel.setFlowIndex(3)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setFlowIndex(2)
    }
}
