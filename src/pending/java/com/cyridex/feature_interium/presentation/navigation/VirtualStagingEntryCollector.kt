/*
 * Handles virtual-staging actions. Pop and start-generation actions go to lambdas, a take-photo
 * action launches the camera or the gallery through the navigator, and an open-subscription action
 * starts the navigator's subscription flow. Navigator callbacks feed the view model given at
 * construction. Picked URIs go to onPhotoSelected tagged with the matching ImageSource, and the
 * subscription outcome goes to onSubscriptionResult together with the event's onSuccess.
 */
package com.cyridex.feature_interium.presentation.navigation

import android.net.Uri

import image.ImageSource

import kotlinx.coroutines.flow.FlowCollector

import staging.StagingAction
import staging.StagingOpenSubscription
import staging.StagingPop
import staging.StagingStartGeneration
import staging.StagingTakePhoto
import staging.VirtualStagingViewModel

internal class VirtualStagingEntryCollector(
  private val onPop: () -> Unit,
  private val navigator: InteriumNavigator,
  private val onStartGeneration: (StagingStartGeneration) -> Unit,
  private val vm: VirtualStagingViewModel,
) : FlowCollector<StagingAction> {
  override suspend fun emit(value: StagingAction) {
    when (value) {
      StagingPop -> onPop()
      is StagingTakePhoto -> when (value.source) {
        // The view model gets the URI only when the navigator invokes this callback.
        TakePhotoSource.CAMERA -> navigator.launchCamera { uri -> onCameraUri(vm, uri) }
        TakePhotoSource.GALLERY -> navigator.launchGallery { uri -> onGalleryUri(vm, uri) }
      }

      is StagingStartGeneration -> onStartGeneration(value)

      is StagingOpenSubscription -> navigator.openSubscription { success -> handleSuccess(success, vm, value) }
    }
  }

  private fun onCameraUri(
    vm: VirtualStagingViewModel,
    uri: Uri,
  ) {
    vm.onPhotoSelected(
      uri = uri,
      source = ImageSource.CAMERA,
    )
  }

  private fun onGalleryUri(
    vm: VirtualStagingViewModel,
    uri: Uri,
  ) {
    vm.onPhotoSelected(
      uri = uri,
      source = ImageSource.GALLERY,
    )
  }

  private fun handleSuccess(
    success: Boolean,
    vm: VirtualStagingViewModel,
    event: StagingOpenSubscription,
  ) {
    vm.onSubscriptionResult(event.onSuccess, success)
  }
}
