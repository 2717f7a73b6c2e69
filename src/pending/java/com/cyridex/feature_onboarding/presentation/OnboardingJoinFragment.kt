/*
 * Shows the join step of onboarding on the shared OnboardingViewModel. Creation sets flow index 6,
 * composition launches OnboardingJoinEffect without a snackbar, and joinSection's next callback
 * sets index 7.
 */
package com.cyridex.feature_onboarding.presentation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.cyridex.feature_onboarding.R
import org.koin.androidx.navigation.koinNavGraphViewModel
import unnamed.BackPressFragment
import unnamed.joinSection

class OnboardingJoinFragment :
    BackPressFragment<OnboardingViewModel>() {

    // Scoped to the onboarding navigation graph back stack entry
    override val viewModel: OnboardingViewModel by koinNavGraphViewModel(R.id.onboardingNavHost)

    override val shouldInterceptBack = true

    @Composable
    override fun RenderContent() {
        LaunchedEffect(Unit) {
            OnboardingJoinEffect(
                viewModel = viewModel,
            )
        }

        joinSection(
            nextFlowIndexRunnable = {
                viewModel.setFlowIndex(7)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, including recreation, so the index goes back to 6 even if
        // the graph-scoped view model had already reached 7.
        viewModel.setFlowIndex(6)
    }
}
