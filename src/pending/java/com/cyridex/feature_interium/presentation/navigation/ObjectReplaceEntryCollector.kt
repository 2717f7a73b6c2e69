/*
 * Sends object-replace actions to navigation. Pop and start-generation actions go straight to
 * lambdas, a take-photo action launches the camera or the gallery through the navigator, and an
 * open-subscription action runs the navigator's subscription flow. The navigator reports back
 * through callbacks that feed the view model held at construction. Photo URIs become camera or
 * gallery intents, and the subscription outcome goes to onSubscriptionResult.
 */
package com.cyridex.feature_interium.presentation.navigation

import android.net.Uri

import kotlinx.coroutines.flow.FlowCollector

import objectreplace.ObjectReplaceAction
import objectreplace.ObjectReplaceCameraPhoto
import objectreplace.ObjectReplaceGalleryPhoto
import objectreplace.ObjectReplaceOpenSubscription
import objectreplace.ObjectReplacePop
import objectreplace.ObjectReplaceStartGeneration
import objectreplace.ObjectReplaceTakePhoto
import objectreplace.ObjectReplaceViewModel

internal class ObjectReplaceEntryCollector(
  private val onPop: () -> Unit,
  private val navigator: InteriumNavigator,
  private val onStartGeneration: (ObjectReplaceStartGeneration) -> Unit,
  private val vm: ObjectReplaceViewModel,
) : FlowCollector<ObjectReplaceAction> {
  override suspend fun emit(value: ObjectReplaceAction) {
    when (value) {
      ObjectReplacePop -> onPop()
      is ObjectReplaceTakePhoto -> {
        // The photo source picks the launcher, and the URI reaches the view model only once the
        // navigator calls back.
        when (value.source) {
          TakePhotoSource.CAMERA -> navigator.launchCamera { uri -> onCameraUri(vm, uri) }
          TakePhotoSource.GALLERY -> navigator.launchGallery { uri -> onGalleryUri(vm, uri) }
        }
      }

      is ObjectReplaceStartGeneration -> onStartGeneration(value)
      is ObjectReplaceOpenSubscription -> navigator.openSubscription { success -> handleSuccess(success, vm, value) }
    }
  }

  private fun onCameraUri(
    vm: ObjectReplaceViewModel,
    uri: Uri,
  ) {
    vm.onIntent(intent = ObjectReplaceCameraPhoto(uri = uri))
  }

  private fun onGalleryUri(
    vm: ObjectReplaceViewModel,
    uri: Uri,
  ) {
    vm.onIntent(intent = ObjectReplaceGalleryPhoto(uri = uri))
  }

  private fun handleSuccess(
    success: Boolean,
    vm: ObjectReplaceViewModel,
    event: ObjectReplaceOpenSubscription,
  ) {
    // Hands the event's own onSuccess to the view model along with the outcome flag.
    vm.onSubscriptionResult(event.onSuccess, success)
  }
}
