/*
 * Connects the object-replace screen to navigation and to its view model. The view model comes
 * from Koin, scoped to the current ViewModelStoreOwner. Its UI state feeds ObjectReplaceContent,
 * and its screen state feeds WizardBottomSheetHost. One-shot effects from vm.effects are turned
 * into parent callbacks or navigator calls, and camera and gallery results go back to the view
 * model as events.
 */
package com.cyridex.feature_interium.navigation.entry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.cyridex.feature_interium.navigation.InteriumNavigator
import com.cyridex.feature_interium.navigation.TakePhotoSource
import com.cyridex.feature_interium.presentation.objectreplace.ObjectReplaceContent
import com.cyridex.feature_interium.presentation.objectreplace.ObjectReplaceEffect
import com.cyridex.feature_interium.presentation.objectreplace.ObjectReplaceViewModel
import com.cyridex.feature_interium.presentation.objectreplace.ObjectReplaceViewModel.ObjectReplaceEvent
import com.cyridex.feature_interium.presentation.wizard.WizardBottomSheetHost
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun ObjectReplaceEntryBody(
    onPop: () -> Unit,
    onStartGeneration: (ObjectReplaceEffect.StartGeneration) -> Unit,
    navigator: InteriumNavigator,
) {
    // error() throws IllegalStateException here when the composition has no owner, because the
    // view model has no store to be scoped to.
    val owner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val vm = koinViewModel<ObjectReplaceViewModel>(viewModelStoreOwner = owner)
    val state = vm.uiState.collectAsState()
    val screenState = vm.screenState.collectAsState()

    EffectHandler(vm)
    // Keyed on vm, so collection restarts only if a different view model instance is returned, and
    // it is cancelled when this body leaves composition.
    LaunchedEffect(vm) {
        vm.effects.collect { effect ->
            when (effect) {
                ObjectReplaceEffect.Pop -> onPop()
                is ObjectReplaceEffect.TakePhoto -> when (effect.source) {
                    // The URI arrives later through the callback and is sent back as a separate
                    // event for each source.
                    TakePhotoSource.CAMERA -> navigator.launchCamera { uri ->
                        vm.onEvent(ObjectReplaceEvent.PhotoFromCamera(uri))
                    }
                    TakePhotoSource.GALLERY -> navigator.launchGallery { uri ->
                        vm.onEvent(ObjectReplaceEvent.PhotoFromGallery(uri))
                    }
                }
                is ObjectReplaceEffect.StartGeneration -> onStartGeneration(effect)
                is ObjectReplaceEffect.OpenSubscription -> {
                    navigator.openSubscription { subscribed ->
                        // Resume the pending action only once the user has subscribed
                        if (subscribed) {
                            // Runs in the view model's scope on its dispatcher, so the resumed
                            // action does not depend on this composable still being composed.
                            vm.viewModelScope.launch(vm.dispatcher) { effect.action() }
                        }
                    }
                }
            }
        }
    }

    ObjectReplaceContent(state.value, vm::onEvent)
    // Three callbacks only dismiss the limit dialog. Remove-limits and retry-ad call their own
    // view model methods.
    WizardBottomSheetHost(
        state = screenState.value,
        onGenerateWithAd = { vm.limitDialog.dismiss() },
        onRemoveLimits = { vm.onRemoveLimitsClicked() },
        onWatchAd = { vm.limitDialog.dismiss() },
        onDismiss = { vm.limitDialog.dismiss() },
        onRetryAd = { vm.onNetworkErrorDismissed() },
    )
}
