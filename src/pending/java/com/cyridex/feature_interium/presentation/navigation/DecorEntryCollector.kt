/*
 * Turns decor screen events into navigation actions and view-model updates. emit sends each event
 * one way: a pop goes to onPop, a photo request opens the camera or gallery through the navigator,
 * a subscription request opens the subscription screen, and a generation start goes to
 * onStartGeneration. A picked photo comes back as a Uri, is logged to the view model's analytics
 * under InteriumFlow.DECOR, and is written into state.
 */
package com.cyridex.feature_interium.presentation.navigation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_interium.presentation.landing.screen.InteriumFlow
import decor.DecorEvent
import decor.DecorPopEvent
import decor.DecorStartGenerationEvent
import decor.DecorSubscriptionEvent
import decor.DecorTakePhotoEvent
import decor.DecorViewModel
import decor.PhotoPickedUpdate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import media.ImageSource

internal class DecorEntryCollector(
    private val onPop: () -> Unit,
    private val navigator: InteriumNavigator,
    private val onStartGeneration: (DecorStartGenerationEvent) -> Unit,
    private val vm: DecorViewModel,
) : FlowCollector<DecorEvent> {
    /**
     * The when has no else branch, so adding a DecorEvent subtype or TakePhotoSource value needs a
     * matching branch here.
     */
    override suspend fun emit(value: DecorEvent) {
        when (value) {
            DecorPopEvent -> onPop()
            is DecorTakePhotoEvent -> when (value.source) {
                TakePhotoSource.CAMERA -> navigator.launchCamera { onCameraResult(vm, it) }
                TakePhotoSource.GALLERY -> navigator.launchGallery { onGalleryResult(vm, it) }
            }
            is DecorSubscriptionEvent -> navigator.openSubscription { success ->
                notifySubscription(vm, value, success)
            }
            is DecorStartGenerationEvent -> onStartGeneration(value)
        }
    }

    companion object {
        private fun onCameraResult(
            vm: DecorViewModel,
            uri: Uri,
        ) {
            val flow = ImageSource.CAMERA
            vm.analytics.logPhotoSelected(InteriumFlow.DECOR, flow)
            // Passes 0 as the third PhotoPickedUpdate argument, whereas the design collector
            // passes 1.
            vm.updateState(PhotoPickedUpdate(uri, flow, 0))
        }

        private fun onGalleryResult(
            vm: DecorViewModel,
            uri: Uri,
        ) {
            val flow = ImageSource.GALLERY
            vm.analytics.logPhotoSelected(InteriumFlow.DECOR, flow)
            vm.updateState(PhotoPickedUpdate(uri, flow, 0))
        }

        private fun notifySubscription(
            vm: DecorViewModel,
            value: DecorSubscriptionEvent,
            success: Boolean,
        ) {
            // The callback is read from the event before the check, so the launched coroutine
            // keeps only onSuccess and not the whole event.
            val onSuccess = value.onSuccess
            if (success) {
                // Only a true result runs onSuccess, on vm.dispatcher inside viewModelScope, so it
                // is cancelled once the view model is cleared; false does nothing.
                vm.viewModelScope.launch(vm.dispatcher) { onSuccess() }
            }
        }
    }
}
