/*
 * Connects the virtual staging wizard's ViewModel to navigation and to the screen's UI. The state
 * and limit state are read as Compose state and drive renderVirtualStagingContent and
 * GenerationLimitDialogs, while UI events go back through vm.onEvent. One-time effects from
 * vm.events are handled in a LaunchedEffect. Close pops the screen, and photo requests open the
 * camera or gallery and feed the picked uri to onPhotoPicked. Generation starts go to the caller,
 * and a subscription prompt runs the effect's action afterwards.
 */
package com.cyridex.feature_interium.navigation.entry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_interium.navigation.InteriumNavigator
import com.cyridex.feature_interium.navigation.TakePhotoSource
import com.cyridex.feature_interium.presentation.staging.VirtualStagingWizardViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import unnamed.GenerationLimitDialogs
import unnamed.ObserveViewModelLifecycle
import unnamed.PhotoSourceType
import unnamed.renderVirtualStagingContent

@Composable
fun VirtualStagingEntryBody(
    onPop: () -> Unit,
    onStartGeneration: (VirtualStagingWizardViewModel.Effect.StartGeneration) -> Unit,
    navigator: InteriumNavigator,
) {
    val vm = koinViewModel<VirtualStagingWizardViewModel>()
    val state by vm.state.collectAsState()
    val limitState by vm.limitState.collectAsState()
    ObserveViewModelLifecycle(vm)

    // Keyed on vm, so collection starts once per ViewModel instance and is cancelled when this
    // composable leaves composition.
    LaunchedEffect(vm) {
        vm.events.collect { effect ->
            when (effect) {
                VirtualStagingWizardViewModel.Effect.Close -> onPop()
                is VirtualStagingWizardViewModel.Effect.TakePhoto -> when (effect.source) {
                    // The picked uri reaches the ViewModel tagged with the matching
                    // PhotoSourceType.
                    TakePhotoSource.CAMERA -> navigator.launchCamera { uri ->
                        vm.onPhotoPicked(uri, PhotoSourceType.CAMERA)
                    }

                    TakePhotoSource.GALLERY -> navigator.launchGallery { uri ->
                        vm.onPhotoPicked(uri, PhotoSourceType.GALLERY)
                    }
                }

                is VirtualStagingWizardViewModel.Effect.StartGeneration -> onStartGeneration(effect)
                is VirtualStagingWizardViewModel.Effect.Subscription -> navigator.openSubscription { subscribed ->
                    // Run the pending action only once the user has subscribed
                    if (subscribed) {
                        // Launched in viewModelScope on vm.dispatcher, not in this effect's scope,
                        // so the action lives as long as the ViewModel rather than this
                        // composition.
                        vm.viewModelScope.launch(vm.dispatcher) { effect.action() }
                    }
                }
            }
        }
    }

    renderVirtualStagingContent(
        state = state,
        onEvent = remember(vm) { { event -> vm.onEvent(event) } },
        null,
    )
    // Three callbacks share vm::onLimitDismissed, so those dialog outcomes all end in the same
    // handler.
    GenerationLimitDialogs(
        limitState,
        vm::onLimitDismissed,
        vm::onRemoveLimitsClicked,
        vm::onLimitDismissed,
        vm::onLimitDismissed,
        vm::onNetworkErrorDismissed,
    )
}
