/*
 * Shows the interior design wizard for one route entry. It gets a view model for the route's entry
 * id, draws the wizard content and dialogs from two observed state flows, and turns the view
 * model's one-off effects into back, generation or navigation calls, while UI callbacks go back
 * through method references.
 */
package com.cyridex.feature_interium.presentation.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composable
import com.cyridex.feature_interium.presentation.design.screen.InteriorDesignWizardViewModel
import com.cyridex.feature_interium.presentation.design.screen.InteriorDesignWizardEffect
import com.cyridex.feature_interium.presentation.design.screen.InteriorDesignStartRequest
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
private fun InteriorDesignEntryBody(
    route: InteriumDesignRoute,
    onPop: () -> Unit,
    onStartGeneration: (InteriorDesignStartRequest) -> Unit,
    navigator: InteriumNavigator,
) {
    // The view model is resolved per wizard entry, keyed by the route's entry id.
    val vm: InteriorDesignWizardViewModel = koinViewModel(
        parameters = { parametersOf(route.entryId) },
    )
    val state by vm.state.collectAsState()
    val dialogState by vm.dialogs.collectAsState()

    // Keyed on vm, so collection restarts only when a different view model is resolved, not when
    // state recomposes.
    LaunchedEffect(vm) {
        vm.events.collect { effect ->
            when (effect) {
                InteriorDesignWizardEffect.NavigateBack -> onPop()
                is InteriorDesignWizardEffect.StartGeneration -> {
                    // The effect is wrapped as a WizardSubmitted request before the caller gets
                    // it.
                    onStartGeneration(InteriorDesignStartRequest.WizardSubmitted(effect))
                }
                is InteriorDesignWizardEffect.AskForPhoto ->
                    navigator.open(InteriumScreen.ImagePicker(effect.source))
                is InteriorDesignWizardEffect.RequestRemoveLimits -> effect.action(navigator)
            }
        }
    }

    InteriorDesignWizardContent(
        state = state,
        onEvent = vm::onEvent,
    )

    // Dismissing the subscription and watching an ad both call onLimitDismissed, the same method
    // as a plain limit dismissal.
    InteriorDesignDialogs(
        state = dialogState,
        onLimitDismissed = vm::onLimitDismissed,
        onRemoveLimitsClicked = vm::onRemoveLimitsClicked,
        onSubscriptionDismissed = vm::onLimitDismissed,
        onAdWatched = vm::onLimitDismissed,
        onNetworkErrorDismissed = vm::onNetworkErrorDismissed,
    )
}
