package com.cyridex.feature_take_photo.presentation;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowCollector;

import timber.log.Timber;
import unnamed.Continuation2;
import unnamed.CoroutineErrors;
import unnamed.FileUtils;
import unnamed.PickVisualMediaRequests;
import unnamed.PickVisualMediaTypes;

/**
 * Routes each TakePhotoAction from the view model to the fragment. Known actions return Unit; any
 * other subtype goes to CoroutineErrors.unreachable().
 */
public final class TakePhotoEventCollector implements FlowCollector {
  public final TakePhotoFragment takePhotoFragment;

  public TakePhotoEventCollector(TakePhotoFragment takePhotoFragment) {
    this.takePhotoFragment = takePhotoFragment;
  }

  @Override // kotlinx.coroutines.flow.FlowCollector
  public final Object emit(Object obj, Continuation2 continuation2) {
    TakePhotoViewModel.TakePhotoAction takePhotoAction = (TakePhotoViewModel.TakePhotoAction) obj;
    if (takePhotoAction instanceof TakePhotoViewModel.TakePhotoAction.NavigateToCameraAction) {
      TakePhotoViewModel.TakePhotoAction.NavigateToCameraAction navigateToCameraAction =
              (TakePhotoViewModel.TakePhotoAction.NavigateToCameraAction) takePhotoAction;
      TakePhotoFragment takePhotoFragment = this.takePhotoFragment;
      Context requireContext = takePhotoFragment.requireContext();
      // The camera launcher gets a content URI built from fileUri, not the file URI itself.
      Uri scannerUri = FileUtils.toContentUri(requireContext, navigateToCameraAction.fileUri);
      // A launch failure is logged and shown as an error instead of being thrown, so this
      // collector keeps receiving later actions.
      try {
        takePhotoFragment.cameraLauncher.a(scannerUri, null);
      } catch (Throwable th) {
        Timber.e(th);
        takePhotoFragment.showError(2131952007);
      }
    } else if (takePhotoAction instanceof TakePhotoViewModel.TakePhotoAction.NavigateToGalleryAction) {
      TakePhotoViewModel.TakePhotoAction.NavigateToGalleryAction navigateToGalleryAction =
              (TakePhotoViewModel.TakePhotoAction.NavigateToGalleryAction) takePhotoAction;
      try {
        // More than one image allowed: use the multi-select picker
        if (navigateToGalleryAction.maxSelectableImages > 1) {
          // The picker request is limited to images.
          takePhotoFragment.permissionLauncher.a(PickVisualMediaRequests.build(PickVisualMediaTypes.ImagesOnly.INSTANCE), null);
        } else {
          takePhotoFragment.galleryLauncher.a(Unit.INSTANCE, null);
        }
      } catch (Throwable th2) {
        Timber.e(th2);
        takePhotoFragment.showError(2131951777);
      }
    } else if (takePhotoAction instanceof TakePhotoViewModel.TakePhotoAction.PopBackStackAction) {
      List list = ((TakePhotoViewModel.TakePhotoAction.PopBackStackAction) takePhotoAction).processedUris;
      // Both keys are filled from the same list. The list is copied because putParcelableArrayList
      // only accepts an ArrayList.
      Bundle bundle = new Bundle(list.size() + 1);
      bundle.putParcelable("TAKE_PHOTO_PROCESSED_URI", (Parcelable) CollectionsKt.N(list));
      bundle.putParcelableArrayList("TAKE_PHOTO_PROCESSED_URIS", new ArrayList(list));
      Unit unit = Unit.INSTANCE;
      // The result goes to the parent fragment manager before the navigation call. A listener must
      // use these exact key strings.
      takePhotoFragment.getParentFragmentManager().c0(bundle, "TAKE_PHOTO_REQUEST_KEY");
      androidx.navigation.fragment.a.a(takePhotoFragment).d();
    } else if (takePhotoAction instanceof TakePhotoViewModel.TakePhotoAction.ShowErrorAction) {
      takePhotoFragment.showError(2131951777);
    } else if (takePhotoAction instanceof TakePhotoViewModel.TakePhotoAction.CloseAction) {
      androidx.navigation.fragment.a.a(takePhotoFragment).d();
    } else {
      // If unreachable() returns, emit returns null rather than Unit.
      CoroutineErrors.unreachable();
      return null;
    }
    return Unit.INSTANCE;
  }
}
