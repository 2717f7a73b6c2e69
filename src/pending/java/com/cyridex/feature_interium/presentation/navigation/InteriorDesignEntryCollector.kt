/*
 * Turns interior design screen events into navigation actions and view-model updates. emit sends
 * each event one way: a pop goes to onPop, a photo request opens the camera or gallery through the
 * navigator, a subscription request opens the subscription screen, and a generation start goes to
 * onStartGeneration. A picked photo comes back as a Uri, is logged under InteriumFlow.DESIGN, and
 * is stored with the decor PhotoPickedUpdate type.
 */
package com.cyridex.feature_interium.presentation.navigation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_interium.presentation.landing.screen.InteriumFlow
import decor.PhotoPickedUpdate
import design.DesignEvent
import design.DesignPopEvent
import design.DesignStartGenerationEvent
import design.DesignSubscriptionEvent
import design.DesignTakePhotoEvent
import design.InteriorDesignViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import media.ImageSource

internal class InteriorDesignEntryCollector(
    private val onPop: () -> Unit,
    private val navigator: InteriumNavigator,
    private val onStartGeneration: (DesignStartGenerationEvent) -> Unit,
    private val vm: InteriorDesignViewModel,
) : FlowCollector<DesignEvent> {
    /**
     * The when has no else branch, so a new DesignEvent subtype or TakePhotoSource value needs a
     * branch here.
     */
    override suspend fun emit(value: DesignEvent) {
        when (value) {
            DesignPopEvent -> onPop()
            is DesignTakePhotoEvent -> when (value.source) {
                TakePhotoSource.CAMERA -> navigator.launchCamera { onCameraResult(vm, it) }
                TakePhotoSource.GALLERY -> navigator.launchGallery { onGalleryResult(vm, it) }
            }
            is DesignSubscriptionEvent -> navigator.openSubscription { success ->
                notifySubscription(vm, value, success)
            }
            is DesignStartGenerationEvent -> onStartGeneration(value)
        }
    }

    companion object {
        private fun onGalleryResult(
            vm: InteriorDesignViewModel,
            uri: Uri,
        ) {
            val flow = ImageSource.GALLERY
            vm.analytics.logPhotoSelected(InteriumFlow.DESIGN, flow)
            // Passes 1 as the third PhotoPickedUpdate argument, whereas the decor collector passes
            // 0; the camera path below does the same.
            vm.updateState(PhotoPickedUpdate(uri, flow, 1))
        }

        private fun onCameraResult(
            vm: InteriorDesignViewModel,
            uri: Uri,
        ) {
            val flow = ImageSource.CAMERA
            vm.analytics.logPhotoSelected(InteriumFlow.DESIGN, flow)
            vm.updateState(PhotoPickedUpdate(uri, flow, 1))
        }

        private fun notifySubscription(
            vm: InteriorDesignViewModel,
            value: DesignSubscriptionEvent,
            success: Boolean,
        ) {
            // The callback is read from the event first, so the launched coroutine keeps only
            // onSuccess and not the event.
            val onSuccess = value.onSuccess
            if (success) {
                // Only a true result runs onSuccess, on vm.dispatcher inside viewModelScope, so it
                // is cancelled once the view model is cleared; false does nothing.
                vm.viewModelScope.launch(vm.dispatcher) { onSuccess() }
            }
        }
    }
}
