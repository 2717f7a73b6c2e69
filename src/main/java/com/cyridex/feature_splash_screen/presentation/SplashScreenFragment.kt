package com.cyridex.feature_splash_screen.presentation

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import alrirel.OpenHtmlOnboardingFeature
import androidx.navigation.fragment.findNavController
import com.cyridex.chat.R
import com.cyridex.feature_html_banners.domain.Placement
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BackPressFragment

class SplashScreenFragment : BackPressFragment() {
    override val viewModel: SplashScreenViewModel by viewModel()

    @Composable
    override fun renderContent() {
        SplashContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collects before the view model starts routing in onLoad, so no action is missed.
        launchInViewLifecycle {
            viewModel.actionFlow.collect { navigateToDestination(it) }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun navigateToDestination(action: SplashScreenViewModel.Action) {
        when (action) {
            SplashScreenViewModel.Action.NavigateToMainScreenAction -> findNavController().navigate(R.id.openMainScreen)
            SplashScreenViewModel.Action.NavigateToOnboardingAction -> findNavController().navigate(R.id.openOnboarding)
            SplashScreenViewModel.Action.LoadOnboardingHtmlBanner -> viewModel.openHtmlOnboarding()
            SplashScreenViewModel.Action.NavigateToHtmlOnboardingAction ->
                findNavController().navigate(OpenHtmlOnboardingFeature(Placement.ONBOARDING_BANNER, null))
            else -> Unit
        }
    }

    private fun launchInViewLifecycle(
        onComplete: suspend () -> Unit,
    ) {
        // Runs in the view lifecycle scope, so navigation outlives this composition and is
        // cancelled only when the fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            onComplete.invoke()
        }
    }
}
