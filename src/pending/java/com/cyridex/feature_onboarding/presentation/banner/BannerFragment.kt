/*
 * Hosts the paywall banner screen: the view model's state drives a Compose screen, and each UI
 * callback calls one method on BannerViewModel. Two coroutines run side by side. One is a
 * LaunchedEffect started from composition. The other, started in onViewCreated, collects one-off
 * actions from the view model for as long as the view exists. An onboarding view model is scoped
 * to the onboarding destination's back stack entry.
 */
package com.cyridex.feature_onboarding.presentation.banner

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_onboarding.R
import com.cyridex.feature_onboarding.presentation.OnboardingViewModel
import com.cyridex.feature_onboarding.presentation.banner.BannerViewModel.BannerAction
import com.cyridex.feature_onboarding.presentation.banner.BannerViewModel.BannerState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class BannerFragment :
    BackPressFragment<BannerAction, BannerState>() {

    override val isEnabled: Boolean = true

    override val viewModel: BannerViewModel by viewModel()

    /**
     * Lazy so the nav controller is looked up only on first use; getBackStackEntry throws if the
     * onboarding destination is not on the back stack.
     */
    private val navBackStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.onboardingFragment)
    }

    // Shared with the onboarding flow through the onboarding back stack entry
    private val sharedViewModel: OnboardingViewModel by viewModel(
        ownerProducer = { navBackStackEntry },
        extrasProducer = { navBackStackEntry.defaultViewModelCreationExtras },
    )

    @Composable
    override fun renderContent() {
        // Keyed on Unit, so it starts once when the content enters composition and is cancelled
        // when it leaves.
        LaunchedEffect(Unit) {
            BannerStateCollector()
        }

        val state = viewModel.state.collectAsState().value

        // Arguments are positional, so their order must match BannerContent's parameter order.
        BannerContent(
            state,
            { viewModel.onCloseClicked() },
            { viewModel.onTermsOfUseClicked() },
            { viewModel.onPrivacyPolicyClicked() },
            { viewModel.onYearlyPlanClicked() },
            { viewModel.onWeeklyPlanClicked() },
            { viewModel.onTrialSwitchClicked() },
            { viewModel.onContinueClicked(requireActivity()) },
            null,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle and stops when the view is destroyed, so
        // actions are not delivered to a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionFlow.collect(BannerEventCollector(this@BannerFragment))
        }
    }

}
