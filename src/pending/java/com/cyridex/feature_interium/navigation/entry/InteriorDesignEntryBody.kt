package com.cyridex.feature_interium.navigation.entry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.cyridex.feature_interium.navigation.InteriumNavigator
import com.cyridex.feature_interium.navigation.TakePhotoSource
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import unnamed.BindViewModel
import unnamed.InteriorDesignWizardEffect
import unnamed.InteriorDesignWizardViewModel
import unnamed.InteriumWizardBottomSheetHost
import unnamed.InteriumWizardDialogHost
import unnamed.PhotoSourceType

/**
 * Wizard body for the Interior Design feature. Bridges the wizard view model's
 * effects to host callbacks (pop, take photo, start generation, open subscription)
 * and renders the wizard together with its limit and network-error sheets.
 *
 * Each callback is a thin wrapper around an [InteriorDesignWizardViewModel] call or
 * a host navigation lambda.
 */
@Composable
fun InteriorDesignEntryBody(
    onPop: () -> Unit,
    onStartGeneration: (InteriorDesignWizardEffect.StartGeneration) -> Unit,
    navigator: InteriumNavigator,
) {
    // The view model is scoped to the nearest ViewModelStoreOwner, so it is shared with anything
    // else resolving the same type from that owner and outlives recomposition.
    val owner = LocalViewModelStoreOwner.current
    val viewModel: InteriorDesignWizardViewModel =
        checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
            .let { koinViewModel(viewModelStoreOwner = it) }
    // Both flows are collected here, so any emission recomposes the dialog and sheet hosts below.
    val state by viewModel.state.collectAsState()
    val screenState by viewModel.screenState.collectAsState()
    BindViewModel(viewModel)

    // Keyed on the view model, so collection restarts only if a different instance is resolved;
    // recompositions reuse the running collector.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is InteriorDesignWizardEffect.Pop -> onPop()
                is InteriorDesignWizardEffect.TakePhoto -> when (effect.source) {
                    // The photo callback reports its source so the view model can tell camera and
                    // gallery results apart.
                    TakePhotoSource.CAMERA -> navigator.launchCamera { uri ->
                        viewModel.onPhotoTaken(uri, PhotoSourceType.CAMERA)
                    }

                    TakePhotoSource.GALLERY -> navigator.launchGallery { uri ->
                        viewModel.onPhotoTaken(uri, PhotoSourceType.GALLERY)
                    }
                }

                is InteriorDesignWizardEffect.StartGeneration -> onStartGeneration(effect)
                is InteriorDesignWizardEffect.OpenSubscription -> {
                    // Runs the effect's action only when the subscription screen calls back with true.
                    navigator.openSubscription { success ->
                        if (success) {
                            // Launched in the view model's scope, not this effect's, so the action
                            // survives the composable leaving composition while the subscription
                            // screen is shown.
                            viewModel.viewModelScope.launch(viewModel.dispatcher) { effect.action() }
                        }
                    }
                }
            }
        }
    }

    InteriumWizardDialogHost(state = state, onEvent = viewModel::onEvent, null)
    // Limit, paywall and paywall-subscription dismissals all route to the same handler, so closing
    // any of them clears the limit state the same way.
    InteriumWizardBottomSheetHost(
        screenState = screenState,
        onLimitReachedDismissed = viewModel::onLimitDismissed,
        onUnlockFromLimit = viewModel::onRemoveLimitsClicked,
        onPaywallDismissed = viewModel::onLimitDismissed,
        onPaywallSubscriptionDismissed = viewModel::onLimitDismissed,
        onNetworkErrorDismissed = viewModel::onNetworkErrorDismissed,
    )
}
