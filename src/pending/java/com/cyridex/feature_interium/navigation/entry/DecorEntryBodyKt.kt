/*
 * Hosts the decor wizard in navigation. It takes the wizard ViewModel from Koin, turns its screen
 * and limit state into Compose state, and sends each one-shot effect to a navigator call or a
 * caller callback. Photo and subscription results come back into the ViewModel through lambdas
 * given to the navigator.
 */
@file:JvmName("DecorEntryBodyKt")

package com.cyridex.feature_interium.navigation.entry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import com.cyridex.feature_interium.navigation.InteriumNavigator
import com.cyridex.feature_interium.navigation.TakePhotoSource
import com.cyridex.feature_interium.presentation.decor.DecorWizardViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Obtains the decor wizard ViewModel, handles its one-shot effects and renders
 * [DecorWizardScreen] together with the limit dialogs.
 */
@Composable
fun DecorEntryBody(
    onPop: () -> Unit,
    onStartGeneration: (DecorWizardViewModel.DecorWizardEffect.StartGeneration) -> Unit,
    navigator: InteriumNavigator,
) {
    val vm = koinViewModel<DecorWizardViewModel>()

    // Each new emission recomposes everything that reads these delegated values.
    val state by vm.state.collectAsState()
    val limitState by vm.limitState.collectAsState()

    AttachViewModel(vm)

    // Keyed on vm, so one collector runs for each ViewModel instance and is cancelled when this
    // composable leaves composition.
    LaunchedEffect(vm) {
        vm.effects.collect { effect ->
            when (effect) {
                DecorWizardViewModel.DecorWizardEffect.Close -> onPop()

                is DecorWizardViewModel.DecorWizardEffect.TakePhoto -> when (effect.source) {
                    // The returned uri is tagged with its source so the ViewModel can tell camera
                    // and gallery photos apart.
                    TakePhotoSource.CAMERA -> navigator.launchCamera { uri ->
                        vm.onPhotoSelected(uri, PhotoSourceType.CAMERA)
                    }

                    TakePhotoSource.GALLERY -> navigator.launchGallery { uri ->
                        vm.onPhotoSelected(uri, PhotoSourceType.GALLERY)
                    }
                }

                is DecorWizardViewModel.DecorWizardEffect.StartGeneration ->
                    onStartGeneration(effect)

                is DecorWizardViewModel.DecorWizardEffect.OpenSubscription -> {
                    // The pending action is retried only when the callback reports true; false
                    // leaves it untouched here.
                    navigator.openSubscription { subscribed ->
                        if (subscribed) vm.retryPendingAction(effect.onResult)
                    }
                }
            }
        }
    }

    // remember(vm) keeps the same lambda across recompositions, so DecorWizardScreen gets a stable
    // onEvent.
    val onEvent: (DecorWizardViewModel.DecorWizardEvent) -> Unit = remember(vm) {
        { event: DecorWizardViewModel.DecorWizardEvent -> vm.onEvent(event) }
    }

    DecorWizardScreen(
        state = state,
        onEvent = onEvent,
    )

    // The arguments are positional, and three slots share onLimitDismissed, so changing
    // LimitDialogs' parameter order would silently rewire these handlers.
    LimitDialogs(
        limitState,
        vm::onLimitDismissed,
        vm::onRemoveLimitsClicked,
        vm::onLimitDismissed,
        vm::onLimitDismissed,
        vm::onNetworkErrorDismissed,
    )
}
