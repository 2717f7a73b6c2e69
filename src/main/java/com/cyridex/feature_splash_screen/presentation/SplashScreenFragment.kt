/*
 * Hosts the splash screen: it draws the composable content and turns each action from the view
 * model into navigation, a banner load request or the start of a background download service.
 * Actions are collected in the view lifecycle's scope, and collection starts before the base
 * class's onViewCreated runs. Any action without a matching branch is ignored.
 */
package com.cyridex.feature_splash_screen.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import alrirel.OpenHtmlOnboardingFeature
import androidx.navigation.fragment.findNavController
import com.cyridex.chat.R
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_html_banners.service.DownloadHTMLsService
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BackPressFragment

class SplashScreenFragment : BackPressFragment() {
    /**
     * Koin supplies this view model, scoped to the fragment.
     */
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
        // For LoadOtherAlriRel, the service gets every placement except the onboarding banner as
        // an array under html_types_key. With placements A, B and ONBOARDING_BANNER, for example,
        // it receives [A, B].
        when (action) {
            SplashScreenViewModel.Action.NavigateToMainScreenAction -> findNavController().navigate(R.id.openMainScreen)
            SplashScreenViewModel.Action.NavigateToOnboardingAction -> findNavController().navigate(R.id.openOnboarding)
            // This action only calls back into the view model, and no navigation happens here.
            SplashScreenViewModel.Action.LoadOnboardingHtmlBanner -> viewModel.openHtmlOnboarding()
            SplashScreenViewModel.Action.NavigateToHtmlOnboardingAction ->
                findNavController().navigate(OpenHtmlOnboardingFeature(Placement.ONBOARDING_BANNER, null))
            // The other banners than the onboarding's are downloaded in the background.
            is SplashScreenViewModel.Action.LoadOtherAlriRel -> requireContext().startService(
                Intent(requireContext(), DownloadHTMLsService::class.java)
                    .putExtra("html_types_key", (Placement.entries - Placement.ONBOARDING_BANNER).toTypedArray()),
            )
            else -> Unit
        }
    }

    /**
     * The block runs in the view lifecycle's scope, so it is cancelled when the view is destroyed,
     * and a collector cannot outlive the view it was started for.
     */
    private fun launchInViewLifecycle(
        onComplete: suspend () -> Unit,
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            onComplete.invoke()
        }
    }
}
