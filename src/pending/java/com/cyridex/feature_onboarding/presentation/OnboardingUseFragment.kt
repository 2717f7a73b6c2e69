/*
 * Shows an onboarding page whose view model lives in the main_nav_graph back-stack entry, so other
 * screens in that graph share it. On creation it logs show step 4. Back presses are passed to
 * navigate(4), which sends NavigateToTurnAction.
 */
package com.cyridex.feature_onboarding.presentation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_onboarding.R
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import unnamed.BackHandlerEffect
import unnamed.BackPressFragment
import unnamed.BaseViewModel
import unnamed.FragmentEffectCollector

internal class OnboardingUseFragment : BackPressFragment() {
    /**
     * Lazy, so the lookup runs after the fragment is attached; getBackStackEntry throws if
     * main_nav_graph is not on the back stack.
     */
    private val backStackEntry = lazy { findNavController().getBackStackEntry(R.id.main_nav_graph) }

    // The view model is shared through the navigation graph's back stack entry.
    private val onboardingViewModel: OnboardingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Koin stores the instance in that entry's store, so it lasts until the graph is popped.
        resolveViewModel(
            OnboardingViewModel::class,
            backStackEntry.value.viewModelStore,
            extras = backStackEntry.value.defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null,
        )
    }

    override fun shouldInterceptBack(): Boolean = true

    override val viewModel: OnboardingViewModel
        get() = onboardingViewModel

    @Composable
    override fun renderContent() {
        // The Unit key starts collection once per entry into composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            FragmentEffectCollector().collect()
        }

        BackHandlerEffect {
            viewModel.navigate(4)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Step 4 logs only show_onboarding, because start_show_onboarding fires only for step 1.
        viewModel.logShow(4)
    }
}
