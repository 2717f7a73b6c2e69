/*
 * Shows the sign-in step of onboarding as a Compose screen, using the view model that all
 * onboarding screens in the navigation graph share. onCreate reports step 1 to that view model,
 * and onResume hides the system bars but lets a swipe reveal them briefly. renderContent themes
 * the action buttons from the view model's state and sends the terms and privacy taps to the
 * activity.
 */
package com.cyridex.feature_onboarding.presentation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.WindowInsetsControllerCompat
import org.koin.androidx.navigation.koinNavGraphViewModel
import unnamed.ActionButtons
import unnamed.BackPressFragment

class OnboardingSignInFragment : BackPressFragment() {

    override val enabled: Boolean = true

    // shared with the other screens of the onboarding navigation graph
    override val viewModel: OnboardingViewModel by koinNavGraphViewModel(2131362049)

    /**
     * The step is reported each time the fragment is created, not on every return to the
     * foreground.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onStepShown(1)
    }
    override fun onResume() {
        super.onResume()
        // This runs on each resume, so the bars are hidden again whenever the screen comes back.
        val window = requireActivity().window
        WindowInsetsControllerCompat(window, window.decorView).apply {
            // system bar inset types
            hide(519)
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    @Composable
    override fun renderContent() {
        LaunchedEffect(Unit) {
            viewModel.collectSideEffect { }
        }

        // The screen recomposes whenever the state flow emits, so a theme change reaches the
        // buttons.
        val state by viewModel.state.collectAsState()

        ActionButtons(
            darkTheme = state.darkTheme,
            onTerms = { requireActivity().openTerms() },
            onPrivacy = { requireActivity().openPrivacy() },
            onGoogle = {},
            onEmail = {},
            null,
        )
    }
}
