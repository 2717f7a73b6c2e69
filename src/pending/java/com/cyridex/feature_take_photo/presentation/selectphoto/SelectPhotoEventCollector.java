/*
 * Routes each SelectPhotoEvent emitted on a flow to the SelectPhotoFragment it holds.
 * ImageSelected turns the file into a content URI through FileUtils and hands it to
 * pickVisualMediaLauncher. PickPhotos picks requestPermissionLauncher or takePictureLauncher by
 * the allowed image count. ResultReady packs the processed URIs into a bundle under the take-photo
 * request key and navigates back. Finished shows an error, Close navigates back, and launcher
 * failures are logged and shown as an error message.
 */
package com.cyridex.feature_take_photo.presentation.selectphoto;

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

public final class SelectPhotoEventCollector implements FlowCollector {
  public final SelectPhotoFragment selectPhotoFragment;

  public SelectPhotoEventCollector(SelectPhotoFragment selectPhotoFragment) {
    this.selectPhotoFragment = selectPhotoFragment;
  }

  @Override // kotlinx.coroutines.flow.FlowCollector
  public final Object emit(Object obj, Continuation2 continuation2) {
    SelectPhotoViewModel.SelectPhotoEvent selectPhotoEvent = (SelectPhotoViewModel.SelectPhotoEvent) obj;
    if (selectPhotoEvent instanceof SelectPhotoViewModel.SelectPhotoEvent.ImageSelected) {
      SelectPhotoViewModel.SelectPhotoEvent.ImageSelected imageSelected = (SelectPhotoViewModel.SelectPhotoEvent.ImageSelected) selectPhotoEvent;
      SelectPhotoFragment selectPhotoFragment = this.selectPhotoFragment;
      Context requireContext = selectPhotoFragment.requireContext();
      // This conversion sits outside the try, so a failure here leaves emit uncaught.
      Uri row = FileUtils.toContentUri(requireContext, imageSelected.fileUri);
      try {
        selectPhotoFragment.pickVisualMediaLauncher.a(row, null);
      } catch (Throwable th) {
        Timber.e(th);
        selectPhotoFragment.showError(2131952007);
      }
      // Returns early, so this branch skips the shared return at the end.
      return Unit.INSTANCE;
    }
    if (selectPhotoEvent instanceof SelectPhotoViewModel.SelectPhotoEvent.PickPhotos) {
      SelectPhotoViewModel.SelectPhotoEvent.PickPhotos pickPhotos = (SelectPhotoViewModel.SelectPhotoEvent.PickPhotos) selectPhotoEvent;
      int i = pickPhotos.maxSelectableImages;
      SelectPhotoFragment selectPhotoFragment2 = this.selectPhotoFragment;
      try {
        // More than one image allowed: use the multi-select launcher
        if (i > 1) {
          // A limit of 3 passes Integer 3 to requestPermissionLauncher; any limit of 1 or less,
          // zero and negatives included, uses takePictureLauncher with Unit.
          selectPhotoFragment2.requestPermissionLauncher.a(Integer.valueOf(i), null);
        } else {
          selectPhotoFragment2.takePictureLauncher.a(Unit.INSTANCE, null);
        }
      } catch (Throwable th2) {
        Timber.e(th2);
        selectPhotoFragment2.showError(2131951777);
      }
    } else if (selectPhotoEvent instanceof SelectPhotoViewModel.SelectPhotoEvent.ResultReady) {
      List list = ((SelectPhotoViewModel.SelectPhotoEvent.ResultReady) selectPhotoEvent).processedUris;
      SelectPhotoFragment selectPhotoFragment3 = this.selectPhotoFragment;
      Bundle bundle = new Bundle(list.size() + 1);
      // The single-URI key gets the result of CollectionsKt.N on the list, and the plural key gets
      // a copy of the whole list.
      bundle.putParcelable("TAKE_PHOTO_PROCESSED_URI", (Parcelable) CollectionsKt.N(list));
      bundle.putParcelableArrayList("TAKE_PHOTO_PROCESSED_URIS", new ArrayList(list));
      Unit unit = Unit.INSTANCE;
      // Posts under the same request key and bundle keys that TakePhotoEventCollector uses, then
      // leaves the screen.
      selectPhotoFragment3.getParentFragmentManager().c0(bundle, "TAKE_PHOTO_REQUEST_KEY");
      androidx.navigation.fragment.a.a(selectPhotoFragment3).d();
    } else if (selectPhotoEvent instanceof SelectPhotoViewModel.SelectPhotoEvent.Finished) {
      this.selectPhotoFragment.showError(2131951777);
    } else {
      if (selectPhotoEvent instanceof SelectPhotoViewModel.SelectPhotoEvent.Close) {
        // Close leaves the screen without posting any result.
        androidx.navigation.fragment.a.a(this.selectPhotoFragment).d();
        return Unit.INSTANCE;
      }
      // Any other subtype is reported as unreachable, and emit returns null.
      CoroutineErrors.unreachable();
      return null;
    }
    return Unit.INSTANCE;
  }
}
