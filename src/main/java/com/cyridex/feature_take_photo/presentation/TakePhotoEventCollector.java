/*
 * Turns each TakePhotoAction emitted on a flow into a UI effect on the TakePhotoFragment it holds.
 * emit casts the value and branches on its subtype. A camera action builds a FileProvider content
 * URI for the action's file and hands it to the fragment's camera launcher. A gallery action picks
 * a launcher by the allowed image count. A back-stack action posts the processed URIs as a
 * fragment result, then pops navigation. Error and close actions show an error or pop, and launch
 * failures are logged and shown as an error instead of being rethrown.
 */
package com.cyridex.feature_take_photo.presentation;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import java.io.File;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import timber.log.Timber;

public final class TakePhotoEventCollector implements FlowCollector {
  public final TakePhotoFragment takePhotoFragment;

  public TakePhotoEventCollector(TakePhotoFragment takePhotoFragment) {
    this.takePhotoFragment = takePhotoFragment;
  }

  @Override // kotlinx.coroutines.flow.FlowCollector
  public final Object emit(Object value, Continuation continuation) {
    // Any emitted value that is not a TakePhotoAction fails this cast with a ClassCastException.
    TakePhotoViewModel.TakePhotoAction takePhotoAction = (TakePhotoViewModel.TakePhotoAction) value;
    if (takePhotoAction instanceof TakePhotoViewModel.TakePhotoAction.NavigateToCameraAction) {
      TakePhotoViewModel.TakePhotoAction.NavigateToCameraAction navigateToCameraAction =
              (TakePhotoViewModel.TakePhotoAction.NavigateToCameraAction) takePhotoAction;
      TakePhotoFragment takePhotoFragment = this.takePhotoFragment;
      Context requireContext = takePhotoFragment.requireContext();
      // The authority is the package name plus ".fileprovider", so package com.example gives
      // com.example.fileprovider. Only the path of the action's URI is used, and because this call
      // sits outside the try, a file the provider cannot serve throws out of emit.
      Uri scannerUri = FileProvider.getUriForFile(requireContext, requireContext.getPackageName() + ".fileprovider", new File(navigateToCameraAction.getFileUri().getPath()));
      try {
        takePhotoFragment.getCameraLauncher().launch(scannerUri);
      } catch (Throwable e) {
        Timber.e(e);
        takePhotoFragment.showError(2131952007);
      }
    } else if (takePhotoAction instanceof TakePhotoViewModel.TakePhotoAction.NavigateToGalleryAction) {
      TakePhotoViewModel.TakePhotoAction.NavigateToGalleryAction navigateToGalleryAction =
              (TakePhotoViewModel.TakePhotoAction.NavigateToGalleryAction) takePhotoAction;
      try {
        // More than one image allowed: use the multi-select picker
        if (navigateToGalleryAction.getMaxSelectableImages() > 1) {
          // The image-only PickVisualMediaRequest goes through the fragment's permission launcher.
          this.takePhotoFragment.getPermissionLauncher().launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        } else {
          this.takePhotoFragment.getGalleryLauncher().launch("image/*");
        }
      } catch (Throwable e) {
        Timber.e(e);
        this.takePhotoFragment.showError(2131951777);
      }
    } else if (takePhotoAction instanceof TakePhotoViewModel.TakePhotoAction.PopBackStackAction) {
      List list = ((TakePhotoViewModel.TakePhotoAction.PopBackStackAction) takePhotoAction).getProcessedUris();
      Bundle bundle = new Bundle(list.size() + 1);
      // An empty list makes get(0) throw here, before any result is posted or navigation happens.
      // Otherwise the first URI is stored alone under its own key, next to the full list.
      bundle.putParcelable("TAKE_PHOTO_PROCESSED_URI", (Parcelable) list.get(0));
      bundle.putParcelableArrayList("TAKE_PHOTO_PROCESSED_URIS", new ArrayList(list));
      // The result is set on the parent fragment manager before popping, keyed by the request key
      // the receiving screen listens on.
      this.takePhotoFragment.getParentFragmentManager().setFragmentResult("TAKE_PHOTO_REQUEST_KEY", bundle);
      NavHostFragment.findNavController(this.takePhotoFragment).popBackStack();
    } else if (takePhotoAction instanceof TakePhotoViewModel.TakePhotoAction.ShowErrorAction) {
      this.takePhotoFragment.showError(2131951777);
    } else if (takePhotoAction instanceof TakePhotoViewModel.TakePhotoAction.CloseAction) {
      NavHostFragment.findNavController(this.takePhotoFragment).popBackStack();
    } else {
      // Any other subtype ends the call with an exception.
      throw new NoWhenBranchMatchedException();
    }
    return Unit.INSTANCE;
  }
}
